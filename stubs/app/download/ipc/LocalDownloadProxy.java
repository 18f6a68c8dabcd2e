// Stands in for the ad SDK download library's in-process proxy (DownloadProxy): the calls of DownloadProxy on the in-process engine (IpcTaskCache, its SparseTaskStore).
package app.download.ipc;

import android.app.Notification;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;
import app.download.core.DownloadProxy;
import app.download.depend.NotificationClickCallback;
import app.download.depend.NotificationEventListener;
import app.download.depend.ProcessCallback;
import app.download.sdk.core.engine.ipc.IpcTaskCache;
import app.download.service.DownloadComponentManager;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.sdk.downloader.core.download.depend.DownloadListener;
import download.task.state.CallbackThread;

import java.util.List;

public class LocalDownloadProxy implements DownloadProxy {
    public final boolean independent;
    public final IpcTaskCache engine = IpcTaskCache.instance;
    public final SparseTaskStore store = engine.store;

    public LocalDownloadProxy(boolean independent) {
        this.independent = independent;
    }

    public DownloadInfo getDownloadInfo(String url, String savePath) { return store.getTask(getDownloadId(url, savePath)); }
    public int getDownloadId(String url, String savePath) { return DownloadComponentManager.hashKey(url, savePath); }
    public List<DownloadInfo> getDownloadInfoList(String url) { return store.findTasksByUrl(url); }
    /**
     * This does nothing here, so running transfers carry on, while the library pauses every
     * download.
     */
    public void pauseAll() { }
    public void pause(int id) { engine.setPaused(id, true); }
    public void dispatchProcessCallback(int id, int type) { }
    public void restartFailedDownloads(List<String> mimeTypes) { }
    public boolean updateDownloadInfo(DownloadInfo info) { return store.updateDownloadInfo(info); }
    public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String m) { return store.findFailedTasksByName(m); }
    public boolean isServiceForeground() { return false; }
    public boolean removeDownloadTaskData(int id) { return store.removeDownloadTaskData(id); }
    public DownloadFileProvider getFileUriProvider(int id) { return null; }
    public List<DownloadInfo> getSuccessfulDownloadInfosWithMimeType(String m) { return store.findSuccessfulTasksByName(m); }
    public void resume(int id) { engine.resume(id); }
    public boolean isHttpServiceInit() { return true; }
    public void removeAllDownloadChunk(int id) { store.removeAllDownloadChunk(id); }
    public void setLogLevel(int logLevel) { }
    public void startService() { }
    public void restart(int id) { engine.restart(id); }
    public List<DownloadInfo> getUnfinishedDownloadInfosWithMimeType(String m) { return store.findUnfinishedTasksByName(m); }
    public void updateSubDownloadChunkIndex(int id, int c, int h, int s) { store.updateProgress(id, c, h, s); }
    public void updateSubDownloadChunk(int id, int c, int h, long o) { store.updateSubDownloadChunk(id, c, h, o); }
    public void updateDownloadChunk(int id, int c, long o) { store.updateDownloadChunk(id, c, o); }
    public void addDownloadListener(int id, int hash, DownloadListener l, CallbackThread type, boolean flag) { engine.taskStore(id).putTask(hash, l, type, flag); }
    public void startForeground(int id, Notification notification) { }
    public void setNotificationEventListener(int id, NotificationEventListener l) { }
    public void syncDownloadChunks(int id, List<DownloadChunk> chunks) { store.syncDownloadChunks(id, chunks); }
    public void setDownloadWithIndependentProcessStatus(int id, boolean enabled) { }
    public void onDownloadInfoChanged(DownloadInfo info) { }
    public void addDownloadChunk(DownloadChunk chunk) { store.addDownloadChunk(chunk); }
    public void tryDownload(TaskStore task) { engine.tryDownload(task); }
    public void tryDownloadWithEngine(TaskStore task) { engine.tryDownload(task); }
    public void setProcessCallback(ProcessCallback callback) { }
    public void stopForeground(boolean detach, boolean removeNotification) { }
    public boolean canResume(int id) { return engine.canResume(id); }
    public boolean isDownloadCacheSyncSuccess() { return true; }
    public boolean removeDownloadInfo(int id) { return store.removeDownloadInfo(id); }
    public int getStatus(int id) { DownloadInfo info = store.getTask(id); return info == null ? 0 : info.getStatus(); }
    public void clearAllDownloadData() { store.clearTasks(); }
    public DownloadInfo getDownloadInfo(int id) { return store.getTask(id); }
    /**
     * deleteTargetFile is ignored here, while the library deletes the target file when it is true.
     */
    public void clearDownloadData(int id, boolean deleteTargetFile) { engine.clear(id); }
    public boolean isServiceAlive() { return true; }
    public boolean isDownloading(int id) { return engine.isActive(id); }
    /**
     * This always gives null here, while the library returns the downloads that are in progress.
     */
    public List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String m) { return null; }
    public void removeDownloadListener(int id, int hash, DownloadListener l, CallbackThread type, boolean flag) { engine.removeDownloadListener(id, hash, l, type, flag); }
    public void syncDownloadInfoFromOtherCache(int id, List<DownloadChunk> chunks) { store.setSegments(id, chunks); }
    public void resetDownloadData(int id, boolean deleteTargetFile) { engine.clear(id); }
    public boolean retryDelayStart(int id) { return false; }
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) { return false; }
    public List<DownloadChunk> getDownloadChunks(int id) { return store.getSegments(id); }
    public NotificationEventListener getNotificationEventListener(int id) { return null; }
    public long getCurBytes(int id) { DownloadInfo info = store.getTask(id); return info == null ? 0 : info.getCurBytes(); }
    public int getDownloadWithIndependentProcessStatus(int id) { return independent ? 1 : 0; }
    public void resetDownloadInfo(int id) { }
    public NotificationClickCallback getNotificationClickCallback(int id) { return null; }
}
