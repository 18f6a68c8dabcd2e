// Stand-in for the Pangle ad SDK (not served): TTAdNative, which serves placeholder ads and fetches nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads for one context. Each load serves placeholder ads built from its slot; every callback
 * is posted to the main looper.
 */
public class TTAdNative {
    /** The code reported for a request that cannot be served (no init, no code id). */
    private static final int ERROR_CODE = -1;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** Loads adCount express ads (at least one) sized as the slot asks. */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // Only the app id and name exist here; the SDK's own builder takes many more settings,
        // which this one lacks.
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_CODE, error);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(slot.adCount, 1); i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** The placeholder is served at once, so the timeout (ms) never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_CODE, error);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    /** Reports the loaded ad, then that its video is cached. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = check(slot);
        if (error != null) {
            main.post(() -> listener.onError(ERROR_CODE, error));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        main.post(() -> listener.onRewardVideoAdLoad(ad));
        // onRewardVideoCached follows the load at once with nothing downloaded, whereas the SDK
        // reports it only after the video file has been cached.
        main.post(listener::onRewardVideoCached);
    }

    /** Why the slot cannot be served, or null. */
    private static String check(AdSlot slot) {
        if (TTAdSdk.config == null) {
            return "TTAdSdk.init was not called";
        }
        return TextUtils.isEmpty(slot.codeId) ? "empty code id" : null;
    }

    /** The ad's creative: a grey view with the word "Ad". */
    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
