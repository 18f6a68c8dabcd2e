// Stand-in for the analytics SDK's monitor record (table monitor): a count under a category and tag,
// kept per hour period for the "bav2b_monitor" upload.
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import app.log.sdk.util.SendState;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorEvent extends DataRecord {
    public static String tableName = "monitor";
    public long period = SendState.currentPeriod();
    public int value;

    public MonitorEvent() {
    }

    public MonitorEvent(String category, String tag, int value) {
        this.eventCategory = category;
        this.tag = tag;
        this.value = value;
    }

    @Override public DataRecord fromCursor(Cursor cursor) {
        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        period = cursor.getLong(cursor.getColumnIndexOrThrow("period"));
        eventCategory = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
        value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        return this;
    }

    @Override public String tableName() {
        return tableName;
    }

    @Override public String[] getColumns() {
        return new String[]{"local_time_ms", "integer", "period", "integer", "category", "varchar",
                "tag", "varchar", "value", "integer"};
    }

    @Override public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", createTime);
        json.put("period", period);
        json.put("category", eventCategory);
        json.put("tag", tag);
        json.put("value", value);
        return json;
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues values) {
        values.put("local_time_ms", createTime);
        values.put("period", period);
        values.put("category", eventCategory);
        values.put("tag", tag);
        values.put("value", value);
    }

    @Override public void readJson(JSONObject json) {
        createTime = json.optLong("local_time_ms");
        period = json.optLong("period");
        eventCategory = json.optString("category", null);
        tag = json.optString("tag", null);
        value = json.optInt("value");
    }
}
