/*
 * Click handler for the load-more footer that restarts loading through the shared controller.
 */
package app.loadmore;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class RetryClickListener implements View.OnClickListener {

    public final LoadMoreController controller;

    public RetryClickListener(LoadMoreController loadMoreController) {
        this.controller = loadMoreController;
    }

    /**
     * Only Fail or Complete start a new load. Any other status, such as Loading, ignores the tap.
     */
    @Override
    public final void onClick(View view) {
        LoadMoreStatus status = controller.status;
        if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete) {
            controller.loadMore();
        }
    }
}
