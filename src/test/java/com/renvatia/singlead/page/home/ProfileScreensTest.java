/*
 * Robolectric tests for the screens reached from the Profile tab: withdraw, withdraw progress,
 * feedback, settings and detail. Every test goes through open, which builds MainActivity, switches
 * to the Profile tab, clicks an entry and then builds the target activity from the intent that
 * click recorded, so each screen gets the extras the app really sends. tap and adStarted idle the
 * main looper after each action, so posted work has run before the asserts. adStarted consumes the
 * next recorded for-result start and requires it to be AdActivity with request code 2.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import app.ads.CounterPrefs;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivityDetailBinding;
import com.renvatia.singlead.page.ad.AdActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /** Starts the app, shows the Profile tab, taps its entry and starts the screen it asks for. */
    private static <T extends Activity> T open(int entry, Class<T> screen) {
        // setup() drives create, start and resume; the tab switch is then followed by idling so
        // the Profile fragment has built its views before findViewById(entry).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabHelper.tabHost.setCurrentTabByTag(main.getString(R.string.tab_profile));
        shadowOf(getMainLooper()).idle();
        main.findViewById(entry).performClick();
        // Under Robolectric the click only records the intent and starts nothing, so the screen is
        // built by hand from exactly that intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Fails with the expected class name when an entry opens the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets anything the screen posted during onCreate or onResume run before the caller reads
        // its views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click makes handlers that post to the main thread finish before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** The reward ad the screen asked for, or null. */
    private static Intent adStarted(Activity activity) {
        // Each call consumes one recorded start, so a second call sees the next one, or null once
        // none are left.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return null;
        }
        // Both the target and the request code are checked, so a different screen being started
        // fails here instead of counting as the ad.
        assertEquals(AdActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        return started.intent;
    }

    @Test
    public void eachScreenOpensFromTheProfileTabAndItsBackClosesIt() {
        // Entries and screens are paired by index; a new screen needs its entry id and its class
        // at the same position.
        int[] entries = {R.id.withdraw, R.id.withdrawProgress, R.id.feedback, R.id.setting, R.id.detail};
        Class<?>[] screens = {WithdrawActivity.class, WithdrawProgressActivity.class, FeedbackActivity.class,
                SettingActivity.class, DetailActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // asSubclass turns the Class<?> into an Activity subclass, so open can be called
            // without an unchecked cast.
            Activity screen = open(entries[i], screens[i].asSubclass(Activity.class));
            tap(screen, R.id.back);
            // The simple name is the failure message, which tells which screen's back button did
            // not finish it.
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Whether one of the switcher's views holds the text. Robolectric's ViewAnimator shadow keeps its
     * own shown index, apart from the one TextSwitcher.setText goes by, so the shown view is not told.
     */
    private static boolean holds(TextSwitcher switcher, String text) {
        // A TextSwitcher holds at most two TextViews, so this checks both the shown one and the
        // one waiting.
        for (int i = 0; i < switcher.getChildCount(); i++) {
            // contentEquals compares against any CharSequence, so styled (Spanned) text matches as
            // well as a plain String.
            if (text.contentEquals(((TextView) switcher.getChildAt(i)).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withdrawShowsAmountStatusBalanceAndTheRotatingLabel() {
        WithdrawActivity withdraw = open(R.id.withdraw, WithdrawActivity.class);
        // With nothing withdrawn yet, both the amount and the status render "0".
        assertEquals("0", withdraw.binding.amount.getText().toString());
        assertEquals("0", withdraw.binding.status.getText().toString());
        // The screen puts exactly one view into the ad container when it starts.
        assertEquals(1, withdraw.binding.adContainer.getChildCount());
        // The balance is read from CounterPrefs instead of being assumed, because the stored value
        // can differ between runs; the label has to show String.valueOf of the float, for example
        // 0.0 as "0.0".
        float balance = CounterPrefs.INSTANCE.getBalance(withdraw);
        assertEquals(String.valueOf(balance), withdraw.binding.balance.getText().toString());
        // Adding 1 and idling must change the label, which shows the screen observes the balance
        // rather than reading it only once.
        CounterPrefs.INSTANCE.addBalance(withdraw, 1f);
        shadowOf(getMainLooper()).idle();
        assertEquals(String.valueOf(balance + 1f), withdraw.binding.balance.getText().toString());

        // The hidden entries all read "", so a value of the test's stands for the next one.
        TextSwitcher label = withdraw.binding.label;
        // Setting the observable label stands in for the app pushing a new label.
        CounterPrefs.observableLabel.set("next");
        shadowOf(getMainLooper()).idle();
        assertTrue(holds(label, "next"));
        float sp = withdraw.getResources().getDisplayMetrics().scaledDensity;
        // The text size is 13 sp converted to pixels through scaledDensity, allowing 0.01 px of
        // tolerance.
        assertEquals(13f * sp, ((TextView) label.getChildAt(0)).getTextSize(), 0.01f);
        // RotateTextJob, which the app starts, puts the next (hidden) entry in within 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Once the rotation job has run, neither child still holds the test's value.
        assertFalse(holds(label, "next"));
    }

    @Test
    public void feedbackWithoutTextOnlyTellsAndWithTextOpensTheAd() {
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        // Submitting with an empty content field shows exactly one toast and requests no ad.
        tap(feedback, R.id.submit);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(adStarted(feedback));

        ((EditText) feedback.findViewById(R.id.content)).setText("slow");
        // With text entered, a second toast is shown (the count is cumulative within the test) and
        // the reward ad is requested.
        tap(feedback, R.id.submit);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNotNull(adStarted(feedback));
    }

    @Test
    public void settingClearAnswersWithAMessage() {
        SettingActivity setting = open(R.id.setting, SettingActivity.class);
        // Clear must answer with one toast and leave the settings screen open.
        tap(setting, R.id.clear);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void detailWaitsAfterTheAdThenItsButtonCloses() {
        DetailActivity detail = open(R.id.detail, DetailActivity.class);
        ActivityDetailBinding binding = detail.binding;
        // The loading view starts hidden, before any ad.
        assertEquals(View.GONE, binding.loading.getVisibility());
        // A click on the root view is what requests the ad.
        binding.getRoot().performClick();
        Intent ad = adStarted(detail);
        assertNotNull(ad);

        // receiveResult delivers RESULT_OK to onActivityResult with no data intent, as a finished
        // ad would.
        shadowOf(detail).receiveResult(ad, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.loading.getVisibility());
        // While loading is visible the button must not close the screen.
        tap(detail, R.id.btn);
        assertFalse(detail.isFinishing());

        // Five seconds later the loading view is hidden and the title field's current value is
        // shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, binding.loading.getVisibility());
        assertEquals(detail.getTitleField().get(), binding.titleField.getText().toString());
        // Only after the wait does the same button finish the screen.
        tap(detail, R.id.btn);
        assertTrue(detail.isFinishing());
    }
}
