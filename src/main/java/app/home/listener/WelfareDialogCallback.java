/*
 * Retry callback for the lucky reward dialog: a retry starts another spin by calling startLottery
 * on the welfare fragment's lucky panel.
 */
package app.home.listener;

import app.live.chat.StringDecoder;
import com.renvatia.singlead.databinding.FragmentWelfareBinding;
import com.renvatia.singlead.page.common.LuckyRewardDialog;
import com.renvatia.singlead.page.home.WelfareFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WelfareDialogCallback implements LuckyRewardDialog.RetryCallback {
    public final WelfareFragment fragment;

    public WelfareDialogCallback(WelfareFragment welfareFragment) {
        this.fragment = welfareFragment;
    }

    @Override
    public void onRetry() {
        FragmentWelfareBinding binding = this.fragment.binding;
        // A null binding means the fragment's view is unavailable; in that case the retry throws
        // instead of silently doing nothing.
        if (binding != null) {
            binding.luckyPanelView.startLottery();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }
}
