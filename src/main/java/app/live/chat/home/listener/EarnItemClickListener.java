/*
 * Handles a tap on any item of a BaseQuickAdapter list owned by an EarnFragment by starting
 * AdActivity from that fragment's activity. The adapter, view and position are ignored, so every
 * item opens the same screen.
 */
package app.live.chat.home.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.EarnFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a goods item of the Earn page: opens the reward ad, as a tap on the page does.
 */
public final class EarnItemClickListener implements OnItemClickListener {
    public final EarnFragment fragment;

    public EarnItemClickListener(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached; throwNpe then throws
        // NullPointerException, so AdActivity.start is never reached with null.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        AdActivity.start(activity);
    }
}
