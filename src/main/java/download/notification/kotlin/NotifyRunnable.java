/*
 * Captures a service, a notification manager, an id and a notification so that one post can run
 * later as a Runnable. run passes all four unchanged to the static
 * DownloadNotificationService.notify.
 */
package download.notification.kotlin;

import android.app.Notification;
import android.app.NotificationManager;

import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

public class NotifyRunnable implements Runnable {
    public final DownloadNotificationService service;
    public final NotificationManager manager;
    public final int notificationId;
    /**
     * All fields are final, so the posted values are fixed at construction.
     */
    public final Notification notification;

    public NotifyRunnable(
            DownloadNotificationService service,
            NotificationManager manager,
            int notificationId,
            Notification notification) {

        this.service = service;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
       DownloadNotificationService.notify(this.service, this.manager, this.notificationId, this.notification);
    }
}
