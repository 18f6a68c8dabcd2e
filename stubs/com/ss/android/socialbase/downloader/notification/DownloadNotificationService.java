// Stands in for the ad SDK download library's notification service (DownloadNotificationService): posts what NotificationHolder sends.
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import download.notification.kotlin.NotifyRunnable;

public class DownloadNotificationService extends Service {
    public static final String CHANNEL = "download";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "android.ss.intent.action.DOWNLOAD_NOTIFICATION_NOTIFY".equals(intent.getAction())) {
            Notification notification = intent.getParcelableExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA");
            int id = intent.getIntExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA_ID", 0);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            new Handler(Looper.getMainLooper()).post(new NotifyRunnable(this, manager, id, notification));
        }
        return START_NOT_STICKY;
    }

    /** Posts the notification (in the download channel on API 26+). */
    public static void notify(DownloadNotificationService service, NotificationManager manager, int id, Notification notification) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(id, notification);
    }
}
