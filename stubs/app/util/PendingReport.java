// Stands in for the ad SDK download library's pending start report of a download.
package app.util;

public class PendingReport implements DownloadSession.PendingCallback {
    public final DownloadSession session;

    public PendingReport(DownloadSession session) {
        this.session = session;
    }
}
