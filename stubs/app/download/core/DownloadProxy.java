// Stands in for the ad SDK download library's engine proxy (IDownloadProxy): TaskCache under the library's names, TaskCache's names mapped onto them.
package app.download.core;

import android.app.Notification;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;
import app.download.depend.NotificationClickCallback;
import app.download.depend.NotificationEventListener;
import app.download.depend.ProcessCallback;
import app.download.sdk.core.engine.snapshot.TaskSnapshot;
import app.download.service.TaskCache;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.sdk.downloader.core.download.depend.DownloadListener;
import download.task.state.CallbackThread;

import java.util.List;

public interface DownloadProxy extends TaskCache {
    DownloadInfo getDownloadInfo(String url, String savePath);
    int getDownloadId(String url, String savePath);
    List<DownloadInfo> getDownloadInfoList(String url);
    void pauseAll();
    void pause(int id);
    void dispatchProcessCallback(int id, int type);
    void restartFailedDownloads(List<String> mimeTypes);
    boolean updateDownloadInfo(DownloadInfo info);
    List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType);
    boolean isServiceForeground();
    boolean removeDownloadTaskData(int id);
    DownloadFileProvider getFileUriProvider(int id);
    List<DownloadInfo> getSuccessfulDownloadInfosWithMimeType(String mimeType);
    boolean isHttpServiceInit();
    void removeAllDownloadChunk(int id);
    void setLogLevel(int logLevel);
    void startService();
    List<DownloadInfo> getUnfinishedDownloadInfosWithMimeType(String mimeType);
    void updateSubDownloadChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex);
    void updateSubDownloadChunk(int id, int chunkIndex, int hostChunkIndex, long currentOffset);
    void updateDownloadChunk(int id, int chunkIndex, long currentOffset);
    void addDownloadListener(int id, int hashCode, DownloadListener listener, CallbackThread type, boolean flag);
    void startForeground(int id, Notification notification);
    void setNotificationEventListener(int id, NotificationEventListener listener);
    void syncDownloadChunks(int id, List<DownloadChunk> chunks);
    void setDownloadWithIndependentProcessStatus(int id, boolean enabled);
    void onDownloadInfoChanged(DownloadInfo info);
    void addDownloadChunk(DownloadChunk chunk);
    void tryDownloadWithEngine(TaskStore task);
    void setProcessCallback(ProcessCallback callback);
    void stopForeground(boolean detach, boolean removeNotification);
    boolean isDownloadCacheSyncSuccess();
    boolean removeDownloadInfo(int id);
    int getStatus(int id);
    void clearAllDownloadData();
    DownloadInfo getDownloadInfo(int id);
    void clearDownloadData(int id, boolean deleteTargetFile);
    boolean isServiceAlive();
    boolean isDownloading(int id);
    List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String mimeType);
    void syncDownloadInfoFromOtherCache(int id, List<DownloadChunk> chunks);
    void resetDownloadData(int id, boolean deleteTargetFile);
    boolean retryDelayStart(int id);
    boolean isDownloadSuccessAndFileNotExist(DownloadInfo info);
    List<DownloadChunk> getDownloadChunks(int id);
    NotificationEventListener getNotificationEventListener(int id);
    long getCurBytes(int id);
    int getDownloadWithIndependentProcessStatus(int id);
    void resetDownloadInfo(int id);
    NotificationClickCallback getNotificationClickCallback(int id);

    default void setTags(List<String> tags) { restartFailedDownloads(tags); }
    default boolean updateInfo(DownloadInfo info) { return updateDownloadInfo(info); }
    /**
     * The paused flag is ignored in this stub, so setPaused(id, false) pauses too.
     */
    default void setPaused(int id, boolean paused) { pause(id); }
    default void addListener(int id, DownloadListener l, CallbackThread type, boolean last) { addDownloadListener(id, System.identityHashCode(l), l, type, last); }
    default List<DownloadInfo> findByUrl(String url) { return getDownloadInfoList(url); }
    default DownloadInfo getInfo(int id) { return getDownloadInfo(id); }
    /**
     * Always null in this stub, whatever the id.
     */
    default TaskSnapshot getSnapshot(int id) { return null; }
    default void remove(int id) { removeDownloadTaskData(id); }
    default void clear(int id) { clearDownloadData(id, true); }
    default boolean isActive(int id) { return isDownloading(id); }
    default void update(int id, boolean force) { setDownloadWithIndependentProcessStatus(id, force); }
    default void sendCommand(int type, int id) { dispatchProcessCallback(id, type); }
}
