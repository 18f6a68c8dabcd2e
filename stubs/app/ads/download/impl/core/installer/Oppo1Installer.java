// Stands in for the ad SDK download library's Oppo1 "unknown sources" install plan; plain: unavailable.
package app.ads.download.impl.core.installer;

import android.content.Context;

public class Oppo1Installer extends BaseInstaller {
    public Oppo1Installer(Context context, String path) {
        super(context, path);
    }
}
