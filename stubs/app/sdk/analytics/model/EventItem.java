// Stand-in for the analytics SDK's launch record: the session's id and whether its launch went out in a
// pack. It is not stored (no columns).
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

public class EventItem extends DataRecord {
    public boolean launchSent;

    public EventItem(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override public DataRecord fromCursor(Cursor cursor) {
        return this;
    }

    @Override public String tableName() {
        return "launch";
    }

    @Override public String[] getColumns() {
        return null;
    }

    @Override public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", createTime);
        json.put("session_id", sessionId);
        json.put("datetime", formattedTime);
        return json;
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues value) {
    }

    @Override public void readJson(JSONObject json) {
        createTime = json.optLong("local_time_ms");
        sessionId = json.optString("session_id", null);
    }
}
