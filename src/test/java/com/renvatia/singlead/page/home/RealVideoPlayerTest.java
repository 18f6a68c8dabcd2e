/*
 * Robolectric tests for the RealVideo tab and the player it opens: tapping a grid item starts
 * PlayerActivity, and timed dialogs then ask the viewer to watch a reward ad. setUp resets the
 * static counters in CounterPrefs and UpdateDialog, opens the tab and adds one Account to the
 * fragment's items. Tests move the looper clock with after() and check which dialog is on top,
 * when it appears, and how each ad result changes UpdateDialog.playCount and the per-url counter.
 * The dialog helper identifies a dialog by its title, because ShadowDialog only reports the latest
 * dialog.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.CounterPrefs;
import app.config.rewrite.Account;
import app.home.listener.UpdateDialog;
import app.ids.ViewIds;

import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RealVideoPlayerTest {
    private MainActivity main;
    private RealVideoHomeFragment page;
    /**
     * The controller is kept so a test can drive the player through pause, stop and destroy.
     */
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;

    /** Starts the app on the RealVideo tab, with one video in the grid, as VideoDataLoader adds them. */
    @Before
    public void setUp() {
        // The counters and play counts are statics. The counters' stored default is a hidden string (not
        // JSON here), so the test starts from counters already loaded and empty.
        CounterPrefs.counters = new LinkedHashMap<>();
        // These statics survive from one test to the next, so they are reset to zero and each
        // test's counts start from zero whatever order the tests run in.
        UpdateDialog.level = 0;
        UpdateDialog.rewardCount = 0;
        UpdateDialog.playCount = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab index is looked up from fragmentClasses, so the test does not depend on the
        // order of the tabs.
        int tab = Arrays.asList(main.tabHelper.fragmentClasses).indexOf(RealVideoHomeFragment.class);
        // Clicking the tab's own view goes through the TabWidget just as a user tap would.
        main.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        page = (RealVideoHomeFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.tab_real_video_home));
        // Adding to items and then idling lets the grid bind a row for the new entry.
        page.items.add(new Account("第一集", "cover.png", "", "video.mp4"));
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the video and starts the player it asks for. */
    private void openPlayer() {
        RecyclerView grid = page.binding.recyclerView;
        grid.getChildAt(0).performClick();
        // The grid starts the player with plain startActivity, so it is read with
        // getNextStartedActivity rather than the for-result variant.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /** The text on screen (AdPowerTextView's getText is its own). */
    private static String shown(TextView view) {
        // getLayout is null until the view has been laid out, so this only works for views that
        // are already on screen.
        return view.getLayout().getText().toString();
    }

    /** The dialog on top, if it shows the given title. */
    private static Dialog dialog(String title) {
        // Idling first lets a dialog posted by a timer reach the screen.
        shadowOf(getMainLooper()).idle();
        // The latest dialog may be an earlier one, which is why the title is checked as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shown(dialog.findViewById(ViewIds.title)));
        return dialog;
    }

    /** Presses the dialog's button and checks that it opened the reward ad. */
    private Intent confirmOpensAd(Dialog dialog) {
        dialog.findViewById(ViewIds.btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The button both dismisses the dialog and requests the ad with request code 2.
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult ad = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(AdActivity.class.getName(), ad.intent.getComponent().getClassName());
        assertEquals(2, ad.requestCode);
        return ad.intent;
    }

    /** Lets the given seconds pass (the player's own work on the main thread moves the clock a little too). */
    private void after(int seconds) {
        // idleFor moves the clock forward and runs every task that falls due along the way.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aVideoTapOpensThePlayerWithItsTitle() {
        ViewGroup row = page.binding.recyclerView.findViewById(R.id.person_space);
        assertEquals("第一集", shown((TextView) row.getChildAt(0)));
        openPlayer();
        assertEquals("第一集", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());
        // The player starts playing as soon as it opens.
        assertTrue(player.player.getPlayWhenReady());
    }

    @Test
    public void theFirstViewShowsTheInfoDialogAfterFiveSecondsAndPauses() {
        openPlayer();
        // At 4 s there is no dialog yet; at 6 s the info dialog is showing with a play count of 0.
        after(4);
        assertNull(ShadowDialog.getLatestDialog());
        after(2);
        Dialog info = dialog("Lucas提示");
        assertTrue(shown(info.findViewById(ViewIds.msg)).contains("已观看 0 部"));
        // The dialog pauses the video while it is shown.
        assertFalse(player.player.getPlayWhenReady());
        confirmOpensAd(info);
    }

    @Test
    public void aFinishedAdPlaysOnCountsThePlayAndAsksAgainFifteenSecondsLater() {
        openPlayer();
        after(6);
        Intent ad = confirmOpensAd(dialog("Lucas提示"));
        // RESULT_OK counts a play, raises the counter for this url to 1 and resumes playback.
        shadowOf(player).receiveResult(ad, Activity.RESULT_OK, null);
        assertEquals(1, UpdateDialog.playCount);
        assertTrue(player.player.getPlayWhenReady());
        assertEquals(1, CounterPrefs.INSTANCE.getCounter(player, player.url));
        // The dialog is still the latest at 14 s after the result; by 16 s a new one reports a
        // count of 1, so the next ask comes about 15 s later.
        Dialog first = ShadowDialog.getLatestDialog();
        after(14);
        assertEquals(first, ShadowDialog.getLatestDialog());
        after(2);
        assertTrue(shown(dialog("Lucas提示").findViewById(ViewIds.msg)).contains("已观看 1 部"));
    }

    @Test
    public void anUnfinishedAdBringsTheRetryDialogWhoseButtonOpensTheAdAgain() {
        openPlayer();
        after(6);
        Intent ad = confirmOpensAd(dialog("Lucas提示"));
        // RESULT_CANCELED counts nothing and brings a different dialog, whose button requests the
        // ad again.
        shadowOf(player).receiveResult(ad, Activity.RESULT_CANCELED, null);
        assertEquals(0, UpdateDialog.playCount);
        assertEquals(0, CounterPrefs.INSTANCE.getCounter(player, player.url));
        confirmOpensAd(dialog("视频未看完"));
    }

    @Test
    public void anUnfinishedAdPlaysOnAtLevelThreeOrOnceTheRetriesAreUsedUp() {
        openPlayer();
        after(6);
        // With level 3 a cancelled ad still counts as a play.
        UpdateDialog.level = 3;
        shadowOf(player).receiveResult(confirmOpensAd(dialog("Lucas提示")), Activity.RESULT_CANCELED, null);
        assertEquals(1, UpdateDialog.playCount);
        // 16 s is enough for the next info dialog to fall due.
        after(16);
        UpdateDialog.level = 0;
        // With level back at 0, a rewardCount of 3 also lets a cancelled ad count, which takes
        // both totals to 2.
        UpdateDialog.rewardCount = 3;
        shadowOf(player).receiveResult(confirmOpensAd(dialog("Lucas提示")), Activity.RESULT_CANCELED, null);
        assertEquals(2, UpdateDialog.playCount);
        assertEquals(2, CounterPrefs.INSTANCE.getCounter(player, player.url));
    }

    @Test
    public void aRepeatViewerStartsAtFiveSecondsAndIsAskedAfterFifteen() {
        // The player's two extras share one hidden key: its url reads as the title.
        CounterPrefs.INSTANCE.setCounter(main, "第一集", 1);
        openPlayer();
        // A stored counter of 1 makes the player start at 5000 ms, and the first ask then comes
        // after 15 s instead of 5 s.
        assertEquals(5000L, player.player.getCurrentPosition());
        after(14);
        assertNull(ShadowDialog.getLatestDialog());
        after(2);
        dialog("Lucas提示");
    }

    @Test
    public void backClosesThePlayer() {
        openPlayer();
        player.findViewById(R.id.playerBack).performClick();
        assertTrue(player.isFinishing());
        // Destroying the activity releases the player and sets the field to null.
        controller.pause().stop().destroy();
        assertNull(player.player);
    }
}
