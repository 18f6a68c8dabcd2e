package app.download.service;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;

import java.util.List;

/**
 * Most methods address a task by its int id. Many overloads also take an int index or a long
 * offset or key alongside that id.
 */
public interface TaskManager {
    DownloadInfo findTask(int id, int index);

    DownloadInfo findTaskById(int id, long offset);

    List<DownloadInfo> findTasksByUrl(final String url);

    boolean removeTask(DownloadInfo downloadInfo);

    List<DownloadInfo> findTasksByName(final String name);

    void clearTasks();

    List<DownloadChunk> getSegments(int id);

    List<DownloadInfo> findTasksByTag(final String tag);

    boolean isRunning();

    void detachListener(int id);

    boolean hasActiveTasks();

    DownloadInfo getTask(int id);

    DownloadInfo getTaskByKey(int id, long key);

    /**
     * The caller supplies the id here. This method does not hand one out, so ids are chosen before
     * the task exists.
     */
    DownloadInfo createTask(final int id, long length, String first, String second);

    List<DownloadInfo> queryTasks(String query);

    void updateProgress(int id, int index, int first, int second);

    void updateSpeed(int id, int index, int subIndex, long value);

    void updateSize(int id, int index, long size);

    void setSegments(int id, List<DownloadChunk> chunks);

    void addTask(DownloadInfo downloadInfo);

    /**
     * Takes the same chunk type as detachListener, so the two calls come as a pair.
     */
    void attachListener(final DownloadChunk chunk);

    DownloadInfo getTaskAt(int index);

    DownloadInfo getTaskAtOffset(int index, long offset);

    DownloadInfo getSubTask(int index);

    DownloadInfo getSubTaskAt(int index, long offset);

    void setSubSegments(int id, List<DownloadChunk> chunks);

    void detachListener(final DownloadChunk chunk);

    DownloadInfo getTaskInfo(int id);

    boolean isTaskNew(int id);

    DownloadInfo retryTask(int id);

    boolean isTaskFinished(int id);
}
