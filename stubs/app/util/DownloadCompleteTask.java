// Stands in for the ad SDK download library's "download complete" notifier; plain: does nothing.
package app.util;

import app.download.service.CacheRegistry;
import app.model.Download;
import app.model.DownloadSetting;
import app.model.StatusSource;

public class DownloadCompleteTask implements Runnable {
    public DownloadCompleteTask(CacheRegistry dispatcher, Download download, StatusSource fileInfo, DownloadSetting setting) {
    }

    @Override
    public void run() {
    }
}
