// Stands in for the ad SDK download library's Vivo1 "unknown sources" install plan; plain: unavailable.
package app.ads.download.impl.core.installer;

import android.content.Context;

public class Vivo1Installer extends BaseInstaller {
    public Vivo1Installer(Context context, String path) {
        super(context, path);
    }
}
