/*
 * Creates and caches one report collector per collect scene, then hands the report to that
 * collector to fill. Every collector it builds shares the same context, activity tracker and
 * config. Because the tracker is built in the constructor, it starts recording lifecycle events as
 * soon as the manager exists.
 */
package crash.report.collector;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import crash.report.sdk.core.CollectScene;
import crash.report.sdk.core.data.ReportData;

import java.util.HashMap;
import java.util.Map;

public class CollectorManager {

    @SuppressLint({"StaticFieldLeak"})
    public static volatile CollectorManager instance;

    public Context context;

    public ActivityTracker tracker;

    public CollectConfig config;

    public Map<CollectScene, ReportCollector> collectors = new HashMap();

    /**
     * Building the tracker here registers its lifecycle callbacks, so lifecycle events from before
     * this point are not recorded.
     */
    public CollectorManager(@NonNull Context context) {
        this.context = context;
        this.tracker = new ActivityTracker(context);
        this.config = new CollectConfig(context);
    }

    public ReportData collect(CollectScene scene, ReportData data) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (scene == null) {
            return data;
        }
        ReportCollector collector = this.collectors.get(scene);
        if (collector == null) {
            switch (scene) {
                case DEVICE_INFO:
                    collector = new DeviceInfoCollector(this.context, this.tracker, this.config);
                    break;
                case APP_INFO:
                    collector = new AppInfoCollector(this.context, this.tracker, this.config);
                    break;
                case LOG_INFO:
                    collector = new LogInfoCollector(this.context, this.tracker, this.config);
                    break;
            }
            // Scenes other than the three handled are not cached, and for them the data is
            // returned unchanged.
            if (collector != null) {
                this.collectors.put(scene, collector);
            }
        }
        if (collector != null) {
            return collector.fillReport(data);
        }
        return data;
    }
}
