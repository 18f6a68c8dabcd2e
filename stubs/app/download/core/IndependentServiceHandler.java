// Stands in for the ad SDK download library's independent-process service handler (IndependentDownloadServiceHandler): binds the service, tells the proxy of the connection.
package app.download.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ads.download.util.AppUtils;
import app.download.cache.TaskStore;
import app.download.sdk.core.engine.ipc.IpcTaskCache;

import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;

public class IndependentServiceHandler implements DownloadServiceHandler<IndependentProcessDownloadService>, ServiceConnection {
    public ServiceConnectionListener listener;
    public boolean bound;

    public void setServiceConnectionListener(ServiceConnectionListener listener) {
        this.listener = listener;
    }

    public void setLogLevel(int logLevel) {
    }

    public void startService() {
        if (!bound) {
            Context context = AppUtils.getAppContext();
            bound = context.bindService(new Intent(context, IndependentProcessDownloadService.class), this, Context.BIND_AUTO_CREATE);
        }
    }

    /** The task runs in the service's engine; this one-process host has one engine, IpcTaskCache. */
    public void tryDownload(TaskStore task) {
        startService();
        IpcTaskCache.instance.tryDownload(task);
    }

    public void tryDownloadWithEngine(TaskStore task) {
        tryDownload(task);
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (listener != null) {
            listener.onServiceConnection(binder);
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        bound = false;
        if (listener != null) {
            listener.onServiceDisConnection();
        }
    }
}
