/*
 * Holds the helper that provider loaders share: it marks one provider type as unusable in a weight
 * map by giving it weight 0, so that a retry can pass over it.
 */
package ad.display.banner;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdProviderBase {
    // Returns a copy of the weights in which the given provider type has weight 0.
    public final Map<String, Integer> excludeType(@NonNull Map<String, Integer> map, String adProviderType) {
        if (map == null) {
            Intrinsics.checkNotNullParameter(map, "radioMap");
            throw null;
        }
        if (adProviderType == null) {
            Intrinsics.checkNotNullParameter(adProviderType, "adProviderType");
            throw null;
        }
        // This loop only unboxes each weight, so a null weight throws NullPointerException.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            entry.getValue().intValue();
        }
        // The input map is not changed, and the copy keeps its order. The put replaces a present
        // key in place or appends an absent one, so {A=2, B=1} with A gives {A=0, B=1}.
        Map<String, Integer> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.putAll(map);
        linkedHashMap.put(adProviderType, 0);
        for (Map.Entry<String, Integer> entry : linkedHashMap.entrySet()) {
            String key = entry.getKey();
            entry.getValue().intValue();
        }
        return linkedHashMap;
    }
}
