// Stands in for the ad SDK download library's app-download request (appdownloader.DownloadTask).
package app.dialog.resume;

import android.content.Context;

import app.ads.download.util.AdvertiserUrlPolicy;
import app.download.cache.StringPair;
import app.download.service.SizeLevelPolicy;
import app.sdk.downloader.core.download.depend.DownloadListener;
import app.util.ChunkAdjuster;
import app.util.SpaceManager;

import java.util.List;

import org.json.JSONObject;

public class DownloadTask {
    public final Context context;
    public final String url;
    public String name;
    public String title;
    public String extraJson;
    public List<StringPair> headers;
    public boolean showNotification;
    public boolean onlyWifi;
    public boolean autoInstall;
    public String savePath;
    public DownloadListener mainThreadListener;
    public boolean needIndependentProcess;
    public String notificationTitle;
    public boolean visibleInDownloadsUi;
    public String packageName;
    public String md5;
    public int minProgressInterval;
    public int maxProgressCount;
    public JSONObject downloadSettings;
    public boolean autoResumed;
    public boolean autoResumeNotification;
    public int retryCount;
    public int backupUrlRetryCount;
    public boolean allowFallback;
    public boolean needHttpsToHttpRetry;
    public boolean needChunkDowngradeRetry;
    public boolean needRetryDelay;
    public String retryDelayTimeArray;
    public boolean needReuseRunnable;
    public SizeLevelPolicy chunkCalculator;
    public ChunkAdjuster chunkAdjuster;
    public String mimeType;
    public SpaceManager.DiskHandler diskSpaceHandler;

    public DownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
