/*
 * A reusable no-argument Kotlin function whose invoke returns a new, empty SparseIntArray on every
 * call, shared through INSTANCE.
 */
package app.adapter.loadmore;

import android.util.SparseIntArray;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SparseIntArrayFactory //
		extends
			Lambda //
		implements
			Function0 {
	public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

	public SparseIntArrayFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new SparseIntArray();
	}

}
