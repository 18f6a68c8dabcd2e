// Stands in for the ad SDK download library's checks (ToolUtils): installed app, package verification.
package app.util.handler;

import android.text.TextUtils;

import app.ads.download.util.AppUtils;
import app.ads.download.util.system.SystemUtils;
import app.model.Download;

public class DownloadFlags {
    public static void checkState() {
    }

    public static boolean isAppInstalled(Download download) {
        return download != null && !TextUtils.isEmpty(download.getPackageName())
                && SystemUtils.isInstalled(AppUtils.getAppContext(), download.getPackageName());
    }

    public static Result verify(String packageName, String checksum, String md5) {
        return new Result();
    }

    public static class Result {
        public boolean isValid() {
            return false;
        }
    }
}
