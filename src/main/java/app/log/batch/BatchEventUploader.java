/*
 * Turns queued analytics rows into upload packs, uploads the newest stored packs and records the
 * outcome of each, all from send(). When enough time has passed since the last build, send() reads
 * unsent event, v3 and misc rows for the current session and writes them as pack rows in one
 * SQLite transaction. The first pack also carries the launch item. It then posts pending monitor
 * rows and the database-failure counter as separate packs. Next it sends up to two stored packs to
 * every configured URI. Sent or over-retried packs are deleted, others get a higher fail count,
 * and per-outcome stats are saved. The base scheduler reads getNextSendTime and the shared
 * interval array that it refreshes.
 */
package app.log.batch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bytedance.embedapplog.AppLog;

import app.common.lang.text.StringUtils;
import app.log.sdk.config.ConfigSource;
import app.log.sdk.config.SettingsStore;
import app.sdk.analytics.model.DataRecord;
import app.sdk.analytics.model.EventDatabase;
import app.sdk.analytics.model.EventItem;
import app.sdk.analytics.model.EventMisc;
import app.sdk.analytics.model.EventRecord;
import app.sdk.analytics.model.EventV3;
import app.sdk.analytics.model.MonitorEvent;
import app.sdk.analytics.model.PackRecord;
import app.log.sdk.net.NetworkClient;
import app.log.sdk.net.UriConfig;
import app.log.sdk.util.AppLogger;
import app.log.sdk.util.SendState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatchEventUploader extends RetryScheduler {
    public final EventDatabase eventDb;
    public final SettingsStore settings;
    public final ConfigSource paramProvider;
    /**
     * Set when a pack-building pass finishes, even one that rolled back. It gates the next build
     * by the configured interval. It is left unchanged when there is no callback, payload or event
     * item.
     */
    public long lastAttemptTime;
    /**
     * Set only when every pack queried in a run ends up in the sent list. getNextSendTime
     * schedules from it.
     */
    public long lastSuccessTime;
    /**
     * A single-element array shared by all instances and handed out as the retry intervals.
     * getNextSendTime overwrites element 0, so retries follow the latest clamped interval.
     */
    public static final long[] batchIntervalHolder = new long[]{60000L};

    public BatchEventUploader(Context context, EventDatabase eventDatabase, SettingsStore settingsStore, ConfigSource configSource) {
        super(context);
        this.eventDb = eventDatabase;
        this.settings = settingsStore;
        this.paramProvider = configSource;
    }

    @Override
    public long getNextSendTime() {
        long interval = this.settings.preferences.getLong("batch_event_interval", 30000L);
        // Values above 60000 or not positive fall back to 60000. For example, a stored 90000
        // becomes 60000 and 0 becomes 60000, while the default 30000 is kept, giving
        // lastSuccessTime + 30000.
        if (interval > 60000L || interval <= 0L) {
            interval = 60000L;
        }
        BatchEventUploader.batchIntervalHolder[0] = interval;
        return this.lastSuccessTime + interval;
    }

    @Override
    public long[] getRetryIntervals() {
        // Returns the live static array, so the value written by getNextSendTime shows through
        // here.
        return batchIntervalHolder;
    }

    @Override
    public boolean needsNetwork() {
        return true;
    }

    @Override
    public boolean send() {
        long now = System.currentTimeMillis();
        // This check uses the raw preference, not the clamped value. A stored 90000 gates building
        // at 90 s while scheduling uses 60 s.
        if (now > this.lastAttemptTime + this.settings.preferences.getLong("batch_event_interval", 30000L)) {
            JSONObject payload = this.paramProvider.getPayload();
            CancelCallback cancelCallback = AppLogHolder.getCallback();
            // Without a callback or payload no new packs are built, but the packs already stored
            // are still uploaded below.
            if (cancelCallback != null && payload != null) {
                EventItem eventItem = cancelCallback.getItem();
                if (eventItem != null) {
                    boolean hadUI = cancelCallback.hadUI;
                    EventV3 eventV3 = (EventV3) EventDatabase.templates.get("eventv3");
                    EventRecord eventRecord = (EventRecord) EventDatabase.templates.get("event");
                    EventMisc eventMisc = (EventMisc) EventDatabase.templates.get("event_misc");
                    PackRecord packRecord = (PackRecord) EventDatabase.templates.get("pack");
                    ContentValues contentValues = new ContentValues();
                    SQLiteDatabase database = null;
                    try {
                        database = this.eventDb.openHelper.getWritableDatabase();
                        database.beginTransaction();
                        // The records are queried in this order. queryEvents returns the index to
                        // resume from, and building continues until that index reaches 3, the
                        // number of records.
                        DataRecord[] records = new DataRecord[]{eventRecord, eventV3, eventMisc};
                        JSONArray[] arrays = new JSONArray[3];
                        String sessionId = eventItem.sessionId;
                        int index = this.eventDb.queryEvents(records, 0, database, sessionId, arrays);
                        // the first pack is also written when only the launch is still unsent
                        if ((arrays[0] != null && arrays[0].length() > 0)
                                || (arrays[1] != null && arrays[1].length() > 0)
                                || (arrays[2] != null && arrays[2].length() > 0)
                                || (!eventItem.launchSent && hadUI)) {
                            // The launch item goes only into this first pack, and only when it is
                            // unsent and UI was shown. Later packs pass null in that slot.
                            packRecord.build(System.currentTimeMillis(), payload,
                                    !eventItem.launchSent && hadUI ? eventItem : null, null, null,
                                    arrays[0], arrays[1], arrays[2]);
                            contentValues = packRecord.toContentValues(contentValues);
                            database.insert("pack", null, contentValues);
                            if (AppLogger.DEBUG && !eventItem.launchSent && hadUI) {
                                AppLogger.d("send launch, " + eventItem.sessionId + ", hadUI:" + hadUI, null);
                            }
                            // Marked once a pack carrying it has been inserted, so later passes do
                            // not attach the launch again.
                            eventItem.launchSent = true;
                        }
                        // Each round refills the same arrays from the returned index. A round with
                        // all arrays empty writes no pack but still advances.
                        while (index < 3) {
                            index = this.eventDb.queryEvents(records, index, database, eventItem.sessionId, arrays);
                            // Later packs are written when any of the three arrays has rows.
                            if ((arrays[0] != null && arrays[0].length() > 0)
                                    || (arrays[1] != null && arrays[1].length() > 0)
                                    || (arrays[2] != null && arrays[2].length() > 0)) {
                                packRecord.build(System.currentTimeMillis(), payload, null, null, null,
                                        arrays[0], arrays[1], arrays[2]);
                                contentValues = packRecord.toContentValues(contentValues);
                                database.insert("pack", null, contentValues);
                            }
                        }
                        // All pack inserts commit together. An exception skips this call, so
                        // endTransaction rolls back every pack from this pass.
                        database.setTransactionSuccessful();
                    } catch (Exception e) {
                        AppLogger.e(e);
                    } finally {
                        if (database != null) {
                            try {
                                database.endTransaction();
                            } catch (Exception e) {
                                AppLogger.e(e);
                            }
                        }
                    }
                    // Updated whether or not the transaction committed, so a failed build waits a
                    // full interval before it runs again.
                    this.lastAttemptTime = System.currentTimeMillis();
                }
            }
        }

        ArrayList<PackRecord> packs = new ArrayList<>();
        PackRecord queryRecord = (PackRecord) EventDatabase.templates.get("pack");
        Cursor cursor = null;
        try {
            // Only the two newest packs are uploaded per run, with _full breaking ties on local
            // time. Older packs wait for later runs.
            cursor = this.eventDb.openHelper.getWritableDatabase()
                    .rawQuery("SELECT rowid,* FROM pack ORDER BY local_time_ms DESC,_full DESC LIMIT 2", null);
            while (cursor.moveToNext()) {
                // Copying before fromCursor gives each list entry its own object. Without the
                // copy, both entries would be the same template holding the last row.
                queryRecord = (PackRecord) queryRecord.copy();
                queryRecord.fromCursor(cursor);
                packs.add(queryRecord);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        AppLogger.d(StringUtils.newStringBuilder("queryPack, ").append(packs.size()).append(", ")
                .append(packs).toString(), null);
        ArrayList<PackRecord> sentPacks = new ArrayList<>(packs.size());
        ArrayList<PackRecord> failedPacks = new ArrayList<>(packs.size());

        // upload pending monitor events, limited by the failure count and the finished period
        JSONObject header = this.paramProvider.getHeader();
        // Monitor upload runs only while fewer than 3 posts have failed, the current period is not
        // marked finished and sending is enabled.
        boolean canSend = SendState.failedCount < 3L
                && SendState.currentPeriod() != SendState.finishedPeriod
                && SendState.sendEnabled;
        AppLogger.d("canSend " + canSend, null);
        if (canSend) {
            PackRecord monitorPack = (PackRecord) EventDatabase.templates.get("pack");
            MonitorEvent monitorEvent = (MonitorEvent) EventDatabase.templates.get(MonitorEvent.tableName);
            JSONArray monitorArray = new JSONArray();
            EventV3 monitorV3 = new EventV3("bav2b_monitor", true, null);
            StringBuilder builder = StringUtils.newStringBuilder("[");
            SQLiteDatabase database = null;
            long maxTs = 0L;
            try {
                database = this.eventDb.openHelper.getWritableDatabase();
                database.beginTransaction();
                long period = SendState.currentPeriod();
                // Binds the current period and a 200-row limit to the monitor query.
                Cursor monitorCursor = database.rawQuery(EventDatabase.queryMonitorSql,
                        new String[]{String.valueOf(period), String.valueOf(200)});
                while (monitorCursor.moveToNext()) {
                    monitorEvent.fromCursor(monitorCursor);
                    JSONObject monitorJson = monitorEvent.toJson();
                    // One EventV3 is reused for every row. Its params are overwritten each time,
                    // and toJson takes the snapshot that goes into the array.
                    monitorV3.params = monitorJson.toString();
                    if (AppLogHolder.getCallback() != null) {
                        AppLogHolder.getCallback().onEvent(monitorV3);
                    }
                    // maxTs keeps the newest createTime read, so only rows up to it are deleted
                    // after a successful post.
                    if (monitorEvent.createTime > maxTs) {
                        maxTs = monitorEvent.createTime;
                    }
                    builder.append(monitorJson.toString());
                    builder.append(",");
                    monitorArray.put(monitorV3.toJson());
                }
                StringBuilder result = builder.append("]");
                monitorCursor.close();
                if (AppLogger.DEBUG) {
                    AppLogger.d("p succ:" + result.toString(), null);
                }
                // The monitor rows go in the same argument slot that carries arrays[1] above. The
                // pack is built even when the cursor returned no rows.
                monitorPack.build(System.currentTimeMillis(), header, null, null, null, null, monitorArray, null);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                AppLogger.e(e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                }
            }
            // A maxTs of 0 means no row with a positive createTime was read. The current period is
            // then marked finished, which keeps canSend false until the period changes.
            if (maxTs > 0L) {
                if (this.eventDb.postPack(this.context, monitorPack)) {
                    if (maxTs > 0L) {
                        AppLogger.d("d succ:maxTs =" + maxTs, null);
                        // Monitor rows are removed only after the post succeeded, using maxTs as
                        // the bound.
                        this.eventDb.openHelper.getWritableDatabase()
                                .execSQL(EventDatabase.deleteMonitorSql, new String[]{String.valueOf(maxTs)});
                    }
                } else {
                    if (AppLogger.DEBUG) {
                        AppLogger.d("s succ:fail", null);
                    }
                    // After three failed posts, canSend stays false because of the failedCount < 3
                    // check.
                    SendState.failedCount += 1L;
                    AppLogger.d(StringUtils.newStringBuilder("addFailedCount ")
                            .append(SendState.failedCount).toString(), null);
                }
            } else {
                SendState.finishedPeriod = SendState.currentPeriod();
                AppLogger.d(StringUtils.newStringBuilder("setSendFinished ")
                        .append(SendState.finishedPeriod).toString(), null);
            }
        }

        // report database failures as a monitor event
        if (EventDatabase.dbFailCount > 0) {
            PackRecord failPack = new PackRecord();
            // A snapshot is taken so that only the counted failures are subtracted. If the count
            // is 4 and two more failures happen during the post, 6 - 4 leaves 2 for the next run.
            int failCount = EventDatabase.dbFailCount;
            DataRecord failRecord = new MonitorEvent("db_monitor", "db_fail", failCount);
            DataRecord failEvent = new EventV3("bav2b_monitor", true, failRecord.toJson().toString());
            if (AppLogHolder.getCallback() != null) {
                AppLogHolder.getCallback().onEvent(failEvent);
            }
            JSONArray failArray = new JSONArray();
            failArray.put(failEvent.toJson());
            failPack.build(System.currentTimeMillis(), this.eventDb.configSource.getHeader(), null, null, null, null,
                    failArray, null);
            if (this.eventDb.postPack(this.context, failPack)) {
                EventDatabase.dbFailCount -= failCount;
            }
        }

        JSONObject uploadHeader = this.paramProvider.getHeader();
        // Builds one URL per configured send-headers URI. Each gets the path, the common params
        // and the app id appended.
        String[] sendHeadersUris = new String[UriConfig.current.getSendHeadersUris().length];
        String path = AppLog.getEncryptAndCompress() ? "/service/2/app_log/?tt_data=a" : "/service/2/app_log/?";
        int uriIndex = 0;
        while (uriIndex < UriConfig.current.getSendHeadersUris().length) {
            sendHeadersUris[uriIndex] = NetworkClient.addCommonParams(this.context, uploadHeader, StringUtils.joinUrl(new StringBuilder(), UriConfig.current.getSendHeadersUris()[uriIndex], path), true, AppLog.getIAppParam());
            sendHeadersUris[uriIndex] = UriConfig.appendAppId(sendHeadersUris[uriIndex], UriConfig.appId);
            ++uriIndex;
        }
        Iterator<PackRecord> iterator = packs.iterator();
        while (iterator.hasNext()) {
            PackRecord packRecord = iterator.next();
            // sendBatch receives every URI. A return of 200 marks the pack sent, and any other
            // code is kept in failCode for the stats below.
            int code = UriConfig.sendBatch(sendHeadersUris, packRecord.data, this.settings);
            if (code == 200) {
                sentPacks.add(packRecord);
                continue;
            }
            packRecord.failCode = code;
            failedPacks.add(packRecord);
        }

        if (sentPacks.size() > 0 || failedPacks.size() > 0) {
            AppLogger.d("setResult, " + sentPacks + ", " + failedPacks, null);
            HashMap<String, Integer> successStats = new HashMap<>();
            HashMap<Integer, HashMap<String, Integer>> failStats = new HashMap<>();
            HashMap<String, Integer> droppedStats = new HashMap<>();
            HashMap<String, Integer> retrySuccessStats = new HashMap<>();
            HashMap<String, Integer> retryStats = new HashMap<>();
            if (sentPacks.size() > 0) {
                for (int i = 0; i < sentPacks.size(); i++) {
                    // Packs sent on the first try count as "success". Packs that had failed before
                    // count as "retry_success".
                    if (sentPacks.get(i).failCount == 0) {
                        this.eventDb.countPack(sentPacks.get(i), successStats, true);
                    } else {
                        this.eventDb.countPack(sentPacks.get(i), retrySuccessStats, false);
                    }
                }
            }
            Iterator<PackRecord> failIterator = failedPacks.iterator();
            while (failIterator.hasNext()) {
                PackRecord packRecord = failIterator.next();
                int fails = packRecord.failCount;
                // First-time failures are grouped by their HTTP code. Their stored fail count is
                // raised to 1 in the update below.
                if (fails == 0) {
                    HashMap<String, Integer> codeStats = failStats.get(packRecord.failCode);
                    if (codeStats == null) {
                        codeStats = new HashMap<>();
                        failStats.put(packRecord.failCode, codeStats);
                    }
                    this.eventDb.countPack(packRecord, codeStats, false);
                    continue;
                }
                // Only the local count is incremented here. For example, failCount 5 gives 6,
                // which is above 5, so the pack is counted under "13" and moved to sentPacks, and
                // its row is deleted. failCount 1 to 4 is counted under "22" as a retry.
                fails++;
                // packs that failed too often are dropped like sent ones
                if (fails > 5L) {
                    this.eventDb.countPack(packRecord, droppedStats, false);
                    sentPacks.add(packRecord);
                    failIterator.remove();
                    continue;
                }
                this.eventDb.countPack(packRecord, retryStats, false);
            }
            SQLiteDatabase database = null;
            try {
                database = this.eventDb.openHelper.getWritableDatabase();
                database.beginTransaction();
                for (PackRecord packRecord : sentPacks) {
                    // Only the pack that was sent is deleted, by its rowid: packs built in the same
                    // millisecond share a local time.
                    database.execSQL("DELETE FROM pack WHERE rowid=?",
                            new String[]{String.valueOf(packRecord.rowId)});
                }
                for (PackRecord packRecord : failedPacks) {
                    long rowId = packRecord.rowId;
                    database.execSQL("UPDATE pack SET _fail=? WHERE rowid=?",
                            new Object[]{++packRecord.failCount, rowId});
                }
                for (Integer code : failStats.keySet()) {
                    this.eventDb.saveStats(failStats.get(code), database, String.valueOf(code));
                }
                this.eventDb.saveStats(successStats, database, "success");
                this.eventDb.saveStats(retrySuccessStats, database, "retry_success");
                this.eventDb.saveStats(droppedStats, database, "13");
                this.eventDb.saveStats(retryStats, database, "22");
                // Deletes, fail-count updates and all stats are committed as one unit or rolled
                // back together.
                database.setTransactionSuccessful();
            } catch (Throwable e) {
                AppLogger.e(e);
            } finally {
                if (database != null) {
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                }
            }
        }
        Log.i("TeaLog", StringUtils.newStringBuilder("s").append(sentPacks.size()).append(" ").append(packs.size()).toString(), null);
        // Dropped packs sit in sentPacks, so a run whose failures were all dropped counts as
        // success. An empty pack list also counts, since 0 equals 0, and still moves
        // lastSuccessTime forward.
        boolean allSent = sentPacks.size() == packs.size();
        if (allSent) {
            this.lastSuccessTime = System.currentTimeMillis();
        }
        return allSent;
    }

    @Override
    public String getType() {
        return "s";
    }
}
