/*
 * Declares storage and state tracking for download tasks: DownloadInfo records keyed by an int id,
 * searchable by URL or by name and outcome, and the DownloadChunk segments each task is split
 * into. The onDownloadTask methods each take a task id, some also a byte count, total size, tag or
 * name, and return the resulting DownloadInfo, so callers get the changed record from the same
 * call.
 */
package app.download.service;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;

import java.util.List;

public interface TaskManager {
    DownloadInfo updateChunkCount(int id, int chunkCount);

    DownloadInfo onDownloadTaskProgress(int id, long curBytes);

    /**
     * Returns a list because several tasks may share one URL.
     */
    List<DownloadInfo> findTasksByUrl(final String url);

    boolean updateDownloadInfo(DownloadInfo downloadInfo);

    List<DownloadInfo> findFailedTasksByName(final String name);

    void clearTasks();

    List<DownloadChunk> getSegments(int id);

    List<DownloadInfo> findSuccessfulTasksByName(final String name);

    boolean isRunning();

    void removeAllDownloadChunk(int id);

    boolean hasActiveTasks();

    DownloadInfo getTask(int id);

    DownloadInfo onDownloadTaskCompleted(int id, long curBytes);

    /**
     * The name is only filled in when the task has none yet.
     */
    DownloadInfo onDownloadTaskConnected(final int id, long totalBytes, String eTag, String name);

    List<DownloadInfo> findUnfinishedTasksByName(String name);

    void updateProgress(int id, int index, int first, int second);

    /**
     * Unlike updateDownloadChunk, a sub-chunk update also names the host chunk index it falls
     * under.
     */
    void updateSubDownloadChunk(int id, int chunkIndex, int hostChunkIndex, long currentBytes);

    void updateDownloadChunk(int id, int chunkIndex, long currentBytes);

    void setSegments(int id, List<DownloadChunk> chunks);

    void addTask(DownloadInfo downloadInfo);

    void addDownloadChunk(final DownloadChunk chunk);

    DownloadInfo onDownloadTaskRetry(int id);

    DownloadInfo onDownloadTaskError(int id, long curBytes);

    DownloadInfo onDownloadTaskStart(int id);

    DownloadInfo onDownloadTaskPause(int id, long curBytes);

    void syncDownloadChunks(int id, List<DownloadChunk> chunks);

    void detachListener(final DownloadChunk chunk);

    DownloadInfo onDownloadTaskPrepare(int id);

    boolean removeDownloadInfo(int id);

    DownloadInfo onDownloadTaskIntercept(int id);

    boolean removeDownloadTaskData(int id);
}
