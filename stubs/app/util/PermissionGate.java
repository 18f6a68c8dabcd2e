// Stands in for the ad SDK download library's storage-permission step of a download.
package app.util;

import app.callback.StatusCallback;

public class PermissionGate {
    public final DownloadSession session;
    public final StatusCallback callback;

    public PermissionGate(DownloadSession session, StatusCallback callback) {
        this.session = session;
        this.callback = callback;
    }
}
