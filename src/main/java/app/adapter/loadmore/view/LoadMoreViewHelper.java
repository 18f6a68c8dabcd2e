/*
 * Switches a load-more footer between its loading, complete, fail and end views. Subclasses supply
 * each view from the holder, and setLoadMoreStatus makes only the view matching the status
 * visible. Hidden views are set GONE, so they take no layout space.
 */
package app.adapter.loadmore.view;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadMoreViewHelper {
	public abstract View getLoadEndView(final BaseViewHolder holder);

	public abstract View getLoadFailView(final BaseViewHolder holder);

	public abstract View getLoadingView(final BaseViewHolder holder);

	public abstract View getLoadCompleteView(final BaseViewHolder holder);

	public final void setViewVisible(final View view, final boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setLoadMoreStatus(final BaseViewHolder holder, final LoadMoreStatus loadMoreStatus) {
		if (holder == null) {
			// If checkNotNullParameter returns, the throw null below still raises a NullPointerException.
			Intrinsics.checkNotNullParameter(holder, "holder");
			throw null;
		}
		if (loadMoreStatus == null) {
			Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
			throw null;
		}

		switch (loadMoreStatus) {
			case Complete : {
				setViewVisible(getLoadingView(holder), false);
				setViewVisible(getLoadCompleteView(holder), true);
				setViewVisible(getLoadFailView(holder), false);
				break;
			}
			case Fail : {
				setViewVisible(getLoadingView(holder), false);
				setViewVisible(getLoadCompleteView(holder), false);
				setViewVisible(getLoadFailView(holder), true);
				break;
			}
			case Loading : {
				setViewVisible(getLoadingView(holder), true);
				setViewVisible(getLoadCompleteView(holder), false);
				setViewVisible(getLoadFailView(holder), false);
				break;
			}
			case End : {
				setViewVisible(getLoadingView(holder), false);
				setViewVisible(getLoadCompleteView(holder), false);
				setViewVisible(getLoadFailView(holder), false);
				setViewVisible(getLoadEndView(holder), true);
				// Returning here skips the shared hide of the end view below, so End leaves only
				// the end view visible.
				return;
			}
			default : {
				// Any status outside the four cases leaves every view as it was.
				return;
			}
		}
		// Reached only from Complete, Fail and Loading, which all hide the end view after setting
		// the other three.
		setViewVisible(getLoadEndView(holder), false);
	}

	public LoadMoreViewHelper() {}

}
