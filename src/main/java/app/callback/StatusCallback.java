package app.callback;

/**
 * Callback interface for simple success/failure status.
 */
public interface StatusCallback {
    /**
     * Called when operation completes successfully.
     */
    void onComplete();

    /**
     * Called when operation fails.
     *
     * @param reason The failure reason
     */
    void onFailure(String reason);
}
