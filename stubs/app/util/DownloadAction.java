// Stands in for the ad SDK download library's download handler contract (IDownloadButtonClickListener's handler).
package app.util;

import android.content.Context;

import app.model.Download;
import app.model.DownloadListener;
import app.model.DownloadSetting;
import app.model.StatusSource;

public interface DownloadAction {
    void startDownload();

    DownloadAction setContext(Context context);

    void clearData();

    DownloadAction addListener(int id, DownloadListener listener);

    DownloadAction setFileInfo(StatusSource fileInfo);

    DownloadAction setDownloadInfo(DownloadSetting settings);

    DownloadAction setRequest(Download download);

    void performAction(long id, int eventType);

    void stopDownload(boolean clean);

    boolean removeListener(int id);

    boolean isRunning();

    long getLastUpdateTime();
}
