/*
 * Plain model that carries one download's data as public fields. A DownloadInfoBuilder is filled
 * first, handed to the constructor, and its values are then served through the Download getters.
 * The public fields can still be overwritten afterwards. Getters for options this model has no
 * field for return fixed values: null for objects, false for flags and 0 for numbers.
 */
package app.model;

import app.download.settings.DownloadSettings;
import app.ui.Marker;
import app.ui.StringPair;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
public class DownloadInfo implements Download {

    public String url;
    public String title;
    public String description;
    public String mimeType;
    public Map<String, String> headers;
    public String checksum;
    public long totalSize;
    public long downloadedSize;
    public int priority;
    public String destPath;
    public String filePath;
    public boolean resumable;
    public boolean showNotification;
    public boolean wifiOnly;
    public boolean deleteOnError;
    public boolean finished;
    public JSONObject extras;
    public DownloadSettings settings;
    public Marker marker;
    public long id;
    public String packageName;
    public String name;

    /**
     * Copies eighteen builder fields one-for-one. The marker, id, packageName and name fields are
     * not among them, so they stay null or 0 until set directly on the object. The headers map,
     * extras and settings are shared by reference, not copied.
     */
    public DownloadInfo(DownloadInfoBuilder builder) {
        this.url = builder.url;
        this.title = builder.title;
        this.description = builder.description;
        this.mimeType = builder.mimeType;
        this.headers = builder.headers;
        this.checksum = builder.checksum;
        this.totalSize = builder.totalSize;
        this.downloadedSize = builder.downloadedSize;
        this.priority = builder.priority;
        this.destPath = builder.destPath;
        this.filePath = builder.filePath;
        this.resumable = builder.resumable;
        this.showNotification = builder.showNotification;
        this.wifiOnly = builder.wifiOnly;
        this.deleteOnError = builder.deleteOnError;
        this.finished = builder.finished;
        this.extras = builder.extras;
        this.settings = builder.settings;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * No backup URLs are kept, so callers get null rather than an empty list.
     */
    @Override
    public List<String> getBackupUrls() {
        return null;
    }

    @Override
    public String getMd5() {
        return null;
    }

    @Override
    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public long getDownloadedSize() {
        return downloadedSize;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Marker getMarker() {
        return null;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public DownloadSettings getSettings() {
        return settings;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public boolean isDeleteOnError() {
        return deleteOnError;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getChecksum() {
        return checksum;
    }

    @Override
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Backed by wifiOnly, which a fresh builder leaves false.
     */
    @Override
    public boolean isOnlyWifi() {
        return wifiOnly;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getDestPath() {
        return destPath;
    }

    /**
     * This model has no paused state, so a download described by it is never reported as paused.
     */
    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public String getCookie() {
        return null;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public StringPair getPair() {
        return null;
    }

    @Override
    public List<String> getHeaderNames() {
        return null;
    }

    @Override
    public JSONObject getJsonBody() {
        return null;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The notification and event options of the ad download; this model keeps none of them.
     */
    @Override
    public String getNotificationJumpUrl() {
        return null;
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    @Override
    public int getModelType() {
        return 0;
    }

    @Override
    public JSONObject getDownloadSettings() {
        return null;
    }

    @Override
    public boolean isAutoInstall() {
        return false;
    }

    @Override
    public boolean isNeedIndependentProcess() {
        return false;
    }

    /**
     * Reuses the title, so the notification heading always matches getTitle.
     */
    @Override
    public String getNotificationTitle() {
        return title;
    }

    @Override
    public boolean isVisibleInDownloadsUi() {
        return false;
    }

    /**
     * Mutable holder whose public fields are set one by one and then passed to the DownloadInfo
     * constructor. The fields with initializers give the defaults that a new builder starts from.
     */
    public static class DownloadInfoBuilder {
        public String url;
        public String title;
        public String description;
        /**
         * Defaults to the Android package archive MIME type, so a download with no type set is
         * described as an APK.
         */
        public String mimeType = "application/vnd.android.package-archive";
        public Map<String, String> headers;
        public DownloadSettings settings;
        public String checksum;
        public long totalSize;
        public long downloadedSize;
        public int priority;
        public String destPath;
        public String filePath;
        /**
         * Resuming and showing a notification are on by default, while wifiOnly, deleteOnError and
         * finished start false.
         */
        public boolean resumable = true;
        public boolean showNotification = true;
        public boolean wifiOnly;
        public boolean deleteOnError = false;
        public boolean finished;
        public JSONObject extras;
        public boolean allowMobile = true;
        public boolean autoStart = true;
    }
}
