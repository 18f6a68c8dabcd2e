package download.task.state;

/**
 * The thread a callback runs on.
 */
public enum CallbackThread {

    // Callback runs on the main thread
    MAIN,
    // Callback runs on a sub thread
    SUB,
    // Callback runs on the notification thread
    NOTIFICATION,

}
