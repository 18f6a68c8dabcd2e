/*
 * Declares callbacks named after the Android Service lifecycle for a DownloadService subtype, plus
 * TaskStore listener registration and removal, a TaskCallback setter and progress updates.
 */
package app.download.service;

import android.content.Intent;
import android.os.IBinder;

import app.download.cache.TaskStore;

import com.ss.android.socialbase.downloader.downloader.DownloadService;

public interface DownloadServiceApi<T extends DownloadService> {
    void onProgress(int progress);

    void onCreate();

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);

    void registerListener(TaskStore taskStore);

    void setCallback(TaskCallback callback);

    void onDestroy();

    void unregisterListener(TaskStore taskStore);
}
