// Stand-in for the Pangle ad SDK (not served): TTAdSdk, its entry point; it keeps the config and reaches no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Starts the SDK and hands out its manager. Loads made before init report an error.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    /** The config given to init; null until then. */
    static TTAdConfig config;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
        Log.i("TTAdSdk", "init appId=" + config.appId + " appName=" + config.appName);
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
