// Stands in for the ad SDK download library's notification click handler; plain: does nothing.
package app.dialog.impl;

import app.download.cache.DownloadInfo;

public class DownloadNotificationHandler {
    public void handleDelete(DownloadInfo info) {
    }
}
