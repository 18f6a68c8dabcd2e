// Stands in for the ad SDK download library's app-download helpers (AppDownloadUtils): save path, status groups, install.
package app.dialog.resume;

import android.content.Context;

import storage.dirs.StorageDirs;

public class ResumeUtils {
    public static String getDefaultSavePath(Context context) {
        return StorageDirs.getDirPath(1, null, true, context);
    }

    /** 1 running, 2 paused, 3 ended (idle, failed, finished). */
    public static int getStatusCategory(int status) {
        if (status == -2) {
            return 2;
        }
        return status > 0 ? 1 : 3;
    }

    /**
     * Does nothing in this stub, so no install is started.
     */
    public static void install(Context context, int id, boolean fromUser) {
    }
}
