// Stands in for the ad SDK download library's grab-bag helpers: the shared chunk calculator, mode checks.
package common.util;

import app.download.service.SizeLevelPolicy;
import app.model.Download;

public class ImageLoader {
    public static SizeLevelPolicy globalChunkCalculator;

    public static boolean isDeepLinkMode(int downloadMode) {
        return downloadMode == 2;
    }

    public static boolean isSpecialRequest(Download download) {
        return false;
    }
}
