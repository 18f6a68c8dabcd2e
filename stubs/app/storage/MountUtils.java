// Stands in for the ad SDK download library's external-storage check.
package app.storage;

import android.os.Environment;

public class MountUtils {
    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
