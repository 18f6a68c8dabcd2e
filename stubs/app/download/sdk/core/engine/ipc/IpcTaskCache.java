// Stands in for the ad SDK download library's engine (DownloadProxy.get and its in-process downloader): the HTTP transfer.
package app.download.sdk.core.engine.ipc;

import android.util.SparseArray;

import app.download.cache.BufferedFileWriter;
import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;
import app.download.db.statements.CacheWriter;
import app.download.io.ReadBuffer;
import app.download.io.StreamChunkReader;
import app.download.ipc.DownloadServiceProxy;
import app.download.ipc.RetryScheduler;
import app.download.ipc.SizeClassifier;
import app.download.ipc.SparseTaskStore;
import app.ads.download.util.AppUtils;
import app.download.sdk.core.engine.snapshot.TaskSnapshot;
import app.download.service.TaskCache;
import app.sdk.downloader.core.download.depend.DownloadListener;
import app.sdk.downloader.core.download.exception.BaseException;
import download.notification.kotlin.NotificationCenter;
import download.task.state.CallbackThread;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IpcTaskCache implements TaskCache {
    public static final IpcTaskCache instance = new IpcTaskCache();
    public final SparseTaskStore store = new SparseTaskStore();
    public final SparseArray<TaskStore> taskStores = new SparseArray<>();
    public final Set<Integer> pauseRequests = ConcurrentHashMap.newKeySet();
    public final Set<Integer> running = ConcurrentHashMap.newKeySet();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static DownloadServiceProxy independentProxy;
    /** The SQLite cache's client: statuses, progress and chunks are written to it and read back after a restart. */
    public CacheWriter sqlCache;

    public synchronized CacheWriter sql() {
        if (sqlCache == null || sqlCache.context != AppUtils.getAppContext()) {
            sqlCache = new CacheWriter(AppUtils.getAppContext());
        }
        return sqlCache;
    }

    /** A record this engine does not hold (written before a restart) joins it with its chunks; an unfinished run counts as paused. */
    public DownloadInfo readBack(DownloadInfo info) {
        if (info != null && store.getTask(info.id) == null) {
            info.status = info.status > 0 ? -2 : info.status;
            store.addTask(info);
            store.syncDownloadChunks(info.id, sql().getDownloadChunk(info.id));
        }
        return info == null ? null : store.getTask(info.id);
    }

    public static synchronized TaskCache getCache(boolean independent) {
        if (independent && independentProxy == null) {
            independentProxy = new DownloadServiceProxy();
        }
        return independent ? independentProxy : instance;
    }

    public TaskStore taskStore(int id) {
        synchronized (taskStores) {
            TaskStore task = taskStores.get(id);
            if (task == null) {
                task = new TaskStore(store.getTask(id));
                taskStores.put(id, task);
            }
            return task;
        }
    }

    @Override
    public void tryDownload(TaskStore task) {
        int id = task.getTaskId();
        synchronized (taskStores) {
            TaskStore old = taskStores.get(id);
            if (old != null) {
                task.mergeFrom(old);
            }
            taskStores.put(id, task);
        }
        if (store.getTask(id) == null) {
            store.addTask(task.taskInfo);
        }
        start(id);
    }

    public void start(int id) {
        if (running.add(id)) {
            pauseRequests.remove(id);
            executor.execute(() -> transfer(id));
        }
    }

    /** PREPARE, START, CONNECTED, RUNNING, then SUCCESS, PAUSED or FAILED, each told to the task's listeners. */
    public void transfer(int id) {
        DownloadInfo info = notify(store.onDownloadTaskPrepare(id));
        notify(store.onDownloadTaskStart(id));
        long cur = info.getCurBytes();
        HttpURLConnection connection = null;
        BufferedFileWriter writer = null;
        StreamChunkReader reader = null;
        try {
            File file = new File(info.getTargetFilePath());
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (cur > 0) {
                connection.setRequestProperty("Range", "bytes=" + cur + "-");
            }
            int code = connection.getResponseCode();
            if (code == 200) {
                cur = 0;
            } else if (code != 206) {
                throw new BaseException(code, "http status " + code);
            }
            long length = connection.getContentLengthLong();
            info.totalBytes = length < 0 ? -1 : cur + length;
            TaskStore task = taskStore(id);
            int chunks = (task.sizeLevelPolicy != null ? task.sizeLevelPolicy : new SizeClassifier()).classify(info.totalBytes);
            store.updateChunkCount(id, chunks);
            // The classified chunk count is only recorded: the whole body always goes through
            // chunk 0 on one connection, while the library can split a download over several chunk
            // connections.
            store.syncDownloadChunks(id, Collections.singletonList(new DownloadChunk(id, 0)));
            sql().syncDownloadChunks(id, store.getSegments(id));
            notify(store.onDownloadTaskConnected(id, info.totalBytes, connection.getHeaderField("ETag"), info.name));
            writer = new BufferedFileWriter(file, 8192);
            writer.randomFile.setLength(cur);
            writer.randomFile.seek(cur);
            reader = new StreamChunkReader(connection.getInputStream(), 8192);
            for (ReadBuffer buffer = reader.readChunk(); buffer.length != -1; buffer = reader.readChunk()) {
                writer.outputStream.write(buffer.data, 0, buffer.length);
                cur += buffer.length;
                store.updateDownloadChunk(id, 0, cur);
                sql().updateDownloadChunk(id, 0, cur);
                if (pauseRequests.remove(id)) {
                    writer.close();
                    writer = null;
                    notify(store.onDownloadTaskPause(id, cur));
                    return;
                }
                notify(store.onDownloadTaskProgress(id, cur));
            }
            writer.close();
            writer = null;
            // A model that gives an MD5 has the file checked before it counts as finished.
            if (!android.text.TextUtils.isEmpty(info.md5)
                    && !info.md5.equalsIgnoreCase(app.ads.download.util.AppUtils.getFileMd5(file.getPath()))) {
                throw new BaseException(1004, "md5 mismatch");
            }
            notify(store.onDownloadTaskCompleted(id, cur));
        } catch (Exception e) {
            info.state = e instanceof BaseException ? (BaseException) e : new BaseException(1000, e);
            notify(store.onDownloadTaskError(id, cur));
            RetryScheduler.getInstance().onFailed(info);
        } finally {
            running.remove(id);
            if (reader != null) {
                reader.close();
            }
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public DownloadInfo notify(DownloadInfo info) {
        sql().updateDownloadInfo(info);
        // Listeners are called right here on the transfer's worker thread, and only those in the
        // MAIN and NOTIFICATION lists, whereas the library delivers MAIN callbacks on the main
        // thread.
        for (CallbackThread type : new CallbackThread[] {CallbackThread.MAIN, CallbackThread.NOTIFICATION}) {
            SparseArray<DownloadListener> listeners = taskStore(info.getId()).getTasks(type);
            synchronized (listeners) {
                for (int i = 0; i < listeners.size(); i++) {
                    DownloadListener listener = listeners.valueAt(i);
                    switch (info.getStatus()) {
                        case 1: listener.onPrepare(info); break;
                        case 2: listener.onStart(info); break;
                        case -2: listener.onPause(info); break;
                        case -3: listener.onSuccessed(info); break;
                        case -1: listener.onFailed(info); break;
                        default: listener.onProgress(info); break;
                    }
                }
            }
        }
        return info;
    }

    @Override
    public void setPaused(int id, boolean paused) {
        if (running.contains(id)) {
            pauseRequests.add(id);
        }
    }

    @Override
    public void resume(int id) {
        if (store.getTask(id) != null) {
            start(id);
        }
    }

    @Override
    public void restart(int id) {
        DownloadInfo info = store.getTask(id);
        if (info != null && !running.contains(id)) {
            info.setProgress(0, false);
            start(id);
        }
    }

    @Override
    public boolean canResume(int id) {
        return store.getTask(id) != null;
    }

    @Override
    public void addListener(int id, DownloadListener listener, CallbackThread type, boolean last) {
        taskStore(id).putTask(System.identityHashCode(listener), listener, type, last);
    }

    @Override
    public void removeDownloadListener(int id, int key, DownloadListener listener, CallbackThread type, boolean last) {
        taskStore(id).removeTask(key, listener, type, last);
    }

    @Override
    public void setTags(List<String> tags) {
    }

    @Override
    public boolean updateInfo(DownloadInfo info) {
        return store.updateDownloadInfo(info);
    }

    @Override
    public List<DownloadInfo> findByUrl(String url) {
        List<DownloadInfo> infos = store.findTasksByUrl(url);
        List<DownloadInfo> saved = infos.isEmpty() ? sql().getDownloadInfoList(url) : null;
        for (DownloadInfo info : saved == null ? infos : saved) {
            readBack(info);
        }
        return saved == null ? infos : store.findTasksByUrl(url);
    }

    @Override
    public DownloadInfo getInfo(int id) {
        DownloadInfo info = store.getTask(id);
        return info != null ? info : readBack(sql().getDownloadInfo(id));
    }

    @Override
    public TaskSnapshot getSnapshot(int id) {
        return null;
    }

    @Override
    public void remove(int id) {
        setPaused(id, true);
        store.removeDownloadTaskData(id);
        sql().removeDownloadTaskData(id);
        NotificationCenter.getInstance().cancel(id);
    }

    @Override
    public void clear(int id) {
        remove(id);
    }

    @Override
    public boolean isActive(int id) {
        return running.contains(id);
    }

    @Override
    public void update(int id, boolean force) {
    }

    @Override
    public void sendCommand(int type, int id) {
    }
}
