// Stands in for the crash SDK's APP_INFO collector: the common fields of ReportCollector for that scene.
package crash.report.collector;

import android.content.Context;

import crash.report.sdk.core.CollectScene;

public class AppInfoCollector extends ReportCollector {
    public AppInfoCollector(Context context, ActivityTracker tracker, CollectConfig config) {
        super(CollectScene.APP_INFO, context, tracker, config);
    }
}
