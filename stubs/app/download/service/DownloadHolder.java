// Stands in for the ad SDK download library's running task (DownloadRunnable's holder).
package app.download.service;

import app.download.cache.DownloadInfo;

public abstract class DownloadHolder {
    public TaskManager taskManager;
    public DownloadInfo taskInfo;

    public abstract void startTask(int type, Object extra, boolean force);
}
