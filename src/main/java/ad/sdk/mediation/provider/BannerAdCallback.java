/*
 * Handles one banner load from the SDK. It keeps the first loaded ad on the wrapper, posts the
 * success, then attaches click, show, render and dislike handlers before calling render. Clicks,
 * shows, success and close reach the listener as tasks posted through the wrapper. Load and render
 * failures go to notifyFailed as a "code: message" text.
 */
package ad.sdk.mediation.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.event.InterstitialClickTask;
import ads.event.InterstitialCloseTask;
import ads.event.InterstitialExposeTask;
import ads.event.InterstitialSuccessTask;
import ads.listener.AdListener;

/**
 * Loads a banner into the container: the rendered ad view replaces what the container held, and
 * a dislike empties it. A failed load or render goes to the listener as a failure.
 */
public final class BannerAdCallback implements TTAdNative.NativeExpressAdListener {
    private final NativeExpressAdWrapper wrapper;
    private final String type;
    private final AdListener listener;
    private final ViewGroup container;
    private final Activity activity;

    public BannerAdCallback(NativeExpressAdWrapper wrapper, String type, AdListener listener, ViewGroup container, Activity activity) {
        this.wrapper = wrapper;
        this.type = type;
        this.listener = listener;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // A code 5 with the message "busy" reaches the listener as "5: busy".
        wrapper.notifyFailed(type, listener, code + ": " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is reported as a failed load with the text "no ad", and nothing is
        // rendered.
        if (ads == null || ads.isEmpty()) {
            wrapper.notifyFailed(type, listener, "no ad");
            return;
        }
        // Only the first ad is used, and it is stored on the wrapper before rendering so it can be
        // destroyed later through the wrapper.
        TTNativeExpressAd ad = ads.get(0);
        wrapper.ad = ad;
        // Success is reported when the ad loads, before it renders, so a render failure can still
        // follow it.
        wrapper.post(new InterstitialSuccessTask(type, listener));
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int interactionType) {
                wrapper.post(new InterstitialClickTask(type, listener));
            }

            @Override
            public void onAdShow(View view, int interactionType) {
                wrapper.post(new InterstitialExposeTask(type, listener));
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                wrapper.notifyFailed(type, listener, code + ": " + message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first leaves the rendered ad as the container's only child.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // The dislike dialog needs the activity; choosing a reason empties the container and
        // reports a close.
        ad.setDislikeCallback(activity, (position, value) -> {
            container.removeAllViews();
            wrapper.post(new InterstitialCloseTask(type, listener));
        });
        // Rendering starts only after both listeners are set, so neither its success nor its
        // failure callback is missed.
        ad.render();
    }
}
