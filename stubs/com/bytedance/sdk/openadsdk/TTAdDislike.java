// Stand-in for the Pangle ad SDK (not served): TTAdDislike, the ad's "not interested" callback type.
package com.bytedance.sdk.openadsdk;

/**
 * Holds the callback told when the user dislikes an ad.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        /** The user picked the reason at position, named value. */
        void onSelected(int position, String value);
    }
}
