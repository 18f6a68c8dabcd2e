// Stands in for the ad SDK download library's quick-app fallback; plain: does nothing.
package app.util;

import app.model.Download;

public class DownloadFallback {
    public static void fallback(Download download) {
    }
}
