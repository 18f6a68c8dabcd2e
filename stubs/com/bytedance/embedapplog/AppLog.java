// Stand-in for embedapplog's AppLog (the analytics SDK's facade and engine): opens the event store and
// runs the uploaders on a worker loop, each again after the delay its nextDelay gives.
package com.bytedance.embedapplog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.honor.lucas.R;

import java.util.UUID;

import app.log.batch.AppLogHolder;
import app.log.batch.BatchEventUploader;
import app.log.batch.CancelCallback;
import app.log.batch.ConfigUploader;
import app.log.batch.RetryScheduler;
import app.log.sdk.config.ConfigSource;
import app.log.sdk.config.SettingsStore;
import app.log.sdk.net.UriConfig;
import app.sdk.analytics.model.EventDatabase;
import app.sdk.analytics.model.EventItem;

public final class AppLog {
    public static EventDatabase database;
    public static SettingsStore settings;
    public static ConfigSource config;
    public static HandlerThread worker;
    public static Handler handler;

    public static void start(Context context) {
        UriConfig.current = new UriConfig(context.getString(R.string.log_server));
        settings = new SettingsStore(context);
        config = new ConfigSource(context);
        database = new EventDatabase(context, config, settings);
        AppLogHolder.callback = new CancelCallback(new EventItem(UUID.randomUUID().toString()));
        worker = new HandlerThread("TeaLog");
        worker.start();
        handler = new Handler(worker.getLooper());
        loop(new BatchEventUploader(context, database, settings, config));
        loop(new ConfigUploader(context, config));
    }

    private static void loop(final RetryScheduler scheduler) {
        final Handler handler = AppLog.handler;
        handler.post(new Runnable() {
            @Override public void run() {
                // Long.MAX_VALUE ("never again") would overflow the handler's clock.
                handler.postDelayed(this, Math.min(scheduler.nextDelay(), Long.MAX_VALUE / 2));
            }
        });
    }

    public static IAppParam getIAppParam() {
        return null;
    }

    /** The stand-in sends packs as plain JSON. */
    public static boolean getEncryptAndCompress() {
        return false;
    }
}
