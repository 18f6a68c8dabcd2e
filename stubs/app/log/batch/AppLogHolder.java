// Stand-in for the analytics SDK's holder of its session manager.
package app.log.batch;

public final class AppLogHolder {
    public static CancelCallback callback;

    public static CancelCallback getCallback() {
        return callback;
    }
}
