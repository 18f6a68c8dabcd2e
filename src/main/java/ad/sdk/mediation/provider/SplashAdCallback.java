/*
 * Handles one splash load. On load it posts success, attaches click, show, skip and time-over
 * handlers, then puts the splash view into the emptied container. Clicks, shows and success are
 * posted through the wrapper as tasks. Errors and timeouts go to notifyBannerFailed, and both ways
 * the splash can end go to notifyDismissed.
 */
package ad.sdk.mediation.provider;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.event.BannerClickTask;
import ads.event.BannerExposeTask;
import ads.event.BannerSuccessTask;
import ads.listener.BannerListener;

/**
 * Shows a loaded splash ad in the container; its skip or the end of its time dismisses it. A
 * failed or timed-out load goes to the listener as a failure.
 */
public final class SplashAdCallback implements TTAdNative.SplashAdListener {
    private final NativeExpressAdWrapper wrapper;
    private final String type;
    private final BannerListener listener;
    private final ViewGroup container;

    public SplashAdCallback(NativeExpressAdWrapper wrapper, String type, BannerListener listener, ViewGroup container) {
        this.wrapper = wrapper;
        this.type = type;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        wrapper.notifyBannerFailed(type, listener, code + ": " + message);
    }

    @Override
    public void onTimeout() {
        // A timeout is reported as a failure with the text "timeout", the same way as an error.
        wrapper.notifyBannerFailed(type, listener, "timeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // Success is posted before the interaction listener is set and before the splash view goes
        // into the container.
        wrapper.post(new BannerSuccessTask(type, listener));
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int interactionType) {
                wrapper.post(new BannerClickTask(type, listener));
            }

            @Override
            public void onAdShow(View view, int interactionType) {
                wrapper.post(new BannerExposeTask(type, listener));
            }

            @Override
            public void onAdSkip() {
                // Skipping and running out of time take the same call, so the listener cannot tell
                // them apart.
                wrapper.notifyDismissed(type, listener);
            }

            @Override
            public void onAdTimeOver() {
                wrapper.notifyDismissed(type, listener);
            }
        });
        // Clearing first leaves the splash view as the container's only child.
        container.removeAllViews();
        container.addView(ad.getSplashView());
    }
}
