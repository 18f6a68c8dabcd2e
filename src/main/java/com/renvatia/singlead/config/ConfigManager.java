/*
 * Reads the player's dialog settings from app resources and fills placeholders in their texts.
 * Callers take the shared INSTANCE, call getConfig for a fresh Config snapshot and pass its
 * strings through formatText. Every read needs AppHolder.application to be set first.
 */
package com.renvatia.singlead.config;

import android.content.res.Resources;

import com.honor.lucas.R;

import app.ads.AppHolder;

/**
 * The player's dialog settings, read from resources: the info dialog's texts and the retry dialog's
 * texts, switch and limit.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Builds a new Config on each call with no caching, so the values follow the resources in
     * effect at call time, such as a changed locale.
     */
    public final Config getConfig() {
        return new Config(AppHolder.application.getResources());
    }

    /** The template with {appName}, {playCount} and {rewardCount} filled in. */
    public final String formatText(String template, String appName, int playCount, int rewardCount) {
        // Replacements run in this order and replace every occurrence, so an appName that itself
        // contains {playCount} is filled in too. Example: "{playCount}/{rewardCount}" with 2 and 5
        // gives "2/5".
        return template.replace("{appName}", appName).replace("{playCount}", String.valueOf(playCount))
                .replace("{rewardCount}", String.valueOf(rewardCount));
    }

    public static final class Config {
        public final String tipTitle;
        public final String tipContent;
        public final String tipButton;
        /** Whether an unfinished reward video brings the retry dialog, up to retryLimit finished ones. */
        public final boolean retryEnabled;
        public final int retryLimit;
        public final String retryTitle;
        public final String retryContent;
        public final String retryButton;

        public Config(Resources res) {
            tipTitle = res.getString(R.string.player_tip_title);
            tipContent = res.getString(R.string.player_tip_content);
            tipButton = res.getString(R.string.player_tip_button);
            retryEnabled = res.getBoolean(R.bool.player_retry_enabled);
            retryLimit = res.getInteger(R.integer.player_retry_limit);
            retryTitle = res.getString(R.string.player_retry_title);
            retryContent = res.getString(R.string.player_retry_content);
            retryButton = res.getString(R.string.player_retry_button);
        }
    }
}
