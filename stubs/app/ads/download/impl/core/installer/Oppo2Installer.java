// Stands in for the ad SDK download library's Oppo2 "unknown sources" install plan; plain: unavailable.
package app.ads.download.impl.core.installer;

import android.content.Context;

public class Oppo2Installer extends BaseInstaller {
    public Oppo2Installer(Context context, String path) {
        super(context, path);
    }
}
