package com.renvatia.singlead.config;

import com.honor.lucas.R;

import app.ads.AppHolder;

/**
 * The pack's settings, read from string resources.
 */
public final class PackConfig {
    public static final PackConfig INSTANCE = new PackConfig();

    public final String HOME_TYPE() {
        return AppHolder.application.getString(R.string.home_type);
    }
}
