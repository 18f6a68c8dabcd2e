/*
 * Checks the provider registry's weight map. Registered providers each get weight 1, in the order
 * they were put. Excluding a failed provider gives a map where its weight is 0, and the original
 * map still holds 1. A non-empty ratio cache is returned itself in place of the registry's
 * weights.
 */
package ads.provider.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import ad.display.banner.AdProviderBase;
import ads.provider.entity.AdProviderEntity;

public class ProviderRegistryTest {
    @After
    public void tearDown() {
        // Both maps are static, so entries from one test would otherwise stay behind and change
        // what getRadioMap returns in the next.
        ProviderRegistry.providers.clear();
        ProviderRegistry.radioCache.clear();
    }

    @Test
    public void registeredProvidersGetEqualWeightsAndAFailedOneDropsToZero() {
        ProviderRegistry.providers.put("pangle", new AdProviderEntity("pangle", "a.Pangle", null, 4));
        ProviderRegistry.providers.put("gdt", new AdProviderEntity("gdt", "a.Gdt", "GDT", 0));
        assertEquals("a.Pangle", ProviderRegistry.providers.get("pangle").desc);

        Map<String, Integer> weights = ProviderRegistry.getRadioMap();
        // The expected lists are ordered, so this also checks that keys keep the order in which
        // the providers were put.
        assertEquals(Arrays.asList("pangle", "gdt"), Arrays.asList(weights.keySet().toArray()));
        assertEquals(Arrays.asList(1, 1), Arrays.asList(weights.values().toArray()));

        // The empty anonymous subclass only gives access to excludeType.
        Map<String, Integer> retry = new AdProviderBase() { }.excludeType(weights, "pangle");
        assertEquals(0, (int) retry.get("pangle"));
        assertEquals(1, (int) retry.get("gdt"));
        assertEquals(1, (int) weights.get("pangle"));
    }

    @Test
    public void cachedRatiosWinOverTheRegistry() {
        ProviderRegistry.providers.put("pangle", new AdProviderEntity("pangle", "a.Pangle", "P", 0));
        ProviderRegistry.radioCache.put("gdt", 3);
        // assertSame shows the cache map itself comes back, not a copy. That holds even though the
        // cache lacks the registered provider and holds a key the registry never had.
        assertSame(ProviderRegistry.radioCache, ProviderRegistry.getRadioMap());
    }
}
