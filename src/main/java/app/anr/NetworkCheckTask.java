/*
 * Checks whether the device has an active, available network and hands that flag to
 * NetworkStateReporter. A finally block then schedules follow-up tasks on the shared handler, so
 * scheduling runs even when the check or the report throws. Each task with a positive delay is
 * posted with postDelayed; any other task is posted at once.
 */
package app.anr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.crash.sdk.core.schedule.DelayedPost;
import app.crash.sdk.core.schedule.ScheduledTask;
import app.crash.sdk.core.util.HandlerHolder;
import app.crash.sdk.core.util.NetworkStateReporter;

import lib.common.base.util.io.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测网络状态
 */
public final class NetworkCheckTask implements Runnable {

    public Context context;

    public NetworkCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            NetworkStateReporter reporter = new NetworkStateReporter(this.context);
            // Stays false when the ConnectivityManager or the active NetworkInfo is null, or when
            // the lookup throws, so each of these cases is reported as no network.
            boolean networkAvailable = false;
            try {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                        networkAvailable = true;
                    }
                }
            } catch (Exception ignored) {
            }
            reporter.report(networkAvailable);
        } catch (Throwable e) {
            // Covers failures in building the reporter or in report(); they are logged and not
            // rethrown.
            ImageLoader.logError(e);
        } finally {
            // Schedule the follow-up tasks whether or not the check succeeded
            Handler handler = HandlerHolder.getHandler();
            List<ScheduledTask> tasks = new ArrayList<>(3);
            tasks.add(new DelayedPost(handler, 0L, 15000L));
            ImageLoader.logDebug("[ScheduleTaskManager] execute, task size=" + tasks.size());
            // Each post has its own try block, so a failure posting one task does not stop the
            // tasks after it.
            for (ScheduledTask task : tasks) {
                try {
                    long delay = task.delay;
                    // A delay of zero or below takes the immediate post path.
                    if (delay > 0L) {
                        task.handler.postDelayed(task, delay);
                        continue;
                    }
                    task.handler.post(task);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
