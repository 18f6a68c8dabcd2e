// Stand-in for the analytics SDK's EventV3 record (table eventv3): a named event with its JSON params.
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In this stub, params is stored as JSON text but sent as a nested object, so text that is not a
 * JSON object makes buildJson throw; is_bav is kept as 1 or 0, and the datetime is only sent.
 */
public class EventV3 extends DataRecord {
    public String event;
    public boolean isBav;
    public String params;

    public EventV3() {
    }

    public EventV3(String event, boolean isBav, String params) {
        this.event = event;
        this.isBav = isBav;
        this.params = params;
    }

    @Override public DataRecord fromCursor(Cursor cursor) {
        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        event = cursor.getString(cursor.getColumnIndexOrThrow("event"));
        params = cursor.getString(cursor.getColumnIndexOrThrow("params"));
        isBav = cursor.getInt(cursor.getColumnIndexOrThrow("is_bav")) == 1;
        return this;
    }

    @Override public String tableName() {
        return "eventv3";
    }

    @Override public String[] getColumns() {
        return new String[]{"local_time_ms", "integer", "session_id", "varchar", "event", "varchar",
                "params", "varchar", "is_bav", "integer"};
    }

    @Override public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", createTime);
        json.put("session_id", sessionId);
        json.put("datetime", formattedTime);
        json.put("event", event);
        json.put("is_bav", isBav ? 1 : 0);
        if (params != null) {
            json.put("params", new JSONObject(params));
        }
        return json;
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues value) {
        value.put("local_time_ms", createTime);
        value.put("session_id", sessionId);
        value.put("event", event);
        value.put("params", params);
        value.put("is_bav", isBav ? 1 : 0);
    }

    @Override public void readJson(JSONObject json) {
        createTime = json.optLong("local_time_ms");
        sessionId = json.optString("session_id", null);
        event = json.optString("event", null);
        JSONObject p = json.optJSONObject("params");
        params = p != null ? p.toString() : null;
        isBav = json.optInt("is_bav") == 1;
    }
}
