// Stands in for the crash SDK's report body: the JSON object a report is filled into.
package crash.report.sdk.core.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportData {
    public JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
