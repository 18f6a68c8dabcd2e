/*
 * A single shared instance whose get reads the key string from resources on each call, through
 * AppHolder's application, which must already be set.
 */
package com.baidu.mobstat.help.crypto;

import app.ads.AppHolder;

import com.honor.lucas.R;

/**
 * The app's Baidu Mobile Stats key, kept in the string resource baidu_app_key.
 */
public final class AppKey {
    public static final AppKey INSTANCE = new AppKey();

    public final String get() {
        return AppHolder.application.getString(R.string.baidu_app_key);
    }
}
