// Stands in for the ad SDK download library's service connection callback (IDownloadServiceHandler.ServiceConnectionListener).
package app.download.core;

import android.os.IBinder;

public interface ServiceConnectionListener {
    void onServiceConnection(IBinder binder);
    void onServiceDisConnection();
}
