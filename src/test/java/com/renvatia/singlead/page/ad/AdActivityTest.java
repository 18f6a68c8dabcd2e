/*
 * Drives AdActivity through its reward video. watch starts AdActivity and builds the video
 * activity it launches, then taps the ad and/or lets time pass, and finally taps Close, which must
 * finish AdActivity. The three tests check the result code for a click, a skip and a full view,
 * and check that a click raises CounterPrefs' streak by exactly one.
 */
package com.renvatia.singlead.page.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.CounterPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /** Opens AdActivity, plays its reward video, clicks it or plays it to the end if asked, closes it. */
    private static AdActivity watch(boolean click, boolean toTheEnd) {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Idling runs AdActivity's posted work, after which the video screen has been started and
        // can be read back.
        shadowOf(getMainLooper()).idle();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(TTRewardExpressVideoActivity.class.getName(), shown.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(TTRewardExpressVideoActivity.class, shown).setup().get();
        if (click) {
            tap(video, "Ad");
        }
        if (toTheEnd) {
            // Six seconds of looper time is taken to be past the video's end, so its timers fire
            // before Close is tapped.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        tap(video, "Close");
        assertTrue(activity.isFinishing());
        return activity;
    }

    private static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches the views' text. get(0) throws if nothing matches, which
        // fails the test at the missing button.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aClickedRewardVideoReturnsOkAndTheStreakCountsUp() {
        // The streak is read before watching, so the check holds whatever earlier tests stored.
        int streak = CounterPrefs.INSTANCE.getStreak(RuntimeEnvironment.getApplication());
        AdActivity activity = watch(true, false);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(streak + 1, CounterPrefs.INSTANCE.getStreak(activity));
    }

    @Test
    public void aSkippedUnclickedRewardVideoFinishesWithoutOk() {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(watch(false, false)).getResultCode());
    }

    @Test
    public void aRewardVideoWatchedToTheEndReturnsOkWithoutAClick() {
        assertEquals(Activity.RESULT_OK, shadowOf(watch(false, true)).getResultCode());
    }
}
