// Stands in for the ad SDK download library's app downloader (AppDownloader): a task into the engine.
package app.dialog.resume;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.dialog.impl.DownloadNotificationHandler;
import app.download.cache.DownloadInfo;
import app.download.cache.TaskStore;
import app.download.service.CacheRegistry;
import app.download.service.DownloadComponentManager;
import app.download.service.Downloader;
import download.notification.kotlin.NotificationListener;

import java.util.List;

public class ResumeManager {
    public static final ResumeManager instance = new ResumeManager();
    public DownloadNotificationHandler notificationHandler;

    public static ResumeManager getInstance() {
        return instance;
    }

    /** Adds the task to the engine and returns its id (0 when url or save path is empty). */
    public int addDownloadTask(DownloadTask task) {
        int id = DownloadComponentManager.hashKey(task.url, task.savePath);
        if (id == 0) {
            return 0;
        }
        // Of the task's fields only url, savePath, name, title, onlyWifi, md5, the listener,
        // chunkCalculator, showNotification and needIndependentProcess are read here, so headers,
        // retry options and the rest have no effect in this stub.
        DownloadInfo info = new DownloadInfo.Builder(task.url).build();
        info.id = id;
        info.savePath = task.savePath;
        info.name = TextUtils.isEmpty(task.name) ? Uri.parse(task.url).getLastPathSegment() : task.name;
        info.title = task.title;
        info.onlyWifi = task.onlyWifi;
        info.md5 = task.md5;
        TaskStore store = new TaskStore(info);
        store.addMainTask(System.identityHashCode(task.mainThreadListener), task.mainThreadListener);
        store.sizeLevelPolicy = task.chunkCalculator;
        if (task.showNotification) {
            store.addNotificationTask(id, new NotificationListener());
        }
        CacheRegistry.getInstance().independent.put(id, task.needIndependentProcess);
        CacheRegistry.getInstance().getCache(id).tryDownload(store);
        return id;
    }

    public DownloadInfo findRecord(Context context, String url) {
        List<DownloadInfo> records = Downloader.getInstance(context).findTasks(url);
        return records == null || records.isEmpty() ? null : records.get(0);
    }
}
