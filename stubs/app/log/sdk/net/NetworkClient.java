// Stand-in for the analytics SDK's request builder: adds the header's common parameters to a URL.
package app.log.sdk.net;

import android.content.Context;

import com.bytedance.embedapplog.IAppParam;

import app.log.core.net.NetUtils;

import org.json.JSONObject;

public final class NetworkClient {
    private static final String[] COMMON = {"device_id", "package", "os", "os_version", "device_model"};

    public static String addCommonParams(Context context, JSONObject header, String url, boolean common, IAppParam param) {
        StringBuilder sb = new StringBuilder(url);
        for (String key : COMMON) {
            NetUtils.appendParam(sb, key, header.optString(key));
        }
        return sb.toString();
    }
}
