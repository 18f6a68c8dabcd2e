// Stands in for the crash SDK's global settings (crash.report.sdk.core.Config and app.crash.sdk.core.Config):
// process start time, plugin registry, logcat and custom-field settings, the report upload address.
package crash.report.sdk.core;

import android.os.Process;
import android.os.SystemClock;

import com.honor.lucas.R;

import app.ads.AppHolder;
import crash.report.sdk.core.capture.LogcatConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Config {
    public static long startTime = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    public static final Registries registries = new Registries();
    public static final LogcatConfig logcatConfig = new LogcatConfig();
    public static final CollectSettings collectConfig = new CollectSettings();
    public static final Settings settings = new Settings();
    public static final UploadHosts uploadHosts = new UploadHosts();

    public static class Registries {
        public PluginRegistry pluginRegistry = new PluginRegistry();
    }

    public static class CollectSettings {
        public Map<String, String> filters = new HashMap<>();
        public Map<CollectScene, List<CustomFieldProvider>> providers = new HashMap<>();
    }

    public static class Settings {
        /** The report upload address (R.string.crash_upload_url). */
        public volatile String uploadUrl;
    }

    public static class UploadHosts {
        /** Loads the upload address from the app's settings once. */
        public void init() {
            if (settings.uploadUrl == null) {
                settings.uploadUrl = AppHolder.application.getString(R.string.crash_upload_url);
            }
        }
    }
}
