/*
 * Routes each DownloadProxy call either to a DownloadAidlService binder or, while no binder is
 * held, to a LocalDownloadProxy, a CacheRegistry lookup or a fixed default. The volatile
 * aidlService field is the only connection state: onServiceConnection sets it from the binder, and
 * onServiceDisConnection clears it. Both are callbacks that the constructor registers with the
 * independent-process service handler. Every binder call catches RemoteException, prints the stack
 * trace and returns null, false, 0 or -1 instead of rethrowing. Starting the service, setting the
 * log level and submitting tasks go through the service handler instead of the binder.
 */
package app.download.ipc;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import app.download.aidl.AidlConverter;
import download.task.state.CallbackThread;
import app.download.service.DownloadAidlService;
import app.download.service.DownloadComponentManager;
import app.download.service.CacheRegistry;
import app.download.core.DownloadProxy;
import app.download.core.DownloadServiceHandler;
import app.download.core.ServiceConnectionListener;
import app.sdk.downloader.core.download.depend.DownloadListener;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.download.depend.NotificationClickCallback;
import app.download.depend.NotificationEventListener;
import app.download.depend.ProcessCallback;
import app.sdk.downloader.core.download.logging.DownloadLogger;
import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;

import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;

import java.util.List;

/**
 * Forwards download calls to the independent-process AIDL service. While the service is not
 * connected, some calls fall back to a local proxy and the rest are ignored.
 */
public class DownloadServiceProxy implements DownloadProxy, ServiceConnectionListener {
    /**
     * Null means no connection, and every method checks it before choosing a branch. Being
     * volatile, a value written by the connection callbacks is seen by threads that make calls
     * without extra locking.
     */
    public volatile DownloadAidlService aidlService;
    /**
     * Fallback target for most storage and query calls while aidlService is null. Pause, resume,
     * restart, listener registration and foreground calls have no fallback and do nothing while
     * disconnected.
     */
    public DownloadProxy localProxy = new LocalDownloadProxy(false);
    /**
     * Handler obtained from DownloadComponentManager in the constructor. Used only by setLogLevel,
     * startService, tryDownload and tryDownloadWithEngine, each of which null-checks it before
     * use.
     */
    public DownloadServiceHandler<IndependentProcessDownloadService> serviceHandler;

    /**
     * Registering this object as the connection listener is what lets aidlService ever become
     * non-null. Until the first onServiceConnection, every call takes its disconnected branch.
     */
    public DownloadServiceProxy() {
        (serviceHandler = DownloadComponentManager.getIndependentServiceHandler()).setServiceConnectionListener(this);
    }

    @Override
    public void onServiceConnection(IBinder binder) {
        // The standard AIDL asInterface returns the local implementation when the binder lives in
        // this process and a proxy otherwise. It returns null for a null binder, which leaves the
        // object in the disconnected state.
        aidlService = DownloadAidlService.Stub.asInterface(binder);
    }

    @Override
    public void onServiceDisConnection() {
        // After this, every method falls back to localProxy or its default until the next
        // connection.
        aidlService = null;
    }

    @Override
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        // Turns the url and path pair into an id with the same hashKey used by getDownloadId, then
        // defers to the int overload. The remote or local choice is therefore made there.
        return getDownloadInfo(DownloadComponentManager.hashKey(url, savePath));
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        // Computed locally with no binder, so it works while disconnected. The same url and path
        // always give the same id that getDownloadInfo(String, String) looks up.
        return DownloadComponentManager.hashKey(url, savePath);
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String url) {
        // While disconnected, the answer comes from localProxy. A RemoteException instead yields
        // null, not the local list, so callers must handle null.
        if (aidlService == null) {
            return localProxy.getDownloadInfoList(url);
        }
        try {
            return aidlService.getDownloadInfoList(url);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void pauseAll() {
        // No local fallback: a pause requested while disconnected is dropped silently.
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.pauseAll();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause(int id) {
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchProcessCallback(int id, int type) {
        // Sent only to the remote service; ignored while disconnected.
        if (aidlService != null) {
            try {
                aidlService.dispatchProcessCallback(id, type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void restartFailedDownloads(List<String> mimeTypes) {
        // Restarting failed downloads falls back to localProxy, unlike pause and resume.
        if (aidlService == null) {
            localProxy.restartFailedDownloads(mimeTypes);
        } else {
            try {
                aidlService.restartFailedDownloads(mimeTypes);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        if (aidlService == null) {
            // Local result while disconnected. A RemoteException falls through the catch to the
            // false below.
            return localProxy.updateDownloadInfo(downloadInfo);
        }
        try {
            return aidlService.updateDownloadInfo(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType) {
        if (aidlService == null) {
            return localProxy.getFailedDownloadInfosWithMimeType(mimeType);
        }
        try {
            return aidlService.getFailedDownloadInfosWithMimeType(mimeType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isServiceForeground() {
        // Reports false whenever no binder is held, logging a warning so the case is visible.
        if (aidlService == null) {
            DownloadLogger.warn("class", "isServiceForeground, aidlService is null");
            return false;
        }
        DownloadLogger.debug("class", "aidlService.isServiceForeground");
        try {
            return aidlService.isServiceForeground();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean removeDownloadTaskData(int id) {
        if (aidlService == null) {
            return localProxy.removeDownloadTaskData(id);
        }
        try {
            return aidlService.removeDownloadTaskData(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public DownloadFileProvider getFileUriProvider(int id) {
        if (aidlService != null) {
            try {
                // The provider returned over the binder is converted back into a
                // DownloadFileProvider. Both the disconnected and failed cases give null.
                return AidlConverter.toFileUriProvider(aidlService.getFileUriProvider(id));
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getSuccessfulDownloadInfosWithMimeType(String mimeType) {
        if (aidlService == null) {
            return localProxy.getSuccessfulDownloadInfosWithMimeType(mimeType);
        }
        try {
            return aidlService.getSuccessfulDownloadInfosWithMimeType(mimeType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void resume(int id) {
        // Like pause, a resume is dropped while disconnected.
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.resume(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isHttpServiceInit() {
        // Answered by DownloadComponentManager in this process, independent of the binder.
        return DownloadComponentManager.isHttpServiceInit();
    }

    @Override
    public void removeAllDownloadChunk(int id) {
        if (aidlService == null) {
            localProxy.removeAllDownloadChunk(id);
        } else {
            try {
                aidlService.removeAllDownloadChunk(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        // Reading the field once into a local makes the null check and the call use the same
        // reference.
        DownloadServiceHandler<IndependentProcessDownloadService> serviceHandler = this.serviceHandler;
        if (serviceHandler != null) {
            serviceHandler.setLogLevel(logLevel);
        }
    }

    @Override
    public void startService() {
        DownloadServiceHandler<IndependentProcessDownloadService> serviceHandler = this.serviceHandler;
        if (serviceHandler != null) {
            serviceHandler.startService();
        }
    }

    @Override
    public void restart(int id) {
        // Restart is also dropped when no binder is held.
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.restart(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DownloadInfo> getUnfinishedDownloadInfosWithMimeType(String mimeType) {
        if (aidlService == null) {
            return localProxy.getUnfinishedDownloadInfosWithMimeType(mimeType);
        }
        try {
            return aidlService.getUnfinishedDownloadInfosWithMimeType(mimeType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void updateSubDownloadChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex) {
        // Chunk progress writes follow one pattern: localProxy while disconnected, the binder
        // otherwise. A RemoteException is only printed, so the write is lost without being retried
        // locally.
        if (aidlService == null) {
            localProxy.updateSubDownloadChunkIndex(id, chunkIndex, hostChunkIndex, subIndex);
        } else {
            try {
                aidlService.updateSubDownloadChunkIndex(id, chunkIndex, hostChunkIndex, subIndex);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateSubDownloadChunk(int id, int chunkIndex, int hostChunkIndex, long currentOffset) {
        if (aidlService == null) {
            localProxy.updateSubDownloadChunk(id, chunkIndex, hostChunkIndex, currentOffset);
        } else {
            try {
                aidlService.updateSubDownloadChunk(id, chunkIndex, hostChunkIndex, currentOffset);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateDownloadChunk(int id, int chunkIndex, long currentOffset) {
        if (aidlService == null) {
            localProxy.updateDownloadChunk(id, chunkIndex, currentOffset);
        } else {
            try {
                aidlService.updateDownloadChunk(id, chunkIndex, currentOffset);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addDownloadListener(int id, int hashCode, DownloadListener listener, CallbackThread type, boolean flag) {
        // Listener registration has no fallback; a listener added while disconnected is not
        // recorded anywhere.
        if (aidlService == null) {
            return;
        }
        try {
            // The boolean passed to the converter is true for every CallbackThread except SUB, so
            // SUB gives false and any other value gives true. The thread type crosses the binder
            // as its ordinal, so both sides must share the enum's constant order. A null type
            // throws NullPointerException at ordinal(), which the catch does not handle.
            aidlService.addDownloadListener(id, hashCode,
                    AidlConverter.toAidlListener(listener,
                    type != CallbackThread.SUB), type.ordinal(), flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        // Without a binder, the foreground request is only logged and the notification is not
        // shown by this call.
        if (aidlService == null) {
            DownloadLogger.warn("class", "startForeground, aidlService is null");
        } else {
            DownloadLogger.debug("class", "aidlService.startForeground, id = " + id);
            try {
                aidlService.startForeground(id, notification);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setNotificationEventListener(int id, NotificationEventListener listener) {
        if (aidlService != null) {
            try {
                // The listener is wrapped by AidlConverter before crossing the binder. Nothing is
                // stored while disconnected.
                aidlService.setNotificationEventListener(id, AidlConverter.toAidlNotificationEventListener(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void syncDownloadChunks(int id, List<DownloadChunk> chunks) {
        if (aidlService == null) {
            // A full chunk list sync goes to localProxy while disconnected.
            localProxy.syncDownloadChunks(id, chunks);
        } else {
            try {
                aidlService.syncDownloadChunks(id, chunks);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDownloadWithIndependentProcessStatus(int id, boolean enabled) {
        // Setting the flag is dropped while disconnected, whereas the getter below falls back to
        // CacheRegistry.
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.setDownloadWithIndependentProcessStatus(id, enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadInfoChanged(DownloadInfo downloadInfo) {}

    @Override
    public void addDownloadChunk(DownloadChunk chunk) {
        if (aidlService == null) {
            localProxy.addDownloadChunk(chunk);
        } else {
            try {
                aidlService.addDownloadChunk(chunk);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void tryDownload(TaskStore task) {
        // A null task is ignored. Otherwise, submission goes through the service handler whether
        // or not a binder is currently held.
        if (task == null) {
            return;
        }
        DownloadServiceHandler<IndependentProcessDownloadService> serviceHandler = this.serviceHandler;
        if (serviceHandler != null) {
            serviceHandler.tryDownload(task);
        }
    }

    @Override
    public void setProcessCallback(ProcessCallback callback) {
        // The callback is converted for the binder and only registered while connected.
        if (aidlService != null) {
            try {
                aidlService.setProcessCallback(AidlConverter.toAidlProcessCallback(callback));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopForeground(boolean detach, boolean removeNotification) {
        if (aidlService == null) {
            DownloadLogger.warn("class", "stopForeground, aidlService is null");
        } else {
            DownloadLogger.debug("class", "aidlService.stopForeground");
            try {
                // Only removeNotification is forwarded; the detach argument does not reach the
                // remote service.
                aidlService.stopForeground(removeNotification);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean canResume(int id) {
        // False both when disconnected and on a RemoteException.
        if (aidlService == null) {
            return false;
        }
        try {
            return aidlService.canResume(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadCacheSyncSuccess() {
        // Falls back to localProxy, but a RemoteException reports false instead of asking it.
        if (aidlService == null) {
            return localProxy.isDownloadCacheSyncSuccess();
        }
        try {
            return aidlService.isDownloadCacheSyncSuccess();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean removeDownloadInfo(int id) {
        if (aidlService == null) {
            return localProxy.removeDownloadInfo(id);
        }
        try {
            return aidlService.removeDownloadInfo(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getStatus(int id) {
        // Returns 0 when disconnected or on failure, the same value as a status of 0 from the
        // service.
        if (aidlService == null) {
            return 0;
        }
        try {
            return aidlService.getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void clearAllDownloadData() {
        if (aidlService == null) {
            localProxy.clearAllDownloadData();
        } else {
            try {
                aidlService.clearAllDownloadData();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        // Reached from getDownloadInfo(String, String) as well: local lookup while disconnected,
        // null on a RemoteException.
        if (aidlService == null) {
            return localProxy.getDownloadInfo(id);
        }
        try {
            return aidlService.getDownloadInfo(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void clearDownloadData(int id, boolean deleteTargetFile) {
        // deleteTargetFile is passed unchanged to whichever side handles the call.
        if (aidlService == null) {
            localProxy.clearDownloadData(id, deleteTargetFile);
        } else {
            try {
                aidlService.clearDownloadData(id, deleteTargetFile);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isServiceAlive() {
        // Reports only whether a binder is held; the remote process is not contacted to confirm it
        // is still running.
        return aidlService != null;
    }

    @Override
    public boolean isDownloading(int id) {
        // False when disconnected, so an active download in the other process is reported as not
        // downloading while the binder is null.
        if (aidlService == null) {
            return false;
        }
        try {
            return aidlService.isDownloading(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<DownloadInfo> getDownloadingDownloadInfosWithMimeType(String mimeType) {
        // Unlike the failed, successful and unfinished mime-type queries, this one has no
        // localProxy fallback and returns null while disconnected.
        if (aidlService != null) {
            try {
                return aidlService.getDownloadingDownloadInfosWithMimeType(mimeType);
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void removeDownloadListener(int id, int hashCode, DownloadListener listener, CallbackThread type, boolean flag) {
        if (aidlService == null) {
            return;
        }
        try {
            // Uses the same conversion and ordinal encoding as addDownloadListener, so a listener
            // is removed with the same arguments it was added with.
            aidlService.removeDownloadListener(id, hashCode,
                    AidlConverter.toAidlListener(listener,
                    type != CallbackThread.SUB), type.ordinal(), flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncDownloadInfoFromOtherCache(int id, List<DownloadChunk> chunks) {
        // Dropped while disconnected; no local sync is attempted.
        if (aidlService == null) {
            return;
        }
        try {
            aidlService.syncDownloadInfoFromOtherCache(id, chunks);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetDownloadData(int id, boolean deleteTargetFile) {
        // Resetting data uses the local fallback like clearDownloadData.
        if (aidlService == null) {
            localProxy.resetDownloadData(id, deleteTargetFile);
        } else {
            try {
                aidlService.resetDownloadData(id, deleteTargetFile);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void tryDownloadWithEngine(TaskStore task) {
        // Same path as tryDownload, but the handler's engine variant is used. A null task is again
        // ignored.
        if (task == null) {
            return;
        }
        DownloadServiceHandler<IndependentProcessDownloadService> serviceHandler = this.serviceHandler;
        if (serviceHandler != null) {
            serviceHandler.tryDownloadWithEngine(task);
        }
    }

    @Override
    public boolean retryDelayStart(int id) {
        // Returns false when disconnected or on failure, so the caller cannot tell a refused retry
        // from an unreachable service.
        if (aidlService == null) {
            return false;
        }
        try {
            return aidlService.retryDelayStart(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo downloadInfo) {
        // Local check while disconnected, false on a RemoteException.
        if (aidlService == null) {
            return localProxy.isDownloadSuccessAndFileNotExist(downloadInfo);
        }
        try {
            return aidlService.isDownloadSuccessAndFileNotExist(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<DownloadChunk> getDownloadChunks(int id) {
        // Chunk lists come from localProxy while disconnected, null on a RemoteException.
        if (aidlService == null) {
            return localProxy.getDownloadChunks(id);
        }
        try {
            return aidlService.getDownloadChunks(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public NotificationEventListener getNotificationEventListener(int id) {
        // The binder-side listener is converted back for the caller; null when disconnected or on
        // failure.
        if (aidlService != null) {
            try {
                return AidlConverter.toNotificationEventListener(aidlService.getNotificationEventListener(id));
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public long getCurBytes(int id) {
        // Returns 0 bytes when no binder is held or the call fails.
        if (aidlService == null) {
            return 0L;
        }
        try {
            return aidlService.getCurBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public int getDownloadWithIndependentProcessStatus(int id) {
        if (aidlService == null) {
            // While disconnected, the status is read from the process-wide CacheRegistry instance.
            // On a RemoteException, -1 is returned instead.
            return CacheRegistry.getInstance().getDownloadWithIndependentProcessStatus(id);
        }
        try {
            return aidlService.getDownloadWithIndependentProcessStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void resetDownloadInfo(int id) {
        // Resetting the info record follows the local fallback pattern.
        if (aidlService == null) {
            localProxy.resetDownloadInfo(id);
        } else {
            try {
                aidlService.resetDownloadInfo(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public NotificationClickCallback getNotificationClickCallback(int id) {
        // Converted back via AidlConverter; null when disconnected or on a RemoteException.
        if (aidlService != null) {
            try {
                return AidlConverter.toNotificationClickCallback(aidlService.getNotificationClickCallback(id));
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
