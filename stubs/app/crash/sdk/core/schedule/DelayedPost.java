// Stands in for the crash SDK's repeating schedule tick: runs again on its handler every interval.
package app.crash.sdk.core.schedule;

import android.os.Handler;

public class DelayedPost extends ScheduledTask {
    public DelayedPost(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void run() {
        // Does no work beyond reposting itself every interval.
        if (interval > 0L) {
            handler.postDelayed(this, interval);
        }
    }
}
