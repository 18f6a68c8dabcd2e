// Stands in for the crash SDK's DEVICE_INFO collector: the common fields of ReportCollector for that scene.
package crash.report.collector;

import android.content.Context;

import crash.report.sdk.core.CollectScene;

public class DeviceInfoCollector extends ReportCollector {
    public DeviceInfoCollector(Context context, ActivityTracker tracker, CollectConfig config) {
        super(CollectScene.DEVICE_INFO, context, tracker, config);
    }
}
