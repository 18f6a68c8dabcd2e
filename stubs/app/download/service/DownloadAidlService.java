// Stands in for the ad SDK download library's independent-process service interface (IDownloadAidlService); its Stub serves a DownloadProxy, reached in-process (no cross-process Proxy).
package app.download.service;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.core.DownloadProxy;
import app.download.depend.NotificationClickCallback;
import app.download.depend.NotificationEventListener;
import app.download.depend.ProcessCallback;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.sdk.downloader.core.download.depend.DownloadListener;
import download.task.state.CallbackThread;

import java.util.List;

public interface DownloadAidlService extends IInterface {
    List<DownloadInfo> getDownloadInfoList(String url) throws RemoteException;
    void pauseAll() throws RemoteException;
    void pause(int id) throws RemoteException;
    void dispatchProcessCallback(int id, int type) throws RemoteException;
    void restartFailedDownloads(List<String> mimeTypes) throws RemoteException;
    boolean updateDownloadInfo(DownloadInfo info) throws RemoteException;
    List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType) throws RemoteException;
    boolean isServiceForeground() throws RemoteException;
    boolean removeDownloadTaskData(int id) throws RemoteException;
    DownloadFileProvider getFileUriProvider(int id) throws RemoteException;
    List<DownloadInfo> getSuccessfulDownloadInfosWithMimeType(String mimeType) throws RemoteException;
    void resume(int id) throws RemoteException;
    void removeAllDownloadChunk(int id) throws RemoteException;
    void restart(int id) throws RemoteException;
    List<DownloadInfo> getUnfinishedDownloadInfosWithMimeType(String mimeType) throws RemoteException;
    void updateSubDownloadChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex) throws RemoteException;
    void updateSubDownloadChunk(int id, int chunkIndex, int hostChunkIndex, long offset) throws RemoteException;
    void updateDownloadChunk(int id, int chunkIndex, long offset) throws RemoteException;
    void addDownloadListener(int id, int hashCode, DownloadListener l, int type, boolean flag) throws RemoteException;
    void startForeground(int id, Notification notification) throws RemoteException;
    void setNotificationEventListener(int id, NotificationEventListener l) throws RemoteException;
    void syncDownloadChunks(int id, List<DownloadChunk> chunks) throws RemoteException;
    void setDownloadWithIndependentProcessStatus(int id, boolean enabled) throws RemoteException;
    void addDownloadChunk(DownloadChunk chunk) throws RemoteException;
    void setProcessCallback(ProcessCallback callback) throws RemoteException;
    void stopForeground(boolean removeNotification) throws RemoteException;
    boolean canResume(int id) throws RemoteException;
    boolean isDownloadCacheSyncSuccess() throws RemoteException;
    boolean removeDownloadInfo(int id) throws RemoteException;
    int getStatus(int id) throws RemoteException;
    void clearAllDownloadData() throws RemoteException;
    DownloadInfo getDownloadInfo(int id) throws RemoteException;
    void clearDownloadData(int id, boolean deleteTargetFile) throws RemoteException;
    boolean isDownloading(int id) throws RemoteException;
    List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String mimeType) throws RemoteException;
    void removeDownloadListener(int id, int hashCode, DownloadListener l, int type, boolean flag) throws RemoteException;
    void syncDownloadInfoFromOtherCache(int id, List<DownloadChunk> chunks) throws RemoteException;
    void resetDownloadData(int id, boolean deleteTargetFile) throws RemoteException;
    boolean retryDelayStart(int id) throws RemoteException;
    boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) throws RemoteException;
    List<DownloadChunk> getDownloadChunks(int id) throws RemoteException;
    NotificationEventListener getNotificationEventListener(int id) throws RemoteException;
    long getCurBytes(int id) throws RemoteException;
    int getDownloadWithIndependentProcessStatus(int id) throws RemoteException;
    void resetDownloadInfo(int id) throws RemoteException;
    NotificationClickCallback getNotificationClickCallback(int id) throws RemoteException;

    /**
     * Unlike a generated AIDL Stub, this one does not override onTransact, so calls from another
     * process reach Binder's default handling and none of these methods run; it serves only
     * callers in the same process.
     */
    class Stub extends Binder implements DownloadAidlService {
        public static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.downloader.IDownloadAidlService";
        public final DownloadProxy engine;

        public Stub(DownloadProxy engine) {
            this.engine = engine;
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadAidlService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process gives null here, where generated AIDL code would wrap
            // it in a Proxy that forwards each call over Binder.
            return local instanceof DownloadAidlService ? (DownloadAidlService) local : null;
        }

        public IBinder asBinder() { return this; }
        public List<DownloadInfo> getDownloadInfoList(String url) { return engine.getDownloadInfoList(url); }
        public void pauseAll() { engine.pauseAll(); }
        public void pause(int id) { engine.pause(id); }
        public void dispatchProcessCallback(int id, int type) { engine.dispatchProcessCallback(id, type); }
        public void restartFailedDownloads(List<String> mimeTypes) { engine.restartFailedDownloads(mimeTypes); }
        public boolean updateDownloadInfo(DownloadInfo info) { return engine.updateDownloadInfo(info); }
        public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String m) { return engine.getFailedDownloadInfosWithMimeType(m); }
        public boolean isServiceForeground() { return engine.isServiceForeground(); }
        public boolean removeDownloadTaskData(int id) { return engine.removeDownloadTaskData(id); }
        public DownloadFileProvider getFileUriProvider(int id) { return engine.getFileUriProvider(id); }
        public List<DownloadInfo> getSuccessfulDownloadInfosWithMimeType(String m) { return engine.getSuccessfulDownloadInfosWithMimeType(m); }
        public void resume(int id) { engine.resume(id); }
        public void removeAllDownloadChunk(int id) { engine.removeAllDownloadChunk(id); }
        public void restart(int id) { engine.restart(id); }
        public List<DownloadInfo> getUnfinishedDownloadInfosWithMimeType(String m) { return engine.getUnfinishedDownloadInfosWithMimeType(m); }
        public void updateSubDownloadChunkIndex(int id, int c, int h, int s) { engine.updateSubDownloadChunkIndex(id, c, h, s); }
        public void updateSubDownloadChunk(int id, int c, int h, long o) { engine.updateSubDownloadChunk(id, c, h, o); }
        public void updateDownloadChunk(int id, int c, long o) { engine.updateDownloadChunk(id, c, o); }
        public void addDownloadListener(int id, int hash, DownloadListener l, int type, boolean flag) { engine.addDownloadListener(id, hash, l, CallbackThread.values()[type], flag); }
        public void startForeground(int id, Notification n) { engine.startForeground(id, n); }
        public void setNotificationEventListener(int id, NotificationEventListener l) { engine.setNotificationEventListener(id, l); }
        public void syncDownloadChunks(int id, List<DownloadChunk> chunks) { engine.syncDownloadChunks(id, chunks); }
        public void setDownloadWithIndependentProcessStatus(int id, boolean on) { engine.setDownloadWithIndependentProcessStatus(id, on); }
        public void addDownloadChunk(DownloadChunk chunk) { engine.addDownloadChunk(chunk); }
        public void setProcessCallback(ProcessCallback callback) { engine.setProcessCallback(callback); }
        public void stopForeground(boolean removeNotification) { engine.stopForeground(false, removeNotification); }
        public boolean canResume(int id) { return engine.canResume(id); }
        public boolean isDownloadCacheSyncSuccess() { return engine.isDownloadCacheSyncSuccess(); }
        public boolean removeDownloadInfo(int id) { return engine.removeDownloadInfo(id); }
        public int getStatus(int id) { return engine.getStatus(id); }
        public void clearAllDownloadData() { engine.clearAllDownloadData(); }
        public DownloadInfo getDownloadInfo(int id) { return engine.getDownloadInfo(id); }
        public void clearDownloadData(int id, boolean delete) { engine.clearDownloadData(id, delete); }
        public boolean isDownloading(int id) { return engine.isDownloading(id); }
        public List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String m) { return engine.getDownloadingDownloadInfosWithMimeType(m); }
        public void removeDownloadListener(int id, int hash, DownloadListener l, int type, boolean flag) { engine.removeDownloadListener(id, hash, l, CallbackThread.values()[type], flag); }
        public void syncDownloadInfoFromOtherCache(int id, List<DownloadChunk> chunks) { engine.syncDownloadInfoFromOtherCache(id, chunks); }
        public void resetDownloadData(int id, boolean delete) { engine.resetDownloadData(id, delete); }
        public boolean retryDelayStart(int id) { return engine.retryDelayStart(id); }
        public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) { return engine.isDownloadSuccessAndFileNotExist(info); }
        public List<DownloadChunk> getDownloadChunks(int id) { return engine.getDownloadChunks(id); }
        public NotificationEventListener getNotificationEventListener(int id) { return engine.getNotificationEventListener(id); }
        public long getCurBytes(int id) { return engine.getCurBytes(id); }
        public int getDownloadWithIndependentProcessStatus(int id) { return engine.getDownloadWithIndependentProcessStatus(id); }
        public void resetDownloadInfo(int id) { engine.resetDownloadInfo(id); }
        public NotificationClickCallback getNotificationClickCallback(int id) { return engine.getNotificationClickCallback(id); }
    }
}
