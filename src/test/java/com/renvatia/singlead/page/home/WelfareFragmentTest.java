/*
 * Robolectric tests for the Welfare tab's lucky board, LuckyPanelView: a tap on its centre spends
 * a chance from CounterPrefs, spins, and credits the drawn prize to the balance. start sets the
 * CounterPrefs statics to 2 chances and a balance of 1 before MainActivity is built, because the
 * page reads them when it appears. Spins are driven one looper task at a time until
 * getMIsLottering turns false, so the animation's timed steps run in order. When no chance is
 * left, the board requests the reward ad, and an OK result adds a chance.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.widget.LuckyPanelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ads.CounterPrefs;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class WelfareFragmentTest {
    private MainActivity activity;
    private WelfareFragment page;
    private LuckyPanelView board;

    /** Starts the app on its first tab, Welfare, with two chances and a balance of 1. */
    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, because the page reads the chance count as it starts;
        // the observable is set too so bound views show 2.
        CounterPrefs.level = 2;
        CounterPrefs.balance = 1f;
        CounterPrefs.observableLevel.set(2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        page = (WelfareFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_welfare));
        board = page.binding.luckyPanelView;
        // The prize names and the coin marker are hidden (read as ""), so every name holds the
        // marker and is read as a coin amount: name each prize with one, 0.1 for the first.
        for (int i = 0; i < page.prizeList.size(); i++) {
            // The icon (first) is kept and only the name changes: index 0 becomes "0.1", index 1
            // "0.2", and so on.
            page.prizeList.set(i, new Pair<>(page.prizeList.get(i).getFirst(), "0." + (i + 1)));
        }
    }

    private void tapCentre() {
        // The centre cell of a 3 x 3 board: half the width across, and padding plus two spacings
        // plus one and a half item heights down. For example, padding 10, spacing 5 and height 100
        // give 10 + 10 + 150 = 170.
        float x = board.getWidth() / 2f;
        float y = board.padding + board.itemSpacing * 2 + board.itemHeight * 1.5f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make a tap with no movement.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper, clock and all, until the spin has ended; returns the prize position. */
    private int spinToEnd() {
        // The prize is drawn when the spin starts, so it is read before the loop runs.
        assertTrue(board.getMIsLottering());
        int position = board.getMPrizePosition();
        while (board.getMIsLottering()) {
            // runOneTask runs the next scheduled task and moves the clock up to it, which steps
            // the animation frame by frame.
            shadowOf(getMainLooper()).runOneTask();
        }
        return position;
    }

    @Test
    public void aSpinSpendsAChanceEndsOnTheDrawnPrizeAndCreditsItsCoins() {
        tapCentre();
        int position = spinToEnd();
        // The drawn prize is always one of positions 1 to 6.
        assertTrue(position >= 1 && position <= 6);
        // Positions 4 and above land one cell further on: 4 becomes 5 and 6 becomes 7, while 1 to
        // 3 stay the same.
        assertEquals(position >= 4 ? position + 1 : position, board.highlightIndex);
        // One chance is spent, both in CounterPrefs and on the board.
        assertEquals(1, CounterPrefs.INSTANCE.getLevel(activity));
        assertEquals(1, board.getMRestTimes());
        // The balance gains the prize's amount: for position 2, 1 + 0.3 = 1.3.
        assertEquals(1f + Float.parseFloat("0." + (position + 1)), CounterPrefs.INSTANCE.getBalance(activity), 1e-5f);
        Integer icon = page.prizeList.get(position).getFirst();
        // The reward dialog gets the prize's icon, and it gets an amount only when that icon is
        // not null.
        assertEquals(icon, page.rewardDialog.iconRes);
        if (icon != null) {
            assertEquals("0." + (position + 1), page.rewardDialog.amount);
        }
    }

    @Test
    public void aSpinTakesTheCompletionTimeSetOnTheBoard() {
        // With 2000 ms set, the board must settle within 2100 ms, leaving 100 ms of slack for the
        // last frame.
        board.setMCompleteTimeMills(2000);
        tapCentre();
        int position = board.getMPrizePosition();
        long start = SystemClock.uptimeMillis();
        while (!board.settled) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertTrue(SystemClock.uptimeMillis() - start <= 2100);
        // The highlight may already stand on the prize when the board settles.
        while (board.getMIsLottering()) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertEquals(position >= 4 ? position + 1 : position, board.highlightIndex);
    }

    @Test
    public void tapsOffTheButtonOrDuringASpinSpendNothing() {
        // The centre of the top-left cell, which is not the button, so the tap must start nothing
        // and spend nothing.
        float corner = board.padding + board.itemSpacing + board.itemWidth / 2f;
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corner, corner, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, corner, corner, 0));
        shadowOf(getMainLooper()).idle();
        assertFalse(board.getMIsLottering());
        assertEquals(2, CounterPrefs.INSTANCE.getLevel(activity));
        tapCentre();
        // The second tap lands during the spin, so only one chance is spent in total.
        tapCentre();
        spinToEnd();
        assertEquals(1, CounterPrefs.INSTANCE.getLevel(activity));
    }

    @Test
    public void withNoChanceLeftTheRewardAdOpensAndItsResultAddsAChance() {
        // Taking away 2 leaves 0 chances, and the board shows 0 once the looper has run.
        CounterPrefs.INSTANCE.addLevel(activity, -2);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, board.getMRestTimes());
        tapCentre();
        // With no chance left the tap does not spin; it requests the ad instead.
        assertFalse(board.getMIsLottering());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AdActivity.class.getName(), started.intent.getComponent().getClassName());
        // An OK result from the ad gives one chance, in CounterPrefs and on the board alike.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, CounterPrefs.INSTANCE.getLevel(activity));
        assertEquals(1, board.getMRestTimes());
    }
}
