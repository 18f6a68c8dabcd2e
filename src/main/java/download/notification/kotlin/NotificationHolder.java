/*
 * Holds per-download notification state and forwards built notifications to
 * DownloadNotificationService through a startService intent. sendNotification packs the
 * notification, the current status and the id into that intent. updateStatus stores a new status
 * and calls the subclass's updateView only when the status changes or force is set. copyFrom
 * refreshes the id and title from a DownloadInfo, while the counters and timestamps are plain
 * public fields.
 */
package download.notification.kotlin;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import app.download.cache.DownloadInfo;
import app.ads.download.util.AppUtils;
import app.sdk.downloader.core.download.exception.BaseException;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

public abstract class NotificationHolder {

    public int updateCount;
    public long lastNotifyTime;
    public long lastSyncTime;
    public long createTime;
    public int status = 0;

    public int notificationId;
    public String title;
    public boolean enabled;

    public void sendNotification(Notification notification) {
        // A zero id or a null notification skips sending entirely.
        if (this.notificationId != 0 && notification != null) {
            NotificationCenter center = NotificationCenter.getInstance();
            int id = this.notificationId;
            // Status is read here, so the intent carries its value at call time.
            int currentStatus = this.status;
            if (center == null) {
                throw new NullPointerException();
            }
            Context context = AppUtils.getAppContext();
            if (context != null && id != 0) {
                // Hand the notification to the service, which posts it
                try {
                    Intent intent = new Intent(context, DownloadNotificationService.class);
                    intent.setAction("android.ss.intent.action.DOWNLOAD_NOTIFICATION_NOTIFY");
                    intent.putExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA", notification);
                    intent.putExtra("DOWNLOAD_NOTIFICATION_EXTRA_STATUS", currentStatus);
                    intent.putExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA_ID", id);
                    context.startService(intent);
                } catch (Throwable e) {
                    // Failures starting the service are only logged, not rethrown.
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract void updateView(BaseException state, boolean flag);

    public NotificationHolder(int notificationId, String title) {
        this.notificationId = notificationId;
        this.title = title;
    }

    /**
     * Synchronized so increments from several threads are not lost.
     */
    public synchronized void incrementUpdateCount() {
        ++this.updateCount;
    }

    public void updateStatus(int newStatus, BaseException state, boolean flag, boolean force) {
        // Example: with status already 2, updateStatus(2, ...) redraws only when force is true.
        if (force || this.status != newStatus) {
            this.status = newStatus;
            this.updateView(state, flag);
        }

    }

    public void copyFrom(DownloadInfo info) {
        // A null info leaves the id and title unchanged.
        if (info != null) {
            this.notificationId = info.getNotificationId();
            this.title = info.getTitle();
        }

    }
}
