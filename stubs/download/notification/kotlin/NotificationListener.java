// Stands in for the ad SDK download library's notification listener (AbsNotificationListener): a task's statuses onto its item.
package download.notification.kotlin;

import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.depend.DownloadListener;

public class NotificationListener implements DownloadListener {
    public final DownloadNotificationItem item = new DownloadNotificationItem(0, null);

    public void update(DownloadInfo info, boolean progress) {
        item.copyFrom(info);
        item.curBytes = info.getCurBytes();
        item.totalBytes = info.totalBytes;
        NotificationCenter.getInstance().addNotification(item);
        item.updateStatus(info.getStatus(), info.state, false, progress);
    }

    public void onPrepare(DownloadInfo info) {
        update(info, false);
    }

    public void onStart(DownloadInfo info) {
        update(info, false);
    }

    public void onProgress(DownloadInfo info) {
        update(info, true);
    }

    public void onPause(DownloadInfo info) {
        update(info, false);
    }

    public void onSuccessed(DownloadInfo info) {
        update(info, false);
    }

    public void onFailed(DownloadInfo info) {
        update(info, false);
    }
}
