// Stands in for the ad SDK download library's engine proxy (IDownloadProxy).
package app.download.service;

import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;
import app.download.sdk.core.engine.snapshot.TaskSnapshot;
import app.sdk.downloader.core.download.depend.DownloadListener;
import download.task.state.CallbackThread;

import java.util.List;

/**
 * Declares the per-task engine operations that CacheRegistry picks by task id; this stub holds no
 * behavior.
 */
public interface TaskCache {
    void tryDownload(TaskStore task);

    void setTags(List<String> tags);

    boolean updateInfo(DownloadInfo info);

    void setPaused(int id, boolean paused);

    void removeDownloadListener(int id, int hashCode, DownloadListener listener, CallbackThread type, boolean flag);

    void addListener(int id, DownloadListener listener, CallbackThread type, boolean last);

    void resume(int id);

    void restart(int id);

    boolean canResume(int id);

    List<DownloadInfo> findByUrl(String url);

    DownloadInfo getInfo(int id);

    TaskSnapshot getSnapshot(int id);

    void remove(int id);

    void clear(int id);

    boolean isActive(int id);

    void update(int id, boolean force);

    void sendCommand(int type, int id);
}
