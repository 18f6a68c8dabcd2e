// Stands in for the ad SDK download library's vendor install plan base; plain: no plan is available.
package app.ads.download.impl.core.installer;

import android.content.Context;

public class BaseInstaller {
    public final Context context;
    public final String path;

    public BaseInstaller(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public boolean isAvailable() {
        return false;
    }
}
