// Stand-in for the analytics SDK's monitor-upload state: failed posts, the hour period found empty, and
// whether monitor upload is on.
package app.log.sdk.util;

public final class SendState {
    public static long failedCount;
    public static long finishedPeriod;
    public static boolean sendEnabled = true;

    public static long currentPeriod() {
        return System.currentTimeMillis() / 3600000L;
    }
}
