// Stands in for the ad SDK download library's client of the SQLite cache service (SqlDownloadCacheAidlWrapper): binds the service, calls it through the Binder interface.
package app.download.db.statements;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CacheWriter implements ServiceConnection {
    public final Context context;
    public final CountDownLatch connected = new CountDownLatch(1);
    public volatile SqlDownloadCache cache;

    public CacheWriter(Context context) {
        this.context = context;
        new CacheFlushTask(this).run();
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        cache = SqlDownloadCache.Stub.asInterface(binder);
        connected.countDown();
    }

    public void onServiceDisconnected(ComponentName name) {
        cache = null;
    }

    interface Call<T> {
        T on(SqlDownloadCache cache) throws RemoteException;
    }

    /** Off the main thread a call waits for the connection a while, as the library waits for its cache; unconnected or failing calls do nothing. */
    <T> T call(Call<T> call) {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                connected.await(2, TimeUnit.SECONDS);
            }
            SqlDownloadCache sql = cache;
            return sql == null ? null : call.on(sql);
        } catch (Exception e) {
            return null;
        }
    }

    public void updateDownloadInfo(DownloadInfo info) {
        call(sql -> sql.updateInfo(info));
    }

    public void updateDownloadChunk(int id, int index, long curBytes) {
        call(sql -> { sql.updateChunkSize(id, index, curBytes); return null; });
    }

    public void syncDownloadChunks(int id, List<DownloadChunk> chunks) {
        call(sql -> { sql.replaceChunkList(id, chunks); return null; });
    }

    public void removeDownloadTaskData(int id) {
        call(sql -> sql.hasChunk(id));
    }

    public DownloadInfo getDownloadInfo(int id) {
        return call(sql -> sql.getInfo(id));
    }

    public List<DownloadInfo> getDownloadInfoList(String url) {
        return call(sql -> sql.queryInfosByKey(url));
    }

    public List<DownloadChunk> getDownloadChunk(int id) {
        return call(sql -> sql.queryChunks(id));
    }
}
