/*
 * Click listener for a LuckyRewardDialog. Id 0 dismisses it, and id 1 dismisses it and calls the
 * retry callback. Id 2 starts AdActivity if the dialog holds a reward ad and otherwise acts like
 * id 1.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.common.LuckyRewardDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyRewardClickListener implements View.OnClickListener {
    public final int id;

    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch(id) {
        case 0:
            ((LuckyRewardDialog)owner).dismiss();
            return;
        case 1:
            ((LuckyRewardDialog)owner).dismiss();
            ((LuckyRewardDialog)owner).retryCallback.onRetry();
            return;
        case 2:
            {
                LuckyRewardDialog dialog = (LuckyRewardDialog)owner;
                // With an ad the dialog stays open while the ad screen launches, which needs an
                // attached activity, or a NullPointerException is thrown.
                if(dialog.rewardAd != null) {
                    FragmentActivity activity = dialog.getActivity();
                    if(activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    AdActivity.start(activity);
                }
                else {
                    dialog.dismiss();
                    ((LuckyRewardDialog)owner).retryCallback.onRetry();
                }
                return;
            }
        default:
            throw null;
        }
    }

    public LuckyRewardClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
