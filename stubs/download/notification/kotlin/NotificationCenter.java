// Stands in for the ad SDK download library's notification manager (DownloadNotificationManager): the items by id, and their cancel.
package download.notification.kotlin;

import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import app.ads.download.util.AppUtils;

public class NotificationCenter {
    public static final NotificationCenter instance = new NotificationCenter();
    public final SparseArray<NotificationHolder> items = new SparseArray<>();

    public static NotificationCenter getInstance() {
        return instance;
    }

    public synchronized void addNotification(NotificationHolder item) {
        items.put(item.notificationId, item);
    }

    public void cancel(int id) {
        synchronized (this) {
            items.remove(id);
        }
        Context context = AppUtils.getAppContext();
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        }
    }
}
