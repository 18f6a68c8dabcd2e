package app.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Interface for permission handling operations.
 */
public interface PermissionHandler {
    /**
     * Handle the result of permission request.
     *
     * @param activity     The activity that received the result
     * @param requestCode  The request code from the permission request
     * @param permissions  Array of requested permissions
     * @param grantResults Array of grant results
     */
    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode,
                                    @NonNull String[] permissions,
                                    @NonNull int[] grantResults);

    /**
     * Request permissions from the user.
     *
     * @param activity    The activity requesting the permissions
     * @param permissions Array of permissions to request
     * @param callback    Callback for the result
     */
    void requestPermissions(@NonNull Activity activity,
                           @NonNull String[] permissions,
                           StatusCallback callback);

    /**
     * Check if a permission is granted.
     *
     * @param context    The context to check permission from
     * @param permission The permission to check
     * @return true if permission is granted, false otherwise
     */
    boolean hasPermission(@NonNull Context context, @NonNull String permission);
}
