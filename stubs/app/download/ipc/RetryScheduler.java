// Stands in for the ad SDK download library's retry scheduler (RetryScheduler): a download failed for want of network waits, and is resumed when the network comes back.
package app.download.ipc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.ads.download.util.AppUtils;
import app.download.cache.DownloadInfo;
import app.download.service.Downloader;

public class RetryScheduler {
    /** The level of a failure for want of network, the level the network's return retries. */
    public static final int NETWORK_LEVEL = 1;
    public static RetryScheduler instance;
    public final Context context;
    public final ConnectivityManager connectivity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SparseArray<RetryTask> retryTasks = new SparseArray<>();
    public volatile int waitingCount;

    public static synchronized RetryScheduler getInstance() {
        if (instance == null) {
            instance = new RetryScheduler(AppUtils.getAppContext());
        }
        return instance;
    }

    public RetryScheduler(Context context) {
        this.context = context;
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(new RetryAllTasksRunner(RetryScheduler.this, NETWORK_LEVEL, false));
            }
        });
    }

    /** 0 none, 1 mobile, 2 wifi. */
    public int getNetworkType() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
    }

    /** A failure without network waits for it; the task's own runner looks again after its interval. */
    public void onFailed(DownloadInfo info) {
        if (getNetworkType() != 0) {
            return;
        }
        RetryTask task;
        synchronized (retryTasks) {
            task = retryTasks.get(info.getId());
            if (task == null) {
                task = new RetryTask(info.getId(), info.onlyWifi);
                retryTasks.put(task.taskId, task);
            }
            if (task.retryCount >= task.maxRetryCount) {
                return;
            }
            task.retryLevel = NETWORK_LEVEL;
            if (!task.isWaitingRetry) {
                task.isWaitingRetry = true;
                waitingCount++;
            }
        }
        handler.postDelayed(new RetryTaskRunner(this, task.taskId), task.retryInterval);
    }

    /** Resumes a waiting task when the network suits it, else it keeps waiting; a delay set by a forced pass runs first. */
    public void retryTask(int id, int netType, boolean fromRunner) {
        synchronized (retryTasks) {
            RetryTask task = retryTasks.get(id);
            if (task == null || !task.isWaitingRetry || netType == 0 || (task.wifiOnly && netType != 2)) {
                return;
            }
            if (!fromRunner && task.delay > 0) {
                handler.postDelayed(new RetryTaskRunner(this, id), task.delay);
                task.delay = 0;
                return;
            }
            task.isWaitingRetry = false;
            waitingCount--;
            task.retryCount++;
            task.lastRetryTime = System.currentTimeMillis();
        }
        Downloader.getInstance(context).resumeTask(id);
    }

    public static class RetryTask {
        public final int taskId;
        public final boolean wifiOnly;
        public boolean isWaitingRetry;
        public int retryLevel;
        public int retryCount;
        public int maxRetryCount = 5;
        public long lastRetryTime;
        public long retryInterval = 5000;
        public long delay;

        public RetryTask(int taskId, boolean wifiOnly) {
            this.taskId = taskId;
            this.wifiOnly = wifiOnly;
        }
    }
}
