/*
 * Checks the Earn and Job pages of MainActivity: their grids and lists, that taps open AdActivity
 * for a result, and how watched reward ads change the balance in CounterPrefs. Each test starts
 * MainActivity from the launcher intent, and open picks a tab and returns its fragment.
 * watchRewardAd plays the ad and hands its result back to MainActivity by hand, since Robolectric
 * does not pass results between activities on its own.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CounterPrefs;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ItemEarnBindingImpl;
import com.renvatia.singlead.databinding.ItemJobBindingImpl;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.utils.IndexDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EarnJobTabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // The balance is cached in a static; the preferences are new for each test.
        CounterPrefs.balance = null;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /** Chooses the tab of the page and returns the page. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(Class<T> page) {
        // A page's tab index is its position in fragmentClasses. indexOf gives -1 for a class not
        // in the list, and then there is no tab view to click.
        int i = Arrays.asList(main.tabHelper.fragmentClasses).indexOf(page);
        main.tabHelper.tabHost.getTabWidget().getChildTabViewAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        // Each fragment is tagged with the string of the first resource in its tabResources row,
        // so this lookup finds the page the click showed.
        return (T) main.getSupportFragmentManager().findFragmentByTag(main.getString(main.tabHelper.tabResources[i][0]));
    }

    private static String shown(TextView view) {
        return view.getLayout().getText().toString();
    }

    /** Checks that the last tap opened the reward ad; watches it to its end and returns its result. */
    private void watchRewardAd(boolean click) {
        // Each call takes one recorded start. A null here means the last tap opened nothing.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AdActivity.class.getName(), started.intent.getComponent().getClassName());
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, started.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // AdActivity starts the video itself once the looper runs, and that started intent builds
        // the video screen.
        Activity video = Robolectric.buildActivity(TTRewardExpressVideoActivity.class, shadowOf(ad).getNextStartedActivity()).setup().get();
        // When click is true the ad is tapped before Close; otherwise only Close is tapped.
        for (String text : click ? new String[]{"Ad", "Close"} : new String[]{"Close"}) {
            ArrayList<View> views = new ArrayList<>();
            video.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            views.get(0).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(ad.isFinishing());
        // The result code and intent that AdActivity set are delivered to MainActivity as
        // onActivityResult, so it reacts to the ad as it would on a device.
        shadowOf(main).receiveResult(started.intent, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    private float balance() {
        return CounterPrefs.INSTANCE.getBalance(main);
    }

    @Test
    public void theEarnTabShowsTheEightGoodsTwoARowWithTheirValues() {
        RecyclerView list = open(EarnFragment.class).recyclerView;
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(8, list.getChildCount());
        // Equal tops mean the first two items sit side by side in one row of the two-column grid.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        ItemEarnBindingImpl first = DataBindingUtil.bind(list.getChildAt(0));
        assertEquals(R.drawable.good1, shadowOf(first.mboundView1.getDrawable()).getCreatedFromResId());
        // These are the first good's values as drawn: the first shows a float with one decimal,
        // and the other two are whole numbers.
        assertEquals(Arrays.asList("5999.0", "29999", "10"),
                Arrays.asList(shown(first.mboundView3), shown(first.mboundView4), shown(first.mboundView5)));
        ItemEarnBindingImpl last = DataBindingUtil.bind(list.getChildAt(7));
        assertEquals(R.drawable.good8, shadowOf(last.mboundView1.getDrawable()).getCreatedFromResId());
        assertEquals("1999.0", shown(last.mboundView3));
    }

    @Test
    public void aTapOnAGoodsItemOrOnTheEarnPageOpensTheRewardAd() {
        EarnFragment earn = open(EarnFragment.class);
        earn.recyclerView.getChildAt(2).performClick();
        // Both the item tap and a tap on the page's own view must start AdActivity for a result.
        // Each check consumes one recorded start.
        assertEquals(AdActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        earn.getView().performClick();
        assertEquals(AdActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theJobTabShowsTheTenTasksWithTheirValues() {
        RecyclerView list = open(JobFragment.class).recyclerView;
        assertTrue(list.getItemDecorationAt(0) instanceof IndexDividerItemDecoration);
        assertEquals(10, list.getChildCount());
        ItemJobBindingImpl second = DataBindingUtil.bind(list.getChildAt(1));
        // Task values as shown: the amount with one decimal, then a second whole number.
        assertEquals(Arrays.asList("2.1", "15"), Arrays.asList(shown(second.mboundView1), shown(second.mboundView2)));
        ItemJobBindingImpl last = DataBindingUtil.bind(list.getChildAt(9));
        assertEquals(Arrays.asList("1.2", "30"), Arrays.asList(shown(last.mboundView1), shown(last.mboundView2)));
    }

    @Test
    public void aWatchedTaskAdAddsThatTasksAmountAndAPageTapAddsNothing() {
        JobFragment job = open(JobFragment.class);
        float start = balance();
        job.recyclerView.getChildAt(1).performClick();
        // The tap records which task the coming ad will pay for, before the ad runs.
        assertEquals(job.jobs.get(1), job.selectedJob);
        watchRewardAd(true);
        assertEquals(start + 2.10f, balance(), 1e-4);
        // Clearing the static cache forces the next read to come from the preferences, which
        // proves the new balance was stored and not only cached. For example, a start of 0 must
        // read as 2.10 both times.
        CounterPrefs.balance = null;
        assertEquals(start + 2.10f, balance(), 1e-4);

        job.getView().performClick();
        // A tap on the page rather than a row clears the selection, so the following ad, closed
        // without a click, must leave the balance as it was.
        assertNull(job.selectedJob);
        watchRewardAd(false);
        assertEquals(start + 2.10f, balance(), 1e-4);
    }

    @Test
    public void theBalanceStopsBelowItsCapOf30() {
        JobFragment job = open(JobFragment.class);
        // Writing the static cache sets a starting balance of 28 without going through the
        // preferences.
        CounterPrefs.balance = 28.0f;
        job.recyclerView.getChildAt(6).performClick();
        // Per the test's name, row 6's amount would take 28 past the cap of 30, so the balance
        // must stay at exactly 28.0.
        watchRewardAd(true);
        assertEquals(28.0f, balance(), 0);
        job.recyclerView.getChildAt(0).performClick();
        // Row 0's amount still fits under the cap: 28 becomes 28.08, which makes that amount 0.08.
        watchRewardAd(true);
        assertEquals(28.08f, balance(), 1e-4);
    }
}
