// Stand-in for the analytics SDK's config manager: its preferences (batch_event_interval).
package app.log.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("embed_applog_stats", Context.MODE_PRIVATE);
    }
}
