/*
 * Tracks the paging state behind a list adapter's load-more footer and starts load requests.
 * loadMore sets status to Loading, refreshes the footer row, then calls requestLoadMore.
 * requestLoadMore posts the listener's onLoadMore onto the adapter's RecyclerView, so it runs
 * later rather than inside the current call. Fields are public and shared: RetryClickListener
 * reads status to decide whether a tap restarts loading.
 */
package app.loadmore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

import kotlin.jvm.internal.Intrinsics;

public class LoadMoreController {

    public final BaseQuickAdapter<?, ?> adapter;
    public boolean enabled;
    public LoadMoreStatus status;
    public OnLoadMoreListener callback;
    public BaseLoadMoreView loadMoreView;
    public int startPage;
    public boolean hasMore;

    /**
     * Sets Loading itself, so it also works when called without loadMore. If the adapter has no
     * RecyclerView attached, nothing is posted and status stays Loading.
     */
    public final void requestLoadMore() {
        status = LoadMoreStatus.Loading;
        WeakReference<RecyclerView> weakRecyclerView = new WeakReference<>(adapter.getRecyclerViewOrNull());
        if (weakRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weakRecyclerView");
            throw null;
        }
        RecyclerView recyclerView = weakRecyclerView.get();
        if (recyclerView != null) {
            // callback is read when the Runnable runs, not when it is posted, so the listener in
            // place at that moment is the one called.
            recyclerView.post(new Runnable() {
                                  public final void run() {
                                      if (callback != null) {
                                          callback.onLoadMore();
                                      }

                                  }
                              }
            );
        }

    }

    /**
     * The early return means two quick triggers, such as double retry taps, produce only one
     * onLoadMore.
     */
    public final void loadMore() {
        if ((status) == LoadMoreStatus.Loading) {
            return;
        }
        status = LoadMoreStatus.Loading;
        // the load-more item sits right after the data items
        adapter.notifyItemChanged(adapter.getData().size() + 0 + 0);
        requestLoadMore();
    }

    public LoadMoreController(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        adapter = baseQuickAdapter;
        enabled = true;
        // Starting at Complete lets the first retry tap begin a load.
        status = LoadMoreStatus.Complete;
        loadMoreView = LoadMoreModuleConfig.getDefLoadMoreView();
        hasMore = true;
        startPage = 1;
    }

}
