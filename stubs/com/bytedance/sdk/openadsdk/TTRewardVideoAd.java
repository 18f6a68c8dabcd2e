// Stand-in for the Pangle ad SDK (not served): TTRewardVideoAd, a placeholder reward video shown on its own screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;

/**
 * A loaded reward video. Showing it starts TTRewardExpressVideoActivity, which tells the listener
 * of the show, the bar click, the end of the video with the slot's reward, and the close.
 */
public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** 0: a plain video, not a playable ad. */
    public int getRewardVideoAdType() {
        // This is always 0, whatever was loaded, whereas the SDK returns the loaded ad's own type.
        return 0;
    }

    public void showRewardVideoAd(Activity activity) {
        TTRewardExpressVideoActivity.listener = listener;
        activity.startActivity(new Intent(activity, TTRewardExpressVideoActivity.class)
                .putExtra("reward_name", slot.rewardName)
                .putExtra("reward_amount", slot.rewardAmount));
    }
}
