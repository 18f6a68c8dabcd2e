package app.callback;

import androidx.annotation.NonNull;

import app.ui.PermissionRequest;

/**
 * Callback for permission request results.
 */
public interface PermissionCallback {
    /**
     * Called when permission(s) are granted.
     *
     * @param request The permission request
     */
    void onPermissionGranted(@NonNull PermissionRequest request);

    /**
     * Called when permission(s) are denied.
     *
     * @param request The permission request
     */
    void onPermissionDenied(@NonNull PermissionRequest request);
}
