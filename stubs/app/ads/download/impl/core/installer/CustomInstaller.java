// Stands in for the ad SDK download library's Custom "unknown sources" install plan; plain: unavailable.
package app.ads.download.impl.core.installer;

import android.content.Context;

import org.json.JSONObject;

public class CustomInstaller extends BaseInstaller {
    public CustomInstaller(Context context, String path, JSONObject config) {
        super(context, path);
    }
}
