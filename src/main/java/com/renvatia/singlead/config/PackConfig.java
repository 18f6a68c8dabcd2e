/*
 * Exposes pack-level strings from app resources through the shared INSTANCE. Each method reads its
 * resource anew on every call, so nothing is cached, a resource change shows at once, and
 * AppHolder.application must be set before any call.
 */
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

    /** The feature pairs of the game page. */
    public final String FEATURE_STRING() {
        return AppHolder.application.getString(R.string.feature_string);
    }

    /** The game page's cover images; none configured shows the bundled ones. */
    public final String COVER_URLS() {
        return AppHolder.application.getString(R.string.cover_urls);
    }

    public final String APPLICATION_INTRO() {
        return AppHolder.application.getString(R.string.application_intro);
    }
}
