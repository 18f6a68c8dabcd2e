// Stands in for the ad SDK download library's download-event listener (IDownloadEventListener).
package app.dialog.resume;

import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.exception.DialogState;

public interface DialogListener {
    void onActionSelected(DownloadInfo downloadInfo, DialogState state, int action);
}
