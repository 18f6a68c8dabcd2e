// Stand-in for the analytics SDK's Pack record (table pack): one upload body of the header, the launch
// and the event arrays, with its failure count.
package app.sdk.analytics.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackRecord extends DataRecord {
    public String data;
    public int failCode;
    public int failCount;
    /** The number of events in the pack. */
    public int full;

    public void build(long time, JSONObject header, EventItem launch, JSONArray terminate, JSONArray pages,
            JSONArray event, JSONArray eventV3, JSONArray misc) {
        createTime = time;
        failCount = 0;
        JSONObject json = new JSONObject();
        try {
            json.put("magic_tag", "ss_app_log");
            json.put("header", header);
            if (launch != null) {
                json.put("launch", new JSONArray().put(launch.toJson()));
            }
            json.putOpt("terminate", terminate);
            json.putOpt("page", pages);
            json.putOpt("event", event);
            json.putOpt("event_v3", eventV3);
            json.putOpt("log_data", misc);
            json.put("local_time", time / 1000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        full = (event != null ? event.length() : 0) + (eventV3 != null ? eventV3.length() : 0)
                + (misc != null ? misc.length() : 0);
        data = json.toString();
    }

    @Override public DataRecord fromCursor(Cursor cursor) {
        rowId = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"));
        createTime = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        failCount = cursor.getInt(cursor.getColumnIndexOrThrow("_fail"));
        full = cursor.getInt(cursor.getColumnIndexOrThrow("_full"));
        return this;
    }

    @Override public String tableName() {
        return "pack";
    }

    @Override public String[] getColumns() {
        return new String[]{"local_time_ms", "integer", "_data", "text", "_fail", "integer", "_full", "integer"};
    }

    @Override public JSONObject buildJson() throws JSONException {
        return new JSONObject(data);
    }

    @Override public DataRecord parseJson(JSONObject json) {
        readJson(json);
        return this;
    }

    @Override public void fillContentValues(ContentValues value) {
        value.put("local_time_ms", createTime);
        value.put("_data", data);
        value.put("_fail", failCount);
        value.put("_full", full);
    }

    @Override public void readJson(JSONObject json) {
        data = json.toString();
        createTime = json.optLong("local_time") * 1000;
    }
}
