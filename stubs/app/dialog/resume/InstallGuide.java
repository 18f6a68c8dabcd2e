// Stands in for the ad SDK download library's "unknown sources" guide; plain: never shown.
package app.dialog.resume;

import android.content.Context;

import org.json.JSONObject;

public class InstallGuide {
    public static boolean showUnknownSourceGuide(Context context, Object info, JSONObject plan, InstallGuideCallback callback) {
        return false;
    }
}
