// Stands in for the ad SDK download library's task listener (IDownloadListener): one call per status.
package app.sdk.downloader.core.download.depend;

import app.download.cache.DownloadInfo;

public interface DownloadListener {
    void onPrepare(DownloadInfo info);

    void onStart(DownloadInfo info);

    void onProgress(DownloadInfo info);

    void onPause(DownloadInfo info);

    void onSuccessed(DownloadInfo info);

    void onFailed(DownloadInfo info);
}
