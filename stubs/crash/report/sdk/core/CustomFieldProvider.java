// Stands in for the crash SDK's custom-field callback, asked for extra report fields per scene.
package crash.report.sdk.core;

import java.util.Map;

public interface CustomFieldProvider {
    Map<String, Object> getFields(CollectScene scene);
}
