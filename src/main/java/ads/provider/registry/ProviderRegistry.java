/*
 * Keeps the registered provider entities and builds the provider weight map from them.
 */
package ads.provider.registry;

import ads.provider.entity.AdProviderEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderRegistry {
    public static final ProviderRegistry instance = null;
    public static final Map<String, Integer> radioCache = new LinkedHashMap<>();
    public static Map<String, AdProviderEntity> providers = new LinkedHashMap<>();

    /**
     * When the cache has entries, returns the shared cache itself, so a caller's changes reach the
     * cache. Otherwise it returns a new map with weight 1 for each registered type, such as {A=1,
     * B=1}, and an empty map if none are registered.
     */
    public static final Map<String, Integer> getRadioMap() {
        Map<String, Integer> map;
        if (!radioCache.isEmpty()) {
            map = radioCache;
        } else {
            // Without cached ratios every registered provider gets the same weight.
            map = new LinkedHashMap<>();
            for (Map.Entry<String, AdProviderEntity> entry : providers.entrySet()) {
                map.put(entry.getKey(), 1);
            }
        }
        return map;
    }
}
