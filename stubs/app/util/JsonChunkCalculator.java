// Stands in for the ad SDK download library's settings-driven chunk calculator; plain: the size classes.
package app.util;

import app.download.ipc.SizeClassifier;
import app.download.service.SizeLevelPolicy;

import org.json.JSONObject;

public class JsonChunkCalculator implements SizeLevelPolicy {
    public final JSONObject settings;

    public JsonChunkCalculator(JSONObject settings) {
        this.settings = settings;
    }

    @Override
    public int classify(long size) {
        return new SizeClassifier().classify(size);
    }
}
