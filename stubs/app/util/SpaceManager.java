// Stands in for the ad SDK download library's disk-space cleaner (DownloadInsideHelper); plain: tracks ids.
package app.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SpaceManager {
    public static class DiskHandler {
        public int downloadId;
    }

    public static class Tracker {
        public static final Tracker instance = new Tracker();
        public final Set<Integer> pendingIds = ConcurrentHashMap.newKeySet();

        public static Tracker getInstance() {
            return instance;
        }
    }
}
