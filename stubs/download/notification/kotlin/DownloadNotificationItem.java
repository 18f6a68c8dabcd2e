// Stands in for the ad SDK download library's app notification item (the downloader's AbsNotificationItem): progress, end or failure.
package download.notification.kotlin;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.ads.download.util.AppUtils;
import app.sdk.downloader.core.download.exception.BaseException;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

public class DownloadNotificationItem extends NotificationHolder {
    public long curBytes;
    public long totalBytes;

    public DownloadNotificationItem(int notificationId, String title) {
        super(notificationId, title);
    }

    @Override
    public void updateView(BaseException state, boolean flag) {
        Context context = AppUtils.getAppContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DownloadNotificationService.CHANNEL)
                .setContentTitle(title).setOnlyAlertOnce(true);
        if (status == -3) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentText("下载完成").setAutoCancel(true);
        } else if (status == -1) {
            builder.setSmallIcon(android.R.drawable.stat_notify_error).setContentText("下载失败");
        } else if (status == -2) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentText("已暂停");
        } else {
            int percent = totalBytes > 0 ? (int) (curBytes * 100 / totalBytes) : 0;
            builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true)
                    .setProgress(100, percent, totalBytes <= 0).setContentText(percent + "%");
        }
        sendNotification(builder.build());
    }
}
