// Stands in for the ad SDK download library's default permission handler, through androidx.core.
package app.dialog.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.PermissionHandler;
import app.callback.StatusCallback;

public class PermissionHelper implements PermissionHandler {
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, StatusCallback callback) {
        // The callback is never called here, and the request code is always 1.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
