// Stands in for the ad SDK download library's global settings flags and error monitor.
package app.dialog.resume;

import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.depend.RetryCallback;
import app.sdk.downloader.core.download.exception.BaseException;

public class Settings {
    public static boolean isFlagSet(int flag) {
        // Every flag reads as unset in this stub.
        return false;
    }

    public static void notifyError(RetryCallback callback, DownloadInfo info, BaseException state, int status) {
    }
}
