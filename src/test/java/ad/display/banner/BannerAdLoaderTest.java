/*
 * Robolectric tests of BannerAdLoader against the shared ProviderRegistry. Each load shows the
 * banner in a FrameLayout on a real activity and records every AdListener callback as a string, so
 * the order of events can be compared. One test follows a banner from request to click and
 * release. The other gives a provider that cannot be built the top weight so the loader falls
 * back, then removes the fallback to see what happens when nothing is left.
 */
package ad.display.banner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.listener.AdListener;
import ads.provider.entity.AdProviderEntity;
import ads.provider.registry.ProviderRegistry;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final BannerAdLoader loader = new BannerAdLoader();

    /**
     * The registry maps are static and shared by all tests. The provider and weights added here
     * are removed after each test, so later tests start from the default setup.
     */
    @After
    public void tearDown() {
        ProviderRegistry.providers.remove("gone");
        ProviderRegistry.radioCache.clear();
    }

    private void load() {
        // Puts the container into the activity's view tree, so the banner is attached to a window
        // when it loads.
        activity.setContentView(container);
        loader.load(activity, "", null, container, new AdListener() {
            public void onReady() { events.add("ready"); }
            public void onRequestStart(String type) { events.add("start " + type); }
            public void onRequestSuccess(String type) { events.add("success " + type); }
            public void onRequestFailed(String type, String error) { events.add("failed " + type); }
            public void onExposed(String type) { events.add("exposed " + type); }
            public void onClick(String type) { events.add("click " + type); }
            public void onClose(String type) { events.add("close " + type); }
        });
        // Runs the queued main-looper tasks, so the callbacks the loader posts are delivered
        // before any assertion.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadPutsTheAdIntoItsContainerAndReleaseDestroysIt() {
        load();
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        ad.performClick();
        shadowOf(getMainLooper()).idle();
        // The expected order is request start, success, exposure on show, then the click.
        assertEquals(Arrays.asList("start pangle", "success pangle", "exposed pangle", "click pangle"), events);

        // After release, a click on the old view must add no event, and adHolder must be cleared.
        loader.release();
        ad.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(loader.adHolder);
        assertEquals(4, events.size());
    }

    @Test
    public void aFailingProviderFallsBackToTheNextAndNoneLeftEndsAtReady() {
        // "gone" cannot be built; its weight makes it the first pick.
        ProviderRegistry.providers.put("gone", new AdProviderEntity("gone", "no.such.Provider", "gone", 0));
        ProviderRegistry.radioCache.put("gone", 1000);
        ProviderRegistry.radioCache.put("pangle", 1);
        load();
        assertEquals(1, container.getChildCount());
        // no.such.Provider cannot be loaded, so no event names "gone"; the first recorded event is
        // pangle's start.
        assertEquals("start pangle", events.get(0));

        container.removeAllViews();
        events.clear();
        // With pangle's weight removed there is no provider left to try. Nothing is added to the
        // container, and only onReady fires.
        ProviderRegistry.radioCache.remove("pangle");
        load();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("ready"), events);
    }
}
