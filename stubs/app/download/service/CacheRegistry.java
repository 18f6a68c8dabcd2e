// Stands in for the ad SDK download library's process dispatcher (DownloadProcessDispatcher): one in-process engine.
package app.download.service;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import app.download.cache.DownloadInfo;
import app.download.sdk.core.engine.ipc.IpcTaskCache;
import app.sdk.downloader.core.download.depend.DownloadListener;
import download.task.state.CallbackThread;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, one main-thread registry picks a task's cache from its id's independent flag, and
 * mergeTasks keeps only the first DownloadInfo per id, skipping ids already in byId and recording
 * each new one there.
 */
public class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Ids of the tasks that run in the independent process (the task's need_independent_process). */
    public final SparseBooleanArray independent = new SparseBooleanArray();

    public static CacheRegistry getInstance() {
        return instance;
    }

    public TaskCache getCache(int id) {
        return IpcTaskCache.getCache(independent.get(id));
    }

    public int getDownloadWithIndependentProcessStatus(int id) {
        return independent.get(id) ? 1 : 0;
    }

    public void addListener(int id, DownloadListener listener, CallbackThread type, boolean last) {
        getCache(id).addListener(id, listener, type, last);
    }

    public List<DownloadInfo> mergeTasks(List<DownloadInfo> first, List<DownloadInfo> second, SparseArray<DownloadInfo> byId) {
        List<DownloadInfo> result = new ArrayList<>();
        for (List<DownloadInfo> list : new List[]{first, second}) {
            if (list != null) {
                for (DownloadInfo info : list) {
                    if (byId.get(info.getId()) == null) {
                        byId.put(info.getId(), info);
                        result.add(info);
                    }
                }
            }
        }
        return result;
    }
}
