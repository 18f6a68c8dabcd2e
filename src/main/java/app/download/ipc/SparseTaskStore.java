/*
 * Keeps download tasks and their chunk lists in memory, keyed by task id, and updates them in
 * place as lifecycle callbacks arrive. Tasks sit in one sparse array guarded by its own monitor.
 * Chunk lists sit in a second one, whose additions, removals and clearing lock the store object
 * instead. Each onDownloadTask callback looks the task up through getTask, changes its status code
 * and fields, and returns the same object, or null for an unknown id. The name queries filter on
 * those status codes, so the callbacks decide which query later finds a task.
 */
package app.download.ipc;

import android.text.TextUtils;
import android.util.SparseArray;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.service.TaskManager;

import java.util.ArrayList;
import java.util.List;

public class SparseTaskStore implements TaskManager {

    /**
     * Tasks by id; every read and write here synchronizes on this array.
     */
    public final SparseArray<DownloadInfo> tasks = new SparseArray();
    /**
     * Chunk lists by task id, with sub-chunks flattened in by syncDownloadChunks; getSegments and
     * the two chunk update methods read it without any lock.
     */
    public final SparseArray<List<DownloadChunk>> chunksById = new SparseArray();

    @Override
    public DownloadInfo updateChunkCount(int id, int chunkCount) {
        // An unknown id changes nothing and returns null.
        DownloadInfo task = getTask(id);
        if (task != null) {
            task.chunkCount = chunkCount;
        }
        return task;
    }

    @Override
    public List<DownloadInfo> findFailedTasksByName(String name) {
        // A null or empty name, or an empty store, gives null rather than an empty list. Status -1
        // is set by onDownloadTaskError and -7 by onDownloadTaskIntercept.
        if (TextUtils.isEmpty(name)) return null;
        List<DownloadInfo> result;
        synchronized (tasks) {
            if (tasks.size() == 0) return null;
            result = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                int key = tasks.keyAt(i);
                DownloadInfo t = tasks.get(key);
                if (t != null && !TextUtils.isEmpty(t.name)) {
                    if (t.name.equals(name) && (t.getStatus() == -1 || t.getStatus() == -7)) {
                        result.add(t);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public List<DownloadInfo> findSuccessfulTasksByName(String name) {
        if (TextUtils.isEmpty(name)) return null;
        int key;
        DownloadInfo task;
        List<DownloadInfo> result = null;
        synchronized (tasks) {
            // As in findFailedTasksByName, an empty store gives null, while a store without
            // matches gives an empty list.
            if (tasks.size() == 0) return null;
            result = new ArrayList<DownloadInfo>();
            for (int i = 0; i < tasks.size(); i++) {
                key = tasks.keyAt(i);
                task = tasks.get(key);
                if (task != null && !TextUtils.isEmpty(task.name)) {
                    // Only exact name matches in status -3 are kept.
                    if (task.name.equals(name) && task.getStatus() == -3) {
                        result.add(task);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public DownloadInfo onDownloadTaskConnected(int id, long totalBytes, String eTag, String name) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            // Total size and eTag are replaced even when already set.
            info.totalBytes = totalBytes;
            info.eTag = eTag;
            // An existing name is never overwritten; it is filled only while still empty.
            if (TextUtils.isEmpty(info.name) && !TextUtils.isEmpty(name)) {
                info.name = name;
            }
            info.setStatus(3);
        }
        return info;
    }

    @Override
    public DownloadInfo onDownloadTaskError(int id, long curBytes) {
        DownloadInfo i = getTask(id);
        if (i != null) {
            // Records the bytes reached and clears active, so both findFailedTasksByName and
            // findUnfinishedTasksByName will return this task.
            i.setProgress(curBytes, false);
            i.setStatus(-1);
            i.active = false;
        }
        return i;
    }

    @Override
    public void syncDownloadChunks(int index, List<DownloadChunk> segments) {
        if (segments == null) return;
        // The old list is dropped first so repeated syncs don't duplicate chunks, but new chunks
        // are filed under each chunk's own taskId, not under index.
        removeAllDownloadChunk(index);
        for (DownloadChunk segment : segments) {
            if (segment == null) continue;
            addDownloadChunk(segment);
            if (segment.hasChildren()) {
                // Sub-chunks are appended to the same flat list right after their parent, so
                // getSegments returns parents and children mixed.
                for (DownloadChunk d : segment.subChunks) {
                    addDownloadChunk(d);
                }
            }
        }
    }

    @Override
    public List<DownloadInfo> findTasksByUrl(String url) {
        List<DownloadInfo> results = new ArrayList<DownloadInfo>();
        synchronized (tasks) {
            try {
                final int N = tasks.size();
                for (int i = 0; i < N; i++) {
                    DownloadInfo info = tasks.valueAt(i);
                    // A null url matches nothing and yields an empty list; unlike the name queries
                    // this never returns null.
                    if (url != null && url.equals(info.url)) {
                        results.add(info);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    @Override
    public DownloadInfo onDownloadTaskRetry(int id) {
        DownloadInfo result = getTask(id);
        if (result != null) {
            // Status 5 is not in the skip set of onDownloadTaskProgress, so the next progress
            // report turns it into 4.
            result.setStatus(5);
            result.active = false;
        }
        return result;
    }

    @Override
    public void updateSubDownloadChunk(int id, int chunkIndex, int hostChunkIndex, long currentBytes) {
        List<DownloadChunk> chunks = chunksById.get(id);
        if (chunks == null) return;
        for (DownloadChunk chunk : chunks) {
            // Only the first chunk with this host index that has children is searched; the outer
            // loop then stops whether or not a sub-chunk matched.
            if (chunk == null || chunk.index != hostChunkIndex || !chunk.hasChildren()) continue;
            List<DownloadChunk> subSegments = chunk.subChunks;
            // A chunk that reports children but holds a null list ends the search.
            if (subSegments == null) break;
            for (DownloadChunk subSegment : subSegments) {
                if (subSegment != null) {
                    if (subSegment.index == chunkIndex) {
                        subSegment.setCurrentBytes(currentBytes);
                        break;
                    }
                }
            }
            break;
        }
    }

    @Override
    public void updateProgress(int key, int subId, int id, int value) {

    }

    @Override
    public void updateDownloadChunk(int id, int chunkIndex, long currentBytes) {
        List<DownloadChunk> chunks = chunksById.get(id);
        if (chunks == null) return;

        for (DownloadChunk chunk : chunks) {
            if (chunk != null) {
                // The id argument picks the list, and chunkIndex is matched against chunk.index.
                // Only the first match is updated.
                if (chunk.index == chunkIndex) {
                    chunk.setCurrentBytes(currentBytes);
                    break;
                }
            }
        }
    }

    @Override
    public synchronized void addDownloadChunk(DownloadChunk segment) {
        // Chunks are filed by their taskId, with the list created on first use; two chunks with
        // taskId 7 end up in one list under key 7, in the order added.
        int key = segment.taskId;
        List<DownloadChunk> chunks = chunksById.get(key);
        if (chunks == null) {
            chunks = new ArrayList<DownloadChunk>();
            chunksById.put(key, chunks);
        }
        chunks.add(segment);
    }

    @Override
    public void detachListener(DownloadChunk segment) {
    }

    @Override
    public synchronized void removeAllDownloadChunk(int id) {
        // Removing an id with no chunks does nothing.
        chunksById.remove(id);
    }

    @Override
    public DownloadInfo onDownloadTaskCompleted(int id, long curBytes) {
        DownloadInfo i = getTask(id);
        if (i != null) {
            i.setProgress(curBytes, false);
            // Status -3 is the one findSuccessfulTasksByName looks for.
            i.setStatus(-3);
            i.active = false;
            // Only completion clears unfinished; error, pause and retry leave it as it was.
            i.unfinished = false;
        }
        return i;
    }

    @Override
    public List<DownloadInfo> findUnfinishedTasksByName(String name) {
        if (TextUtils.isEmpty(name)) return null;
        List<DownloadInfo> result;
        synchronized (tasks) {
            if (tasks.size() == 0) return null;
            result = new ArrayList<DownloadInfo>();
            for (int i = 0; i < tasks.size(); i++) {
                int key = tasks.keyAt(i);
                DownloadInfo t = tasks.get(key);
                if (t != null && !TextUtils.isEmpty(t.name)) {
                    // -1, -2 and -7 are set by the error, pause and intercept callbacks; -4 and -5
                    // are set by no method in this class.
                    if (t.name.equals(name) && (t.getStatus() == -1 ||
                            t.getStatus() == -2 || t.getStatus() == -7 ||
                            t.getStatus() == -4 || t.getStatus() == -5)) {
                        result.add(t);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public DownloadInfo onDownloadTaskProgress(int id, long curBytes) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            info.setProgress(curBytes, false);
            // Status -3, -2, -1, -7 or -4 is kept while the bytes still update; any other becomes
            // 4. For example, a paused task (-2) that reports more bytes stays at -2, while a
            // connected one (3) moves to 4.
            if (info.getStatus() == -3 ||
                    info.getStatus() == -2 ||
                    info.getStatus() == -1 ||
                    info.getStatus() == -7) {
            } else if (info.getStatus() != -4) {
                info.setStatus(4);
            }
        }
        return info;
    }

    // Stores the task under its id; returns whether a task with that id was already present.
    @Override
    public boolean updateDownloadInfo(DownloadInfo info) {
        // A null task stores nothing yet reports true, as if a task had been replaced.
        if (info == null) return true;
        synchronized (tasks) {
            DownloadInfo obj = tasks.get(info.getId());
            boolean isReplace = obj != null;
            tasks.put(info.getId(), info);
            return isReplace;
        }
    }

    @Override
    public synchronized void clearTasks() {
        // This takes the object lock and then the tasks lock; other task methods take only the
        // tasks lock.
        synchronized (tasks) {
            // The chunk map is cleared under this object's lock too, which chunk additions and
            // removals take.
            tasks.clear();
            chunksById.clear();
        }
    }

    @Override
    public void setSegments(int id, List<DownloadChunk> segments) {

    }

    @Override
    public void addTask(DownloadInfo info) {
        // The replace flag from updateDownloadInfo is discarded, and a task with the same id is
        // overwritten.
        updateDownloadInfo(info);
    }

    @Override
    public List<DownloadChunk> getSegments(int id) {
        // Returns the stored list itself, so later additions under this id show up in it; an
        // unknown id gives null.
        return chunksById.get(id);
    }

    @Override
    public boolean isRunning() {
        // Always false, whatever the store holds.
        return false;
    }

    @Override
    public boolean hasActiveTasks() {
        // Always false, even when tasks are marked active.
        return false;
    }

    @Override
    public DownloadInfo getTask(int index) {
        DownloadInfo obj = null;
        synchronized (tasks) {
            try {
                // SparseArray.get gives null for an absent key.
                obj = tasks.get(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    @Override
    public boolean removeDownloadTaskData(int id) {
        // Drops the task and then its chunks, and reports true even if the id was absent.
        this.removeDownloadInfo(id);
        removeAllDownloadChunk(id);
        return true;
    }

    @Override
    public DownloadInfo onDownloadTaskStart(int id) {
        DownloadInfo result = getTask(id);
        if (result != null) {
            // Only the status moves to 2; progress and active are left unchanged.
            result.setStatus(2);
        }
        return result;
    }

    @Override
    public DownloadInfo onDownloadTaskPause(int id, long curBytes) {
        DownloadInfo result = getTask(id);
        if (result != null) {
            result.setProgress(curBytes, false);
            // Unlike error and retry, pausing leaves active unchanged.
            result.setStatus(-2);
        }
        return result;
    }

    @Override
    public DownloadInfo onDownloadTaskPrepare(int id) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            // Status 1 is set without touching progress.
            info.setStatus(1);
        }
        return info;
    }

    @Override
    public boolean removeDownloadInfo(int id) {
        synchronized (tasks) {
            // An absent id is ignored; the result is true either way.
            tasks.remove(id);
        }
        return true;
    }

    @Override
    public DownloadInfo onDownloadTaskIntercept(int id) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            // Status -7 is returned by both findFailedTasksByName and findUnfinishedTasksByName.
            info.setStatus(-7);
        }
        return info;
    }
}
