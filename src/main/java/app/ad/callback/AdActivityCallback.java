/*
 * Handles full-screen reward ad events for AdActivity. A reward verification or a click sets the
 * activity's resultOk flag. When the ad is cached, it is shown through the activity's provider.
 * When the ad closes, the streak counter is incremented and saved, a stat event is reported,
 * RESULT_OK is set if resultOk is true, and the activity finishes. onReady shows a message and
 * finishes without setting a result. onRequestSuccess copies its value into the static
 * UpdateDialog.adValue.
 */
package app.ad.callback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import ads.listener.FullScreenListener;
import ad.sdk.mediation.provider.NativeExpressAdWrapper;
import ads.event.AdRequester;
import ad.display.banner.RewardVideoProvider;
import app.live.chat.StringDecoder;
import app.home.listener.UpdateDialog;
import app.ads.CounterPrefs;
import app.ads.StatTracker;
import app.storage.AppHelpers;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Методы обратного вызова, когда стартует окно с полноэкранным ведво
 */
public final class AdActivityCallback implements FullScreenListener {
    /**
     * Host activity whose resultOk flag and provider the callbacks read and write; every path that
     * ends the flow calls its finish.
     */
    public final AdActivity activity;

    public AdActivityCallback(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown(@NonNull String name) {
        String s = StringDecoder.decode(
                ""
        );
        // checkNotNullParameter throws when name is null, so a null name fails here instead of
        // passing through; the same guard repeats in the other callbacks.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
    }

    @Override
    public void onRequestSuccess(@NonNull String name, int value) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
        // Stored in a static field of UpdateDialog, so any code can read it later; each successful
        // request overwrites the previous value.
        UpdateDialog.adValue = value;
    }


    @Override
    public void onRewardVerify(@NonNull String name) {
        String adStat = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, adStat);
        }
        // Marks the reward as earned; onClose reads this flag to choose RESULT_OK and the reported
        // stat value.
        activity.resultOk = true;
    }

    @Override
    public void onRequestFailed(@NonNull String name, String msg) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
    }

    @Override
    public void onExposed(@NonNull String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
    }

    @Override
    public void onClick(String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
        // A click also counts as earned, just like a verified reward.
        activity.resultOk = true;
    }

    /**
     * Called without a name; it finishes without calling setResult, so the caller receives the
     * activity's default result, RESULT_CANCELED.
     */
    @Override
    public void onReady() {
        AppHelpers.showMessage(
                activity,
                StringDecoder.decode(
                        ""
                )
        );
        activity.finish();
    }

    @Override
    public void onPlaybackComplete(@NonNull String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
    }

    @Override
    public void onRequestStart(@NonNull String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
    }

    @Override
    public void onClose(String name) {
        String stat = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, stat);
        }

        Context ctx = activity;
        String s1 = StringDecoder.decode(
                ""
        );
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(ctx, s1);
        }

        // Счётчик читается из настроек только при первом обращении
        if (CounterPrefs.streak == null) {
            // The return value is discarded here; the next line reads CounterPrefs.streak
            // directly.
            CounterPrefs.INSTANCE.getStreak(
                    ctx
            );
        }

        Integer s = CounterPrefs.streak;
        // Increments the streak, for example 3 becomes 4; if it is still null it stays null, and
        // the throwNpe check below then throws.
        CounterPrefs.streak = s != null
                ? s + 1
                : null;

        // Writes the incremented value under CounterPrefs.streakKey in a private preferences file;
        // apply saves asynchronously.
        SharedPreferences.Editor editor = ctx.getSharedPreferences(
                StringDecoder.decode(
                        ""
                ), Context.MODE_PRIVATE
        ).edit();

        String streakKey = CounterPrefs.streakKey;
        Integer streak = CounterPrefs.streak;
        if (streak == null) {
            Intrinsics.throwNpe();
        }
        editor
                .putInt(streakKey, streak)
                .apply();

        // The event label embeds the streak read again after the increment, and the map pairs the
        // app's name with one of two values chosen by resultOk.
        StatTracker.INSTANCE.trackEvent(
                activity,
                StringDecoder.decode(
                        ""
                ),
                StringDecoder.decode(
                        ""
                ) + CounterPrefs.INSTANCE.getStreak(activity) + StringDecoder.decode(
                        ""
                ), MapsKt.mutableMapOf(new Pair[]{
                new Pair(
                        StringDecoder.decode(
                                ""
                        ),
                        activity.getResources().getString(R.string.app_real_name)
                ),
                new Pair(
                        StringDecoder.decode(
                                ""
                        ),
                        activity.resultOk
                                ? StringDecoder.decode(
                                ""
                        )
                                : StringDecoder.decode(
                                ""
                        )
                )
        }
        ));
        // Only an earned reward sets RESULT_OK; otherwise the default result stays in place.
        if (activity.resultOk) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @Override
    public void onCached(String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }
        // A provider that was never set throws an uninitialized-property exception instead of
        // failing silently.
        RewardVideoProvider requester = activity.provider;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        // With no current provider nothing is shown, and the activity stays open until another
        // callback finishes it.
        AdRequester provider = requester.currentProvider;
        if (provider != null) {
            // The host comes from activityRef; if get() returns null, throwNpe throws.
            Activity host = requester.activityRef.get();
            if (host == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(host, "mActivity.get()!!");
            // The cast requires currentProvider to be a NativeExpressAdWrapper, otherwise it
            // throws ClassCastException; a null rewardVideoAd shows nothing.
            TTRewardVideoAd rewardVideoAd = ((NativeExpressAdWrapper) provider).rewardVideoAd;
            if (rewardVideoAd != null) {
                rewardVideoAd.showRewardVideoAd(host);
            }
        }
    }
}
