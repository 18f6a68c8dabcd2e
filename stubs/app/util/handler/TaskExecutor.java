// Stands in for the ad SDK download library's AsyncTask runner.
package app.util.handler;

import android.os.AsyncTask;

public class TaskExecutor {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
