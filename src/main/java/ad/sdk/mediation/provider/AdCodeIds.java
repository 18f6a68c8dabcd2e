/*
 * Maps any placement alias to the same string resource, reading it from the application on every
 * lookup.
 */
package ad.sdk.mediation.provider;

import com.honor.lucas.R;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppHolder;

/**
 * Placement alias to Pangle code id. The app has one code id, the string resource pangle_code_id,
 * and every placement uses it.
 */
public final class AdCodeIds {
    /**
     * Only get is overridden, so any key, even one never put, yields the resource, while size,
     * containsKey and iteration still see only the map's real entries.
     */
    public static final Map<String, String> ids = new HashMap<String, String>() {
        @Override
        public String get(Object alias) {
            return AppHolder.application.getString(R.string.pangle_code_id);
        }
    };
}
