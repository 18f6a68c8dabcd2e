package com.renvatia.singlead.page.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.CounterPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /** Opens AdActivity, plays its reward video, clicks it if asked, closes it; returns AdActivity. */
    private static AdActivity watch(boolean click) {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(TTRewardExpressVideoActivity.class.getName(), shown.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(TTRewardExpressVideoActivity.class, shown).setup().get();
        if (click) {
            tap(video, "Ad");
        }
        tap(video, "Close");
        assertTrue(activity.isFinishing());
        return activity;
    }

    private static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aClickedRewardVideoReturnsOkAndTheStreakCountsUp() {
        int streak = CounterPrefs.INSTANCE.getStreak(RuntimeEnvironment.getApplication());
        AdActivity activity = watch(true);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(streak + 1, CounterPrefs.INSTANCE.getStreak(activity));
    }

    @Test
    public void anUnclickedRewardVideoFinishesWithoutOk() {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(watch(false)).getResultCode());
    }
}
