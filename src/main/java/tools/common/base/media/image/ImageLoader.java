package tools.common.base.media.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Helpers of the home screens.
 */
public final class ImageLoader {
    /** The install channel: the manifest meta-data under key, or null without one. */
    public static String getChannel(Context context, String key) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
