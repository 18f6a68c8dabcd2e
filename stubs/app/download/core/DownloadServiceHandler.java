// Stands in for the ad SDK download library's service handler (IDownloadServiceHandler).
package app.download.core;

import app.download.cache.TaskStore;

public interface DownloadServiceHandler<T> {
    void setServiceConnectionListener(ServiceConnectionListener listener);
    void setLogLevel(int logLevel);
    void startService();
    void tryDownload(TaskStore task);
    void tryDownloadWithEngine(TaskStore task);
}
