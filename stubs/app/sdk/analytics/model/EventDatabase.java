// Stand-in for the analytics SDK's event store (embedapplog's DbStore): the SQLite tables of the record
// prototypes, the session's events read into packs, the pack post and the send statistics.
package app.sdk.analytics.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.embedapplog.AppLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.log.sdk.config.ConfigSource;
import app.log.sdk.config.SettingsStore;
import app.log.sdk.net.NetworkClient;
import app.log.sdk.net.UriConfig;
import app.log.sdk.util.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDatabase {
    /** The record prototypes by table name. */
    public static final HashMap<String, DataRecord> templates = new HashMap<>();
    /** Monitor rows of the periods before the given one, at most the given count. */
    public static final String queryMonitorSql = "SELECT * FROM monitor WHERE period<? ORDER BY local_time_ms LIMIT ?";
    public static final String deleteMonitorSql = "DELETE FROM monitor WHERE local_time_ms<=?";
    /** Events in one pack at most. */
    private static final int PACK_SIZE = 200;
    public static int dbFailCount;

    static {
        for (DataRecord record : new DataRecord[]{new EventRecord(), new EventV3(), new EventMisc(),
                new PackRecord(), new MonitorEvent()}) {
            templates.put(record.tableName(), record);
        }
    }

    public final SQLiteOpenHelper openHelper;
    public final ConfigSource configSource;
    public final SettingsStore settings;

    public EventDatabase(Context context, ConfigSource configSource, SettingsStore settings) {
        this.configSource = configSource;
        this.settings = settings;
        this.openHelper = new SQLiteOpenHelper(context, "bd_embed_tea_agent.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                for (DataRecord record : templates.values()) {
                    db.execSQL(record.createTableSql());
                }
            }

            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void save(DataRecord record) {
        try {
            openHelper.getWritableDatabase().insertOrThrow(record.tableName(), null, record.toContentValues(null));
        } catch (Exception e) {
            dbFailCount++;
            AppLogger.e(e);
        }
    }

    /**
     * Reads the session's rows of records[index..] into arrays (PACK_SIZE at most) and deletes them.
     * Returns the index of the table to read next, records.length when all were read.
     */
    public int queryEvents(DataRecord[] records, int index, SQLiteDatabase db, String sessionId, JSONArray[] arrays) {
        Arrays.fill(arrays, null);
        int left = PACK_SIZE;
        for (; index < records.length; index++) {
            DataRecord record = records[index];
            JSONArray array = new JSONArray();
            long lastRow = -1;
            Cursor cursor = db.rawQuery("SELECT rowid AS _row, * FROM " + record.tableName()
                    + " WHERE session_id=? ORDER BY rowid LIMIT ?", new String[]{sessionId, String.valueOf(left)});
            try {
                while (cursor.moveToNext()) {
                    array.put(record.fromCursor(cursor).toJson());
                    lastRow = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
            db.execSQL("DELETE FROM " + record.tableName() + " WHERE session_id=? AND rowid<=?",
                    new Object[]{sessionId, lastRow});
            arrays[index] = array;
            left -= array.length();
            if (left <= 0) {
                return index;
            }
        }
        return records.length;
    }

    public boolean postPack(Context context, PackRecord pack) {
        String[] uris = UriConfig.current.getSendHeadersUris();
        String[] urls = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            urls[i] = NetworkClient.addCommonParams(context, configSource.getHeader(), uris[i] + "/service/2/app_log/?", true,
                    AppLog.getIAppParam());
        }
        return UriConfig.sendBatch(urls, pack.data, settings) == 200;
    }

    /** Adds the pack's event counts by kind (launch, event, event_v3, log_data) to stats. */
    public void countPack(PackRecord pack, HashMap<String, Integer> stats, boolean firstTry) {
        try {
            JSONObject json = new JSONObject(pack.data);
            for (String key : new String[]{"launch", "event", "event_v3", "log_data"}) {
                JSONArray array = json.optJSONArray(key);
                if (array != null && array.length() > 0) {
                    Integer count = stats.get(key);
                    stats.put(key, (count != null ? count : 0) + array.length());
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /** Stores each count as a monitor row (category: the kind, tag: the result). */
    public void saveStats(HashMap<String, Integer> stats, SQLiteDatabase db, String result) {
        for (Map.Entry<String, Integer> entry : stats.entrySet()) {
            db.insert(MonitorEvent.tableName, null,
                    new MonitorEvent(entry.getKey(), result, entry.getValue()).toContentValues(null));
        }
    }
}
