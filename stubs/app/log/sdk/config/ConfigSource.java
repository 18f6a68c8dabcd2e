// Stand-in for the analytics SDK's device manager: the header sent with every upload and the
// registration state (1 once the header holds a device id; this stand-in makes the id itself).
package app.log.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSource {
    private final JSONObject header = new JSONObject();

    public ConfigSource(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("embed_applog_stats", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        try {
            header.put("device_id", deviceId);
            header.put("package", context.getPackageName());
            header.put("os", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_model", Build.MODEL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject getHeader() {
        return header;
    }

    public JSONObject getPayload() {
        return header;
    }

    public int getState() {
        return header.has("device_id") ? 1 : 0;
    }
}
