// Stands in for the ad SDK download library's deep-link cache: open URLs by package.
package app.util;

import app.model.Download;
import app.ui.StringPair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OpenUrlCache {
    public static final OpenUrlCache instance = new OpenUrlCache();
    public final Map<String, StringPair> urls = new ConcurrentHashMap<>();

    public static OpenUrlCache getInstance() {
        return instance;
    }

    public void remember(Download download) {
    }
}
