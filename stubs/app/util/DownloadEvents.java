// Stands in for the ad SDK download library's event reporter (AdEventHandler); plain: reports nothing.
package app.util;

import app.download.cache.DownloadInfo;
import app.model.Download;
import app.model.DownloadSetting;

import org.json.JSONObject;

public class DownloadEvents {
    public void report(long id, int type) {
    }

    public void reportEvent(String event, DownloadRegistry.Store.Entry entry) {
    }

    public void reportStatus(long id, int type, DownloadInfo info) {
    }

    public void reportResult(long id, boolean byUser, int type) {
    }

    public void sendEvent(String tag, String event, JSONObject extra, Download download, DownloadSetting setting) {
    }

    public static class Holder {
        public static final DownloadEvents instance = new DownloadEvents();
    }
}
