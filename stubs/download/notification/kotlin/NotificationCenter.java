// Stands in for the ad SDK download library's notification manager; plain: does nothing.
package download.notification.kotlin;

public class NotificationCenter {
    public static final NotificationCenter instance = new NotificationCenter();

    public static NotificationCenter getInstance() {
        return instance;
    }

    public void cancel(int id) {
    }
}
