/*
 * Scans the retry tasks registered with a RetryScheduler and re-launches each one that is eligible
 * right now. It reads the scheduler's shared waitingCount, network type and retryTasks map.
 * Eligibility is decided while holding the map's lock, and the chosen tasks are retried only after
 * that lock is released. With force set, the per-task interval wait is skipped.
 */
package app.download.ipc;

import java.util.ArrayList;

import app.sdk.downloader.core.download.logging.DownloadLogger;

public class RetryAllTasksRunner implements Runnable
{
    public final RetryScheduler scheduler;
    public final int minRetryCount;
    public final boolean force;

    public RetryAllTasksRunner(RetryScheduler scheduler, int minRetryCount, boolean force)
    {
        this.scheduler = scheduler;
        this.minRetryCount = minRetryCount;
        this.force = force;
    }

    @Override
    public void run()
    {
        try
        {
            // With no task waiting for a retry there is nothing to scan, so the loop is skipped.
            if (this.scheduler.waitingCount <= 0)
            {
                return;
            }

            int netType = this.scheduler.getNetworkType();
            if (netType == 0) {
                // 网络不可用时，先不重试
                return;
            }
            DownloadLogger.debug("RetryScheduler", "doScheduleAllTaskRetry: mWaitingRetryTasksCount = " + this.scheduler.waitingCount);
            final long currentTimeMillis = System.currentTimeMillis();
            // Eligible tasks are collected here so that retryTask is called outside the
            // synchronized block.
            ArrayList<RetryScheduler.RetryTask> retryTasks = new ArrayList<>();
            synchronized (this.scheduler.retryTasks) {
                for (int i = 0; i < this.scheduler.retryTasks.size(); i++) {
                    final RetryScheduler.RetryTask task = this.scheduler.retryTasks.valueAt(i);
                    if (task != null) {
                        boolean canRetry;
                        if (!task.isWaitingRetry)
                        {
                            DownloadLogger.debug("RetryScheduler", "canRetry: mIsWaitingRetry is false, return false!!!");
                            canRetry = false;
                        }
                        else
                        {
                            // A task qualifies only if its level reaches minRetryCount, it has
                            // attempts left, a wifi-only task sees netType 2, and, unless forced,
                            // retryInterval has passed since lastRetryTime. For example, an
                            // interval of 5000 ms with the last retry 3000 ms ago does not
                            // qualify.
                            canRetry = task.retryLevel >= this.minRetryCount
                                    && task.retryCount < task.maxRetryCount
                                    && (!task.wifiOnly || netType == 2)
                                    && (this.force || currentTimeMillis - task.lastRetryTime >= task.retryInterval);
                        }
                        if (!canRetry) {
                            continue;
                        }
                        if (this.force)
                        {
                            // Forced retries reset the task's delay to its retry interval.
                            task.delay = task.retryInterval;
                        }
                        retryTasks.add(task);
                    }
                }
            }
            if (retryTasks.size() > 0) {
                for (RetryScheduler.RetryTask retryTask : retryTasks) {
                    // The network type read before the scan is passed on, so every task in this
                    // batch sees the same value.
                    this.scheduler.retryTask(retryTask.taskId, netType, false);
                }
            }
        }
        catch (Exception ex)
        {
        }
    }
}
