/*
 * Sets up process-wide services once at start: the app holder, the Pangle ad SDK and its provider
 * entry, activity lifecycle tracking, a background label job, crash and ANR reporting, and event
 * logging. A new default uncaught exception handler is chained in front of the one installed
 * before it. A crash therefore first builds and sends a report and then falls through to the older
 * handler.
 */
package com.renvatia.singlead.utils;

import android.app.Activity;
import android.app.Application;

import com.bytedance.embedapplog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.honor.lucas.R;

import ad.sdk.mediation.provider.NativeExpressAdWrapper;
import ads.provider.entity.AdProviderEntity;
import ads.provider.registry.ProviderRegistry;
import app.ads.AppHolder;
import app.ads.RewardVideoLifecycle;
import app.ads.RotateTextJob;
import app.anr.AnrReporter;
import app.anr.NetworkCheckTask;
import app.crash.sdk.core.util.HandlerHolder;
import app.lifecycle.SessionLifecycleTracker;
import app.storage.AppHelpers;
import crash.report.collector.CollectorManager;
import crash.report.sdk.core.CollectScene;
import crash.report.sdk.core.data.ReportData;

import kotlinx.coroutines.Job;

/**
 * The app: starts the ad SDK and registers its provider, and starts the rotating label of
 * CounterPrefs.
 */
public final class MyApplication extends Application {
    /** The Pangle provider's type in ProviderRegistry. */
    private static final String PANGLE = "pangle";
    /** The reward video screen while it exists. */
    public static Activity currentActivity;
    /** The job that keeps the reward video screen's dislike mark hidden. */
    public Job dislikeHideJob;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else, so later setup that reads AppHolder.application sees it.
        AppHolder.application = this;
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(getString(R.string.pangle_app_id)).appName(getString(R.string.app_name)).build());
        // The key put into providers matches the entity's own type string, "pangle".
        ProviderRegistry.providers.put(PANGLE, new AdProviderEntity(PANGLE, NativeExpressAdWrapper.class.getName(), "Pangle", 0));
        registerActivityLifecycleCallbacks(new RewardVideoLifecycle(this));
        AppHelpers.launch(AppHelpers.globalScope(), null, null, new RotateTextJob(null), 3, null);
        // Crash reporting: a crash's report is filled for each scene and uploaded on its own thread,
        // then the previous handler runs.
        CollectorManager.instance = new CollectorManager(this);
        AnrReporter.instance = new AnrReporter(this);
        HandlerHolder.getHandler().post(new NetworkCheckTask(this));
        // Captured before it is replaced, so the new handler can hand over to it afterwards.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // The report is gathered on a new thread while the crashing thread waits in join.
            // Collection therefore runs on a thread other than the one that failed.
            Thread reporter = new Thread(() -> {
                ReportData report = new ReportData();
                // Every CollectScene fills the same ReportData, in enum order, before its json is
                // uploaded.
                for (CollectScene scene : CollectScene.values()) {
                    CollectorManager.instance.collect(scene, report);
                }
                AnrReporter.instance.uploadAnr(report.json);
            });
            reporter.start();
            try {
                reporter.join();
            } catch (InterruptedException ignored) {
            }
            // Without an older handler, handling ends here once the report is sent.
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
        // Page analytics: the session tracker feeds the event store, whose uploaders run on a worker.
        registerActivityLifecycleCallbacks(new SessionLifecycleTracker(null));
        AppLog.start(this);
    }
}
