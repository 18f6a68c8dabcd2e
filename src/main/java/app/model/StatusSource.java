package app.model;

/**
 * Read-only retry and run state, handed to DownloadListener.onStart.
 */
public interface StatusSource {
    int getMaxRetries();

    int getRetryCount();

    boolean isCancelled();

    boolean isRunning();
}
