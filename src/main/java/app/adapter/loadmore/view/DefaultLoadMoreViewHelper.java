/*
 * Tells LoadMoreViewHelper where the four load-more state views live. Each getter looks its view
 * up in the given holder by a fixed id from ViewIds, and the base class's setLoadMoreStatus then
 * shows or hides whatever these getters return.
 */
package app.adapter.loadmore.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;

public final class DefaultLoadMoreViewHelper //
		extends
			LoadMoreViewHelper {
	public DefaultLoadMoreViewHelper() {}

	@Override
	public View getLoadCompleteView(final BaseViewHolder holder) {
		if (holder == null) {
			// If checkNotNullParameter returns, throw null still raises a NullPointerException. A null holder
			// never reaches getView.
			Intrinsics.checkNotNullParameter(holder, "holder");
			throw null;
		}
		return holder.getView(ViewIds.load_more_load_complete_view);
	}

	@Override
	public View getLoadEndView(final BaseViewHolder holder) {
		if (holder == null) {
			Intrinsics.checkNotNullParameter(holder, "holder");
			throw null;
		}
		// The end view found here is shown only for the End status; for Complete, Fail and Loading
		// the base class hides it.
		return holder.getView(ViewIds.load_more_load_end_view);
	}

	@Override
	public View getLoadFailView(final BaseViewHolder holder) {
		if (holder == null) {
			Intrinsics.checkNotNullParameter(holder, "holder");
			throw null;
		}
		return holder.getView(ViewIds.load_more_load_fail_view);
	}

	@Override
	public View getLoadingView(final BaseViewHolder holder) {
		if (holder == null) {
			Intrinsics.checkNotNullParameter(holder, "holder");
			throw null;
		}
		return holder.getView(ViewIds.load_more_loading_view);
	}

}
