// Stands in for the ad SDK download library's cache load-complete callback (ISqlCacheLoadCompleteCallbackAidl).
package app.download.db.statements;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DownloadCallback extends IInterface {
    abstract class Stub extends Binder implements DownloadCallback {
        public static DownloadCallback asInterface(IBinder binder) {
            // This Stub never attaches itself and never wraps remote binders, unlike generated
            // AIDL stubs.
            return binder == null ? null : (DownloadCallback) binder.queryLocalInterface("com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
        }
    }
}
