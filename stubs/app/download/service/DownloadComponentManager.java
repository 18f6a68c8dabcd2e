// Stands in for the ad SDK download library's component manager (DownloadComponentManager): context and ids.
package app.download.service;

import android.content.Context;

import app.ads.download.util.AppUtils;
import app.download.core.IndependentServiceHandler;
import app.download.ipc.KeyHasher;

/**
 * In this stub, isHttpServiceInit is fixed at true, and the context is kept by AppUtils.
 */
public class DownloadComponentManager {
    public static CancelCallback config;
    public static final IndependentServiceHandler independentServiceHandler = new IndependentServiceHandler();

    public static void setup(CancelCallback callback) {
        config = callback;
    }

    public static void initialize(Context context) {
        AppUtils.initContext(context);
    }

    public static Context getAppContext() {
        return AppUtils.getAppContext();
    }

    public static int hashKey(String url, String savePath) {
        return new KeyHasher().keyHash(url, savePath);
    }

    public static IndependentServiceHandler getIndependentServiceHandler() {
        return independentServiceHandler;
    }

    public static boolean isHttpServiceInit() {
        return true;
    }
}
