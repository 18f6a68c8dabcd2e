/*
 * Checks MainActivity as started from the launcher intent: one tab per page class that exists, tab
 * selection showing one page and tinting only its icon, a splash with an ad that hides after a
 * delay, and back opening an exit ad. Native graphics mode lets iconColor draw a tab icon into a
 * bitmap and read a real pixel.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.utils.MyApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The page fragments of the home screen; each one in the build must be a tab. */
    private static final String[] PAGES = {"WelfareFragment", "EarnFragment", "JobFragment", "ProfileFragment",
            "GameHomeFragment", "LiveHomeFragment", "RealLiveHomeFragment", "RealVideoHomeFragment"};

    /** Starts the app's launcher activity from the launcher intent. */
    private static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, and idling then runs what
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The colour at the centre of tab i's icon, as drawn. */
    private static int iconColor(MainActivity activity, int i) {
        View tab = activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(i);
        // The tab icon is a TextView whose first, left compound drawable is the icon image.
        TextView icon = tab.findViewById(R.id.ivTabIcon);
        // This is a 24 by 24 bitmap with the pixel at (12, 12) in its middle. The drawable draws
        // within its own bounds, so the sample lands on the icon when those bounds cover that
        // point.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        icon.getCompoundDrawables()[0].draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    @Test
    public void theAppStartsToATabPerPageInTheBuild() throws Exception {
        MainActivity activity = start();
        assertTrue(activity.getApplication() instanceof MyApplication);
        Set<Class<?>> inBuild = new HashSet<>();
        for (String page : PAGES) {
            try {
                inBuild.add(Class.forName(MainActivity.class.getPackage().getName() + "." + page));
            } catch (ClassNotFoundException e) {
                // not in the build yet
            }
        }
        // Requiring ProfileFragment keeps the test from passing with an empty set if no name
        // resolves.
        assertTrue(inBuild.contains(ProfileFragment.class));
        // Set equality means every built page has a tab and no tab shows a page outside the list.
        // The tab count below catches a class listed twice, which the set would hide.
        assertEquals(inBuild, new HashSet<>(Arrays.asList(activity.tabHelper.fragmentClasses)));
        TabWidget tabs = activity.tabHelper.tabHost.getTabWidget();
        assertEquals(inBuild.size(), tabs.getTabCount());
        TextView text = tabs.getChildTabViewAt(0).findViewById(R.id.tvTabText);
        // The first tab's drawn text must match the title string of tabResources row 0.
        assertEquals(activity.getString(activity.tabHelper.tabResources[0][0]), text.getLayout().getText().toString());
    }

    @Test
    public void choosingATabShowsItsPageAndTintsOnlyItsIcon() {
        MainActivity activity = start();
        // The selected icon must draw exactly this colour, and every other icon must draw
        // something else.
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        TabWidget tabs = activity.tabHelper.tabHost.getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getChildTabViewAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(i, activity.tabIndex);
            for (int j = 0; j < tabs.getTabCount(); j++) {
                Fragment page = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(activity.tabHelper.tabResources[j][0]));
                if (j == i) {
                    assertTrue(activity.tabHelper.fragmentClasses[i].isInstance(page));
                    assertTrue(page.isVisible());
                    // The shown page's view must be a direct child of lay_content, the container
                    // pages are placed in.
                    assertTrue(((ViewGroup) activity.findViewById(R.id.lay_content)).indexOfChild(page.getView()) >= 0);
                    assertEquals(primary, iconColor(activity, j));
                } else {
                    // An unselected page may not exist yet or may be hidden; the check fails only
                    // if it is visible.
                    assertFalse(page != null && page.isVisible());
                    assertNotEquals(primary, iconColor(activity, j));
                }
            }
        }
    }

    @Test
    public void theSplashShowsTheAdAndHidesAfterIt() {
        MainActivity activity = start();
        View splash = activity.findViewById(R.id.splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.splashAdContainer)).getChildCount());
        // Three seconds of looper time must be enough for the splash to hide after its ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void backOpensTheExitAdInsteadOfClosing() {
        MainActivity activity = start();
        // Both down and up are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AdActivity.class.getName(), started.intent.getComponent().getClassName());
        // The exit ad is started with request code 2, and the activity must not be finishing while
        // it shows.
        assertEquals(2, started.requestCode);
        assertFalse(activity.isFinishing());
    }
}
