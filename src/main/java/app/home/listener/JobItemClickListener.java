/*
 * Item click handler for the job list: it records the tapped job as the fragment's selected job
 * and then opens the ad screen from the fragment. The adapter and view are only checked for null
 * and are not otherwise used.
 */
package app.home.listener;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.live.chat.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.JobFragment;

import android.view.View;

/**
 * Обработчик нажатия на элемент списка заданий
 */
public final class JobItemClickListener implements OnItemClickListener {
    public final JobFragment fragment;

    public JobItemClickListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int pos
    ) {
        String s = StringDecoder.decode(
                ""
        );
        // A null adapter or view throws here before any state changes.
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, s);
        }

        String stat = StringDecoder.decode(
                ""
        );
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, stat);
        }

        // pos must index into fragment.jobs; it is set before the ad starts, so selectedJob holds
        // the tapped job while the ad runs.
        fragment.selectedJob =
                fragment.jobs.get(pos);
        // Started from the fragment, unlike JobFragmentClickListener, which starts from the
        // activity.
        AdActivity.start(fragment);
    }
}
