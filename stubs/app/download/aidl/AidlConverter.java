// Stands in for the ad SDK download library's AIDL converters (DownloadUtils): in this one-process host the objects pass as they are.
package app.download.aidl;

import app.download.depend.NotificationClickCallback;
import app.download.depend.NotificationEventListener;
import app.download.depend.ProcessCallback;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.sdk.downloader.core.download.depend.DownloadListener;

public class AidlConverter {
    public static DownloadFileProvider toFileUriProvider(DownloadFileProvider provider) { return provider; }
    public static DownloadListener toAidlListener(DownloadListener listener, boolean mainThread) { return listener; }
    public static NotificationEventListener toAidlNotificationEventListener(NotificationEventListener l) { return l; }
    public static ProcessCallback toAidlProcessCallback(ProcessCallback callback) { return callback; }
    public static NotificationEventListener toNotificationEventListener(NotificationEventListener l) { return l; }
    public static NotificationClickCallback toNotificationClickCallback(NotificationClickCallback c) { return c; }
}
