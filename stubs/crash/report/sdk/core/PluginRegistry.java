// Stands in for the crash SDK's plugin/patch registry: the plugins, patches and session it was told of.
package crash.report.sdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginRegistry {
    public final Map<String, Integer> pluginVersions = new HashMap<>();
    public final List<String> patchInfo = new ArrayList<>();
    public String sessionId;

    public Map<String, Integer> getPluginVersions() {
        return pluginVersions;
    }

    public List<String> getPatchInfo() {
        return patchInfo;
    }

    public String getSessionId() {
        return sessionId;
    }
}
