/*
 * Welfare tab combining a banner ad with a lucky-draw panel. `onCreateView` loads the banner into
 * the ad container, gives the panel a fixed list of eight prizes and a listener, and prepares a
 * reward dialog whose callback points back to this fragment. The fragment acts as its own
 * coroutine scope by delegating to a main scope. An activity result with request code 2 adds one
 * level through `CounterPrefs`. The banner loader is released in `onDestroy`.
 */
package com.renvatia.singlead.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import app.ads.CounterPrefs;
import app.home.listener.WelfareDialogCallback;
import app.home.listener.WelfarePanelCallback;
import app.storage.AppHelpers;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.FragmentWelfareBinding;
import com.renvatia.singlead.page.common.LuckyRewardDialog;
import com.renvatia.singlead.widget.LuckyPanelView;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class WelfareFragment extends Fragment implements CoroutineScope {
    public FragmentWelfareBinding binding;
    public LuckyRewardDialog rewardDialog;
    public final BannerAdLoader adLoader = new BannerAdLoader();
    /**
     * Eight prize slots in panel order, each pairing an icon resource with a label; the fourth and
     * seventh slots have a null icon.
     */
    public final List<Pair<Integer, String>> prizeList = CollectionsKt.listOf(new Pair<>(R.drawable.reward1, StringDecoder.decode("")), new Pair<>(R.drawable.ic_qianbao, StringDecoder.decode("")), new Pair<>(R.drawable.ic_qianbao, StringDecoder.decode("")), new Pair<>(null, StringDecoder.decode("")), new Pair<>(R.drawable.ic_qianbao, StringDecoder.decode("")), new Pair<>(R.drawable.ic_qianbao, StringDecoder.decode("")), new Pair<>(null, StringDecoder.decode("")), new Pair<>(R.drawable.reward2, StringDecoder.decode("")));
    /**
     * Backs `getCoroutineContext`, so coroutines launched on this fragment use that scope's
     * context.
     */
    public final CoroutineScope delegate = AppHelpers.mainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_welfare, container, false);

        BannerAdLoader loader = this.adLoader;
        FragmentActivity activity = this.getActivity();
        // Loading the banner needs a host activity, so a detached fragment fails here with an NPE
        // before anything else is set up.
        if (activity == null) {
            throw new NullPointerException();
        }

        String adId = StringDecoder.decode("");
        FrameLayout adContainer = this.binding.adContainer;
        loader.load(activity, adId, null, adContainer, null);

        LuckyPanelView panel = this.binding.luckyPanelView;
        panel.setMPrizeList(this.prizeList);
        panel.setMLuckyPanelListener(new WelfarePanelCallback(panel, this));
        // A new dialog is created on each view creation and kept in `rewardDialog`, replacing any
        // earlier one.
        LuckyRewardDialog dialog = this.rewardDialog = new LuckyRewardDialog(new WelfareDialogCallback(this));
        String label = StringDecoder.decode("");
        StringDecoder.decode("");
        dialog.userName = label;

        ViewDataBinding root = this.binding;
        return root.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 counts; any other result is ignored apart from the super call.
        if (requestCode == 2) {
            CounterPrefs prefs = CounterPrefs.INSTANCE;
            Context context = this.getContext();
            // `addLevel` needs a context, so a detached fragment throws here instead of skipping
            // the update.
            if (context == null) {
                throw new NullPointerException();
            }

            prefs.addLevel(context, 1);
        }

    }

    @Override
    public void onDestroy() {
        // Releases the banner loader started in `onCreateView` before the fragment is torn down.
        this.adLoader.release();
        super.onDestroy();
    }
}
