// Stands in for the ad SDK download library's record update (Downloader.updateDownloadInfo).
package app.storage;

import app.download.cache.DownloadInfo;
import app.download.service.CacheRegistry;

public class StorageHelper {
    public static void update(DownloadInfo info) {
        CacheRegistry.getInstance().getCache(info.getId()).updateInfo(info);
    }
}
