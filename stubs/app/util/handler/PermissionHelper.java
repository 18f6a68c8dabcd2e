// Stands in for the ad SDK download library's permission helper (PermissionUtils).
package app.util.handler;

import app.ads.download.util.AppUtils;
import app.util.PermissionResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionHelper {
    public static final Map<String, PermissionResult> pendingRequests = new ConcurrentHashMap<>();

    public static boolean hasPermission(String permission) {
        return AppUtils.getPermissionHandler().hasPermission(AppUtils.getAppContext(), permission);
    }
}
