/*
 * Chooses one key from a weight map with a single uniform draw over the summed weights, walking
 * the entries in the map's iteration order.
 */
package ad.sdk.mediation.display.registry;

import java.util.Map;
import java.util.Random;

/**
 * Picks a provider type at random, each type as likely as its weight.
 */
public final class ProviderKeyResolver {
    private static final Random random = new Random();

    /** The picked type, or null when no type has a weight above 0. */
    public static String resolveKey(Map<String, Integer> weights) {
        int total = 0;
        for (int weight : weights.values()) {
            total += weight;
        }
        if (total <= 0) {
            return null;
        }
        // The draw falls in [0, total). For example, weights a=2 and b=3 give a total of 5; a pick
        // of 3 becomes 1 after a and -2 after b, so b is returned.
        int pick = random.nextInt(total);
        for (Map.Entry<String, Integer> entry : weights.entrySet()) {
            pick -= entry.getValue();
            if (pick < 0) {
                return entry.getKey();
            }
        }
        return null;
    }
}
