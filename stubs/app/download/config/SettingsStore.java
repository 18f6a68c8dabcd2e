// Stands in for the ad SDK download library's settings (DownloadSetting): per-task JSON over the global one.
package app.download.config;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsStore {
    public static JSONObject globalSettings = new JSONObject();
    public final JSONObject settings;

    public SettingsStore(JSONObject settings) {
        this.settings = settings;
    }

    public static SettingsStore obtain(JSONObject settings) {
        return new SettingsStore(settings);
    }

    public static SettingsStore get(int id) {
        // The id is ignored here, so every task gets a store with no settings of its own and all
        // reads fall to globalSettings.
        return new SettingsStore(null);
    }

    public static boolean isGlobalOnly(String key) {
        return false;
    }

    public JSONObject pick(String key) {
        return settings != null && settings.has(key) ? settings : globalSettings;
    }

    public int optInt(String key, int fallback) {
        return pick(key).optInt(key, fallback);
    }

    public String optString(String key) {
        return pick(key).optString(key);
    }

    public JSONArray optJSONArray(String key) {
        return pick(key).optJSONArray(key);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return pick(key).optBoolean(key, fallback);
    }
}
