// Stands in for the ad SDK download library's download-event listener (IDownloadEventListener).
package app.dialog.resume;

import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.exception.BaseException;

public interface DialogListener {
    void onActionSelected(DownloadInfo downloadInfo, BaseException state, int action);
}
