package app.callback;

/**
 * Callback interface for events with a message or an exception.
 */
public interface ErrorCallback {
    /**
     * Called with a message string.
     *
     * @param message The message
     */
    void onMessage(String message);

    /**
     * Called with an exception.
     *
     * @param e The exception
     */
    void onError(Throwable e);
}
