/*
 * Holds the ads that one load produces and posts event tasks to the main thread. SDK callbacks on
 * any thread therefore reach listeners on the main looper.
 */
package ad.sdk.mediation.provider;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.event.AdRequester;

/**
 * The Pangle provider. ProviderFactory makes one for each load; the SDK callbacks keep the loaded
 * ad on it and report through the ads.event tasks.
 */
public class NativeExpressAdWrapper extends AdRequester {
    /** The loaded banner, destroyed by BannerAdLoader.release. */
    public TTNativeExpressAd ad;
    /** The loaded reward video, shown once it is cached. */
    public TTRewardVideoAd rewardVideoAd;

    /** Posts an event task to the main looper, as AdRequester does. */
    public void post(Runnable task) {
        // Each call makes a new Handler, but all of them share the main looper's queue, so tasks
        // run one at a time in the order they were posted.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
