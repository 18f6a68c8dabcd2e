/*
 * Handles one reward-video load. The ad is kept on the wrapper for showing, and success is posted
 * with the ad's reward-video type. An interaction listener turns show, click, close, completion
 * and verified reward into posted tasks. A separate cached callback posts a cache-ready task, and
 * errors post a failure with a "code: message" text, all through the wrapper's main-looper post.
 */
package ads.mediation.sdk.pangle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.sdk.mediation.provider.NativeExpressAdWrapper;
import ads.event.CacheReadyTask;
import ads.event.FullClickTask;
import ads.event.FullCloseTask;
import ads.event.FullExposeTask;
import ads.event.PlaybackCompleteTask;
import ads.event.RequestFailedTask;
import ads.event.RequestSuccessTask;
import ads.event.RewardVerifyTask;
import ads.event.ShownTask;
import ads.listener.FullScreenListener;

import org.adkit.common.util.image.ImageLoader;

/**
 * Keeps a loaded reward video on the wrapper and reports its load, cache and playback to the
 * listener; the success carries the video's ad type.
 */
public final class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
    private final NativeExpressAdWrapper wrapper;
    private final String type;
    private final FullScreenListener listener;

    public RewardLoadListener(NativeExpressAdWrapper wrapper, String type, FullScreenListener listener) {
        this.wrapper = wrapper;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        wrapper.post(new RequestFailedTask(type, code + ": " + message, listener));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The ad is stored before the success is posted, so a listener acting on success finds it
        // on the wrapper.
        wrapper.rewardVideoAd = ad;
        wrapper.post(new RequestSuccessTask(type, listener, ad.getRewardVideoAdType()));
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // One show produces two events, shown first and then exposure, in posting order.
                wrapper.post(new ShownTask(type, listener));
                wrapper.post(new FullExposeTask(type, listener));
            }

            @Override
            public void onAdVideoBarClick() {
                wrapper.post(new FullClickTask(type, listener));
            }

            @Override
            public void onAdClose() {
                wrapper.post(new FullCloseTask(type, listener));
            }

            @Override
            public void onVideoComplete() {
                wrapper.post(new PlaybackCompleteTask(type, listener));
            }

            @Override
            public void onVideoError() {
                // A video error is only logged; no task reaches the listener.
                ImageLoader.logError(type + ": video error", null, 1);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // A reward that fails verification posts nothing, and the amount and name are
                // never passed on.
                if (rewardVerify) {
                    wrapper.post(new RewardVerifyTask(type, listener));
                }
            }

            // A skip posts no task.
            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        // Cache readiness arrives apart from load success, so the listener can hear success before
        // the video is cached.
        wrapper.post(new CacheReadyTask(type, listener));
    }
}
