/*
 * Works out when a periodic task should next run. nextDelay checks connectivity, asks the subclass
 * for its next send time, calls send once that time is due, and returns how many milliseconds to
 * wait. intervalIndex carries the failure count from one call to the next.
 */
package app.log.batch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.log.sdk.util.AppLogger;

public abstract class RetryScheduler {
    /**
     * Counts failed sends in a row and picks the retry interval. Any success resets it to 0.
     */
    public int intervalIndex;
    public boolean paused;
    public final Context context;

    public RetryScheduler(Context context) {
        this.intervalIndex = 0;
        this.context = context;
    }

    public abstract boolean needsNetwork();

    public abstract long[] getRetryIntervals();

    public abstract long getNextSendTime();

    public abstract boolean send();

    public abstract String getType();

    public final long nextDelay() {
        // When enabled, sending waits while there is no active network
        boolean networkAvailable = true;
        if (needsNetwork()) {
            Context context = this.context;
            boolean available;
            // A failed service lookup is treated as no network.
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                available = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
            } catch (Exception e) {
                available = false;
            }
            if (!available) {
                networkAvailable = false;
            }
        }
        long delay;
        if (!networkAvailable) {
            // No send is tried without a network, and the check repeats after one minute.
            delay = 60000;
        } else {
            long nextSendTime = getNextSendTime();
            long currentTimeMillis = System.currentTimeMillis();
            // A time within one second of now counts as due, so the task sends instead of making a
            // very short wait.
            if (nextSendTime > currentTimeMillis + 1000) {
                delay = nextSendTime - currentTimeMillis;
            } else {
                boolean worked = false;
                try {
                    // An exception from send is logged and counted as a failure.
                    worked = send();
                } catch (Exception e) {
                    AppLogger.e(e);
                    worked = false;
                }
                if (worked) {
                    this.intervalIndex = 0;
                    delay = getNextSendTime() - System.currentTimeMillis();
                } else {
                    long[] retryIntervals = getRetryIntervals();
                    // Failures cycle through the intervals. With three intervals, index 4 uses
                    // intervals[1].
                    delay = retryIntervals[this.intervalIndex % retryIntervals.length];
                    this.intervalIndex++;
                }
                Log.i("TeaLog", getType() + " worked:" + worked + " " + delay, null);
            }
        }
        return delay;
    }
}
