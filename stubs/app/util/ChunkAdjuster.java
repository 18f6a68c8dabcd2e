// Stands in for the ad SDK download library's chunk-count adjuster; plain: holds its settings.
package app.util;

import org.json.JSONObject;

public class ChunkAdjuster {
    public final JSONObject settings;

    public ChunkAdjuster(JSONObject settings) {
        this.settings = settings;
    }
}
