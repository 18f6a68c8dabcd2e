// Stands in for the crash SDK's scheduled task: a runnable with its handler, first delay and repeat interval.
package app.crash.sdk.core.schedule;

import android.os.Handler;

public abstract class ScheduledTask implements Runnable {
    public final Handler handler;
    public final long delay;
    public final long interval;

    protected ScheduledTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }
}
