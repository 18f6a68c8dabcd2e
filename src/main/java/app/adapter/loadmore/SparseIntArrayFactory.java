package app.adapter.loadmore;

import android.util.SparseIntArray;

import long_.catch_.for_.char__2;
import long_.catch_.if_.do_;

/**
 * Stateless, so the shared INSTANCE can be reused by every caller.
 */
public final class SparseIntArrayFactory //
		extends
			char__2 //
		implements
			do_ {
	public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

	public SparseIntArrayFactory() {
		super(0);
	}

	@Override
	public Object if__3() {
		return new SparseIntArray();
	}

}
