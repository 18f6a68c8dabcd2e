// Stands in for the ad SDK download library's SQLite cache service (SqlDownloadCacheService with its SqlDownloadCache): the Binder cache over the downloads' tables.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.IBinder;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;
import app.download.db.statements.DownloadCallback;
import app.download.db.statements.SqlDownloadCache;
import app.download.db.statements.SqlStatementCache;
import app.download.ipc.SparseTaskStore;

import com.honor.lucas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

public class SqlDownloadCacheService extends Service {
    public SqlCache cache;

    public static void startServiceAndBind(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, SqlDownloadCacheService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (cache == null) {
            cache = new SqlCache(this);
        }
        return cache;
    }

    @Override
    public void onDestroy() {
        if (cache != null) {
            cache.helper.close();
        }
    }

    /** Rows of the tables in res/raw/download_cache.sql; the statements come from SqlStatementCache. */
    public static class SqlCache extends SqlDownloadCache.Stub {
        static final String[] INFO_COLUMNS = {"_id", "url", "savePath", "name", "title", "status", "curBytes", "totalBytes", "chunkCount", "onlyWifi"};
        static final String[] CHUNK_COLUMNS = {"_id", "chunkIndex", "curOffset"};
        public final SQLiteOpenHelper helper;
        public final SqlStatementCache infos;
        public final SqlStatementCache chunks;

        public SqlCache(Context context) {
            helper = new SQLiteOpenHelper(context, "downloader.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    String schema = new Scanner(context.getResources().openRawResource(R.raw.download_cache), "UTF-8").useDelimiter("\\A").next();
                    for (String sql : schema.split(";")) {
                        if (!sql.trim().isEmpty()) {
                            db.execSQL(sql);
                        }
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            SQLiteDatabase db = helper.getWritableDatabase();
            infos = new SqlStatementCache(db, "downloader", INFO_COLUMNS, new String[] {"_id"});
            chunks = new SqlStatementCache(db, "downloadChunk", CHUNK_COLUMNS, new String[] {"_id", "chunkIndex"});
        }

        /** Updates the row whose key columns (the leading ones) match, or inserts it. */
        synchronized void save(SqlStatementCache table, Object... values) {
            SQLiteStatement update = table.getUpdateStatement();
            for (int i = 0; i < values.length; i++) {
                DatabaseUtils.bindObjectToProgram(update, i + 1, values[i]);
            }
            for (int i = 0; i < table.whereColumns.length; i++) {
                DatabaseUtils.bindObjectToProgram(update, values.length + i + 1, values[i]);
            }
            if (update.executeUpdateDelete() == 0) {
                SQLiteStatement insert = table.getInsertStatement();
                for (int i = 0; i < values.length; i++) {
                    DatabaseUtils.bindObjectToProgram(insert, i + 1, values[i]);
                }
                insert.executeInsert();
            }
        }

        synchronized void delete(String table, int id) {
            helper.getWritableDatabase().delete(table, "_id=?", new String[] {String.valueOf(id)});
        }

        synchronized List<DownloadInfo> queryInfos(String where, String value) {
            List<DownloadInfo> list = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().query("downloader", INFO_COLUMNS, where, where == null ? null : new String[] {value}, null, null, null)) {
                while (c.moveToNext()) {
                    DownloadInfo info = new DownloadInfo();
                    info.id = c.getInt(0);
                    info.url = c.getString(1);
                    info.savePath = c.getString(2);
                    info.name = c.getString(3);
                    info.title = c.getString(4);
                    info.status = c.getInt(5);
                    info.curBytes = c.getLong(6);
                    info.totalBytes = c.getLong(7);
                    info.chunkCount = c.getInt(8);
                    info.onlyWifi = c.getInt(9) != 0;
                    list.add(info);
                }
            }
            return list;
        }

        /** The stored records in the engine's in-memory cache, whose status rules and mime queries apply to them. */
        SparseTaskStore load(List<DownloadInfo> records) {
            SparseTaskStore store = new SparseTaskStore();
            for (DownloadInfo info : records) {
                store.addTask(info);
            }
            return store;
        }

        /** Applies one of the engine's status steps to the stored record and saves the result. */
        DownloadInfo step(int id, Function<SparseTaskStore, DownloadInfo> change) {
            DownloadInfo info = change.apply(load(queryInfos("_id=?", String.valueOf(id))));
            if (info != null) {
                updateInfo(info);
            }
            return info;
        }

        public void clear() {
        }

        public boolean containsId(int id) {
            return getInfo(id) != null;
        }

        public DownloadInfo getInfo(int id) {
            List<DownloadInfo> list = queryInfos("_id=?", String.valueOf(id));
            return list.isEmpty() ? null : list.get(0);
        }

        public List<DownloadInfo> queryInfosByKey(String url) {
            return queryInfos("url=?", url);
        }

        // Codes 5-7: the failed, successful and unfinished downloads of a mime type.
        public List<DownloadInfo> queryInfosByTag(String mimeType) {
            return load(queryInfos(null, null)).findFailedTasksByName(mimeType);
        }

        public List<DownloadInfo> queryInfosByName(String mimeType) {
            return load(queryInfos(null, null)).findSuccessfulTasksByName(mimeType);
        }

        public List<DownloadInfo> queryInfosByUrl(String mimeType) {
            return load(queryInfos(null, null)).findUnfinishedTasksByName(mimeType);
        }

        public synchronized List<DownloadChunk> queryChunks(int id) {
            List<DownloadChunk> list = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().query("downloadChunk", CHUNK_COLUMNS, "_id=?", new String[] {String.valueOf(id)}, null, null, "chunkIndex")) {
                while (c.moveToNext()) {
                    DownloadChunk chunk = new DownloadChunk(c.getInt(0), c.getInt(1));
                    chunk.currentBytes = c.getLong(2);
                    list.add(chunk);
                }
            }
            return list;
        }

        public void deleteInfo(int id) {
            delete("downloadChunk", id);
        }

        public void insertChunk(DownloadChunk chunk) {
            save(chunks, chunk.taskId, chunk.index, chunk.currentBytes);
        }

        public void insertChunkRecord(DownloadChunk chunk) {
        }

        public void updateChunkSize(int id, int index, long curBytes) {
            save(chunks, id, index, curBytes);
        }

        public void updateChunkBytes(int id, int index, int subIndex, long curBytes) {
        }

        public void updateRange(int id, int index, int subIndex, int newIndex) {
        }

        public DownloadInfo findInfo(int id, int chunkCount) {
            return step(id, store -> store.updateChunkCount(id, chunkCount));
        }

        public boolean updateInfo(DownloadInfo info) {
            save(infos, info.id, info.url, info.savePath, info.name, info.title, info.status, info.curBytes, info.totalBytes, info.chunkCount, info.onlyWifi);
            return true;
        }

        public boolean isCompleted(int id) {
            delete("downloader", id);
            return true;
        }

        public boolean hasChunk(int id) {
            delete("downloader", id);
            delete("downloadChunk", id);
            return true;
        }

        public synchronized void flush() {
            helper.getWritableDatabase().delete("downloader", null, null);
            helper.getWritableDatabase().delete("downloadChunk", null, null);
        }

        public DownloadInfo getInfoByIndex(int id) {
            return step(id, store -> store.onDownloadTaskStart(id));
        }

        public DownloadInfo findInfoByKeys(int id, long totalBytes, String eTag, String name) {
            return step(id, store -> store.onDownloadTaskConnected(id, totalBytes, eTag, name));
        }

        public DownloadInfo findInfoAt(int id, long curBytes) {
            return step(id, store -> store.onDownloadTaskProgress(id, curBytes));
        }

        public DownloadInfo getLatestInfoAt(int id, long curBytes) {
            return step(id, store -> store.onDownloadTaskError(id, curBytes));
        }

        public DownloadInfo getLatestInfo(int id) {
            return step(id, store -> store.onDownloadTaskRetry(id));
        }

        public DownloadInfo getInfoAtOffset(int id, long totalBytes) {
            return step(id, store -> store.onDownloadTaskCompleted(id, totalBytes));
        }

        public DownloadInfo getInfoByIndexAt(int id, long curBytes) {
            return step(id, store -> store.onDownloadTaskPause(id, curBytes));
        }

        public DownloadInfo getCachedInfoAt(int id, long curBytes) {
            return step(id, store -> {
                DownloadInfo info = store.getTask(id);
                if (info != null) {
                    info.setProgress(curBytes, false);
                    info.setStatus(-4);
                }
                return info;
            });
        }

        public DownloadInfo getCachedInfo(int id) {
            return step(id, store -> store.onDownloadTaskPrepare(id));
        }

        public DownloadInfo getRetryInfo(int id) {
            return step(id, store -> store.onDownloadTaskIntercept(id));
        }

        public boolean isReady() {
            return true;
        }

        public boolean isEmpty() {
            return false;
        }

        public void insertInfoRecord(DownloadInfo info) {
            updateInfo(info);
        }

        public void replaceChunkList(int id, List<DownloadChunk> list) {
            deleteInfo(id);
            for (DownloadChunk chunk : list) {
                insertChunk(chunk);
            }
        }

        public void replaceChunks(int id, List<DownloadChunk> list) {
            replaceChunkList(id, list);
        }

        public void registerCallback(DownloadCallback callback) {
        }
    }
}
