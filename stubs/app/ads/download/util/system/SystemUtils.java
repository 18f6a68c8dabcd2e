// Stands in for the ad SDK download library's system helpers: installed check and hex digest.
package app.ads.download.util.system;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
