// Stand-in for Baidu Mobile Stats (not served): StatService, which logs what it is given and sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Records the app's settings, page views and events in the log.
 */
public class StatService {
    private static final String TAG = "StatService";

    public static void setAppKey(String appKey) {
        Log.i(TAG, "app key: " + appKey);
    }

    public static void setAppChannel(Context context, String channel, boolean withPreference) {
        Log.i(TAG, "channel: " + channel + (withPreference ? " (kept)" : ""));
    }

    /** seconds of inactivity after which a new session starts. */
    public static void setSessionTimeOut(int seconds) {
        Log.i(TAG, "session timeout: " + seconds + " s");
    }

    public static void start(Context context) {
        Log.i(TAG, "start: " + context.getPackageName());
    }

    public static void onPageStart(Context context, String pageName) {
        Log.i(TAG, "page start: " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i(TAG, "page end: " + pageName);
    }

    /** acc: how many times the event happened. */
    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
        // Only writes the event to the log, unlike Baidu Mobile Stats, whose onEvent records it
        // for sending.
        Log.i(TAG, "event: " + eventId + " label: " + label + " x" + acc + " " + attributes);
    }
}
