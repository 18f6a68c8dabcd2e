// Stands in for the ad SDK download library's installer helper: the package of the system installer.
package app.ads.download.impl.core;

import android.content.Context;

public class InstallHelper {
    public static String getInstallPath(Context context) {
        return null;
    }
}
