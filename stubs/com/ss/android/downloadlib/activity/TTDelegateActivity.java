// Stands in for the ad SDK download library's delegate activity (permission request, open URL); plain: does nothing.
package com.ss.android.downloadlib.activity;

public class TTDelegateActivity {
    public static void do__4(String url) {
    }

    public static void do__5(String key, String[] permissions) {
    }
}
