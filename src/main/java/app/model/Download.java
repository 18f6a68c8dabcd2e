/*
 * Read-only view of one download: its source URL and request headers, expected and downloaded
 * sizes, checksums, local paths, notification and network options, and flags for its state.
 * Implementations only expose values through getters, and nothing here changes them, so callers
 * see whatever the implementing object holds when they ask.
 */
package app.model;

import app.download.settings.DownloadSettings;
import app.ui.Marker;
import app.ui.StringPair;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface Download {
    String getUrl();

    List<String> getBackupUrls();

    String getMd5();

    long getTotalSize();

    int getFlags();

    long getDownloadedSize();

    String getTitle();

    Marker getMarker();

    String getMimeType();

    Map<String, String> getHeaders();

    boolean isResumable();

    DownloadSettings getSettings();

    boolean isFinished();

    boolean isShowNotification();

    boolean isDeleteOnError();

    String getDescription();

    String getChecksum();

    JSONObject getExtras();

    boolean isOnlyWifi();

    int getPriority();

    String getDestPath();

    boolean isPaused();

    String getCookie();

    String getFilePath();

    StringPair getPair();

    List<String> getHeaderNames();

    JSONObject getJsonBody();

    long getId();

    String getPackageName();

    String getName();

    String getNotificationJumpUrl();

    boolean isShowToast();

    int getModelType();

    JSONObject getDownloadSettings();

    boolean isAutoInstall();

    boolean isNeedIndependentProcess();

    String getNotificationTitle();

    boolean isVisibleInDownloadsUi();
}
