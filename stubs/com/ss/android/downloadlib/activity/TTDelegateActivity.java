// Stands in for the ad SDK download library's delegate activity: asks for a download's permissions and hands the answer to the waiting request; opening a URL stays plain.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.ads.download.util.AppUtils;
import app.util.PermissionResult;
import app.util.handler.PermissionHelper;

public class TTDelegateActivity extends Activity {
    public static void openUrl(String url) {
    }

    public static void requestPermission(String key, String[] permissions) {
        Context context = AppUtils.getAppContext();
        context.startActivity(new Intent(context, TTDelegateActivity.class).putExtra("key", key)
                .putExtra("permissions", permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResult result = PermissionHelper.pendingRequests.remove(getIntent().getStringExtra("key"));
        if (result != null) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    result.gate.callback.onFailure(permissions[i]);
                    finish();
                    return;
                }
            }
            result.gate.callback.onComplete();
        }
        finish();
    }
}
