// Stand-in for the analytics SDK's back-off table of the activation upload (ms).
package app.log.batch;

public final class RetryPolicy {
    public static final long[] retryIntervals = {30000L, 60000L, 120000L, 300000L};
}
