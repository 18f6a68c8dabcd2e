/*
 * Checks the two live pages of MainActivity: each lists streamers, each row shows a name and a
 * second text, and a tap starts LiveActivity for that streamer. open picks a tab and returns its
 * fragment. tapOpensTheRoomOf checks the started intent, then builds LiveActivity from it and
 * compares the name its room shows.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.rewrite.Contact;

import com.renvatia.singlead.page.live.LiveActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // The activity is built without the launcher intent, since tab choice is left to open.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the tab of the page and returns the page. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(Class<T> page) {
        // The tab index is the page class's position in fragmentClasses.
        int i = Arrays.asList(main.tabHelper.fragmentClasses).indexOf(page);
        main.tabHelper.tabHost.getTabWidget().getChildTabViewAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        return (T) main.getSupportFragmentManager().findFragmentByTag(main.getString(main.tabHelper.tabResources[i][0]));
    }

    private static String shown(View view) {
        return ((TextView) view).getLayout().getText().toString();
    }

    /** Taps the row, checks that the live room of its streamer is asked for, and opens it. */
    private void tapOpensTheRoomOf(RecyclerView list, int row, Contact streamer) {
        list.getChildAt(row).performClick();
        // This is the intent the tap started, or null if the tap started nothing, which would fail
        // at the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is read back as a Contact and compared with equals against the streamer in the
        // list.
        assertEquals(streamer, intent.getParcelableExtra(LiveActivity.EXTRA_LIVE));
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // The looper runs so the room binds its streamer before the name is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(streamer.firstName, shown(room.binding.idTvLiveName));
    }

    @Test
    public void theLivePageShowsItsStreamersAndATapOpensTheRoom() {
        LiveHomeFragment page = open(LiveHomeFragment.class);
        RecyclerView list = page.binding.recyclerView;
        assertTrue(list.getChildCount() > 1);
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        // Row child 1 holds the item's name and child 2 its email, so the checks depend on that
        // child order in the row layout.
        assertEquals(page.items.get(1).firstName, shown(row.getChildAt(1)));
        assertEquals(page.items.get(1).email, shown(row.getChildAt(2)));
        tapOpensTheRoomOf(list, 1, page.items.get(1));
    }

    @Test
    public void theRealLivePageShowsTheLoadedStreamersAndATapOpensTheRoom() {
        RealLiveHomeFragment page = open(RealLiveHomeFragment.class);
        RecyclerView list = page.binding.recyclerView;
        // Its list comes from the network, out of reach here: the streamers arrive as the loader adds them.
        Contact streamer = new Contact("阿杰", "", "聊天", "");
        // Adding to items updates the list, and the idle lets the RecyclerView lay out the new
        // row. The Contact's first value is the name the row and the room show.
        page.items.add(streamer);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("阿杰", shown(((ViewGroup) list.getChildAt(0)).getChildAt(1)));
        tapOpensTheRoomOf(list, 0, streamer);
    }
}
