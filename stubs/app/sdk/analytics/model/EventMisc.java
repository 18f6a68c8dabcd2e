// Stand-in for the analytics SDK's EventMisc record (table event_misc): a log line of some type.
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In this stub, an event_misc row holds the time, session id, log type and params as text; the
 * JSON also carries the formatted datetime, which the table does not keep and readJson does not
 * read back.
 */
public class EventMisc extends DataRecord {
    public String logType;
    public String params;

    @Override public DataRecord fromCursor(Cursor cursor) {
        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        logType = cursor.getString(cursor.getColumnIndexOrThrow("log_type"));
        params = cursor.getString(cursor.getColumnIndexOrThrow("params"));
        return this;
    }

    @Override public String tableName() {
        return "event_misc";
    }

    @Override public String[] getColumns() {
        return new String[]{"local_time_ms", "integer", "session_id", "varchar", "log_type", "varchar",
                "params", "varchar"};
    }

    @Override public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", createTime);
        json.put("session_id", sessionId);
        json.put("datetime", formattedTime);
        json.put("log_type", logType);
        json.put("params", params);
        return json;
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues value) {
        value.put("local_time_ms", createTime);
        value.put("session_id", sessionId);
        value.put("log_type", logType);
        value.put("params", params);
    }

    @Override public void readJson(JSONObject json) {
        createTime = json.optLong("local_time_ms");
        sessionId = json.optString("session_id", null);
        logType = json.optString("log_type", null);
        params = json.optString("params", null);
    }
}
