/*
 * Posts the ConfigSource header once to the active URI, with a clamped timezone and comma-joined
 * SIM serial numbers added as query parameters, and counts it a success only when the JSON reply's
 * message is "success". RetryScheduler calls send through nextDelay, and after a success
 * getNextSendTime reports Long.MAX_VALUE, so no further upload is made.
 */
package app.log.batch;

import android.content.Context;

import com.bytedance.embedapplog.AppLog;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.sdk.config.ConfigSource;
import app.log.core.net.NetUtils;
import app.log.sdk.net.NetworkClient;
import app.log.sdk.net.UriConfig;
import app.log.sdk.util.AppLogger;

public class ConfigUploader extends RetryScheduler {
    public final ConfigSource config;
    public boolean uploadSucceeded;

    public ConfigUploader(Context context, ConfigSource configSource) {
        super(context);
        this.config = configSource;
    }

    @Override
    public boolean needsNetwork() {
        return true;
    }

    @Override
    public long[] getRetryIntervals() {
        return RetryPolicy.retryIntervals;
    }

    @Override
    public long getNextSendTime() {
        // Zero is always due, so every nextDelay call sends again until one succeeds. After that,
        // nextDelay just waits.
        return this.uploadSucceeded ? Long.MAX_VALUE : 0;
    }

    @Override
    public String getType() {
        return "ac";
    }

    @Override
    public boolean send() {
        boolean succeeded = true;
        // State 0 skips the upload and returns the previous result.
        if (this.config.getState() != 0) {
            JSONObject config = this.config.getHeader();
            JSONObject response = null;
            if (config != null) {
                StringBuilder sb = new StringBuilder(NetworkClient.addCommonParams(this.context, this.config.getHeader(), UriConfig.current.getActiveUri(), true, AppLog.getIAppParam()));
                // Raw offset in hours, kept within -12..12. For example, UTC+5:30 gives
                // 19800000/3600000 = 5.5, sent as "5.5", and +14 is sent as "12.0".
                float rawOffset = (1.0f * TimeZone.getDefault().getRawOffset()) / 3600000.0f;
                if (rawOffset < -12.0f) {
                    rawOffset = -12.0f;
                }
                NetUtils.appendParam(sb, "timezone", rawOffset > 12.0f ? "12.0" : rawOffset + "");
                JSONArray simSerials = config.optJSONArray("sim_serial_number");
                if (simSerials != null) {
                    try {
                        // Joins the entries with commas, so two entries give "a,b". An empty array
                        // makes get(0) throw, which leaves the parameter out.
                        String serials = ((JSONObject) simSerials.get(0)).optString("sim_serial_number");
                        for (int i = 1; i < simSerials.length(); i++) {
                            serials = serials + "," + ((JSONObject) simSerials.get(i)).optString("sim_serial_number");
                        }
                        NetUtils.appendParam(sb, "sim_serial_number", serials);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String post = NetUtils.post(0, NetUtils.encode(sb.toString()), null, null);
                // A null reply or one that is not valid JSON leaves response null, which counts as
                // failure.
                if (post != null) {
                    try {
                        response = new JSONObject(post);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                this.uploadSucceeded = (response == null || !"success".equals(response.optString("message", ""))) ? false : succeeded;
            } else {
                // With no header nothing is posted and uploadSucceeded keeps its value.
                AppLogger.e(null);
            }
        }
        return this.uploadSucceeded;
    }
}
