// Stands in for the ad SDK download library's Vivo2 "unknown sources" install plan; plain: unavailable.
package app.ads.download.impl.core.installer;

import android.content.Context;

public class Vivo2Installer extends BaseInstaller {
    public Vivo2Installer(Context context, String path) {
        super(context, path);
    }
}
