// Stand-in for the analytics SDK's UriConfig: the log server's address (the log_server setting) and the
// pack post.
package app.log.sdk.net;

import java.nio.charset.StandardCharsets;

import app.log.core.net.NetUtils;
import app.log.sdk.config.SettingsStore;

public final class UriConfig {
    public static UriConfig current;
    public static String appId;
    private final String address;

    public UriConfig(String address) {
        this.address = address;
    }

    public String[] getSendHeadersUris() {
        return new String[]{address};
    }

    public String getActiveUri() {
        return address + "/service/2/app_alert_check/";
    }

    public static String appendAppId(String url, String appId) {
        if (appId == null || appId.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        NetUtils.appendParam(sb, "aid", appId);
        return sb.toString();
    }

    /** Posts the pack to each URL in turn until one answers 200; returns the last HTTP code (-1: none). */
    public static int sendBatch(String[] urls, String data, SettingsStore settings) {
        int code = -1;
        for (String url : urls) {
            code = NetUtils.send(url, data.getBytes(StandardCharsets.UTF_8), null);
            if (code == 200) {
                break;
            }
        }
        return code;
    }
}
