// Stands in for the crash SDK's LOG_INFO collector: the common fields of ReportCollector for that scene.
package crash.report.collector;

import android.content.Context;

import crash.report.sdk.core.CollectScene;

public class LogInfoCollector extends ReportCollector {
    public LogInfoCollector(Context context, ActivityTracker tracker, CollectConfig config) {
        super(CollectScene.LOG_INFO, context, tracker, config);
    }
}
