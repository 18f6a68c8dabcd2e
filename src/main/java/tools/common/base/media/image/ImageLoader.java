/*
 * Home screen helpers. One reads an install channel from the manifest meta-data, one passes a
 * feature setting through with null read as empty, and one builds a fixed list of fifty
 * placeholder streamers.
 */
package tools.common.base.media.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.config.rewrite.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the home screens.
 */
public final class ImageLoader {
    /** The install channel: the manifest meta-data under key, or null without one. */
    public static String getChannel(Context context, String key) {
        try {
            // Without GET_META_DATA the metaData bundle comes back null. An app that declares no
            // meta-data also gives null, which returns null here.
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The feature pairs setting as the live page splits it; an unset one reads as empty. */
    public static String getFeatureList(String setting) {
        return setting == null ? "" : setting;
    }

    /**
     * The live page's default streamers (name, avatar, title, stream); the feature pairs rename the
     * first ones. Their avatars and streams are not known: none is set. Fifty: the feature setting
     * splits into one entry per character while its separators read empty.
     */
    public static List<Contact> getDefaultContacts() {
        List<Contact> contacts = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            // Entries 1 to 50 get numbered names and room titles from fixed prefixes, with empty
            // avatar and stream fields.
            contacts.add(new Contact("主播" + i, "", "直播间" + i, ""));
        }
        return contacts;
    }
}
