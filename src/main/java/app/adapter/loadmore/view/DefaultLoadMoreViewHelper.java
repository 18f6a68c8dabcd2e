package app.adapter.loadmore.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import long_.catch_.for_.case_;

import app.ids.ViewIds;

/**
 * Each getter returns the view stored under its own load_more_* id. The four ids must stay
 * distinct, or two states would toggle the same view.
 */
public final class DefaultLoadMoreViewHelper //
		extends
			LoadMoreViewHelper {
	public DefaultLoadMoreViewHelper() {}

	@Override
	public View getLoadCompleteView(final BaseViewHolder holder) {
		if (holder == null) {
			// If do__8 returns, throw null still raises a NullPointerException. A null holder
			// never reaches do__4.
			case_.do__8("holder");
			throw null;
		}
		return holder.do__4(ViewIds.load_more_load_complete_view);
	}

	@Override
	public View getLoadEndView(final BaseViewHolder holder) {
		if (holder == null) {
			case_.do__8("holder");
			throw null;
		}
		return holder.do__4(ViewIds.load_more_load_end_view);
	}

	@Override
	public View getLoadFailView(final BaseViewHolder holder) {
		if (holder == null) {
			case_.do__8("holder");
			throw null;
		}
		return holder.do__4(ViewIds.load_more_load_fail_view);
	}

	@Override
	public View getLoadingView(final BaseViewHolder holder) {
		if (holder == null) {
			case_.do__8("holder");
			throw null;
		}
		return holder.do__4(ViewIds.load_more_loading_view);
	}

}
