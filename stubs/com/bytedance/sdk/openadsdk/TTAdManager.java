// Stand-in for the Pangle ad SDK (not served): TTAdManager, which makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Makes a TTAdNative for a context.
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
