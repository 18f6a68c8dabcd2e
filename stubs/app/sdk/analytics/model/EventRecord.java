// Stand-in for the analytics SDK's Event record (table event): category, tag and label of an event.
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In this stub, eventName maps to the label column and JSON key, and eventCategory maps to
 * category; the datetime goes into the JSON but is neither stored nor read back.
 */
public class EventRecord extends DataRecord {
    @Override public DataRecord fromCursor(Cursor cursor) {
        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        eventCategory = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
        eventName = cursor.getString(cursor.getColumnIndexOrThrow("label"));
        return this;
    }

    @Override public String tableName() {
        return "event";
    }

    @Override public String[] getColumns() {
        return new String[]{"local_time_ms", "integer", "session_id", "varchar", "category", "varchar",
                "tag", "varchar", "label", "varchar"};
    }

    @Override public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", createTime);
        json.put("session_id", sessionId);
        json.put("datetime", formattedTime);
        json.put("category", eventCategory);
        json.put("tag", tag);
        json.put("label", eventName);
        return json;
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues value) {
        value.put("local_time_ms", createTime);
        value.put("session_id", sessionId);
        value.put("category", eventCategory);
        value.put("tag", tag);
        value.put("label", eventName);
    }

    @Override public void readJson(JSONObject json) {
        createTime = json.optLong("local_time_ms");
        sessionId = json.optString("session_id", null);
        eventCategory = json.optString("category", null);
        tag = json.optString("tag", null);
        eventName = json.optString("label", null);
    }
}
