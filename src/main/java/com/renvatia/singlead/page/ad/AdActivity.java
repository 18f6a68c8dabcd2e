/*
 * Shows a fullscreen rewarded video screen. start launches it for a result with request code 2
 * from either an Activity or a Fragment. onCreate hides the system UI and records an event
 * carrying the next streak count and the app name. It then creates a RewardVideoProvider whose
 * callback refers back to this activity and loads an ad. Page start and end are reported from
 * onResume and onPause, so each visible period is paired.
 */
package com.renvatia.singlead.page.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ads.provider.registry.ProviderRegistry;
import ad.display.banner.RewardVideoProvider;
import app.live.chat.StringDecoder;
import app.ad.callback.AdActivityCallback;
import app.ads.CounterPrefs;
import app.ads.StatTracker;

import com.honor.lucas.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdActivity extends AppCompatActivity {
    public RewardVideoProvider provider;
    public boolean resultOk;

    @Override
    public void onResume() {
        super.onResume();
        StatTracker.INSTANCE.pageStart(this, StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        StatTracker.INSTANCE.pageEnd(this, StringDecoder.decode(""));
    }

    /**
     * Accepts an Activity or a Fragment. null throws, and any other object starts nothing.
     */
    public static final void start(Object obj) {
        String decode = StringDecoder.decode("");
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, decode);
            throw null;
        }
        if (obj instanceof Activity) {
            Activity activity = (Activity) obj;
            activity.startActivityForResult(new Intent(activity, AdActivity.class), 2);
        } else if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            // The fragment's own startActivityForResult is used so the result is delivered to the
            // fragment.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), AdActivity.class), 2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, StringDecoder.decode(""));
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, StringDecoder.decode(""));
        decorView.setSystemUiVisibility(4870);

        // The stored streak has one added before it goes into the event label, so a stored streak
        // of 3 reports 4.
        StatTracker.INSTANCE.trackEvent(this, StringDecoder.decode(""), StringDecoder.decode("") + (CounterPrefs.INSTANCE.getStreak(this) + 1) + StringDecoder.decode(""), MapsKt.mutableMapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), getResources().getString(R.string.app_real_name))}));
        RewardVideoProvider provider = new RewardVideoProvider(this, StringDecoder.decode(""), new AdActivityCallback(this));
        this.provider = provider;
        Map<String, Integer> map = provider.providerWeights;
        // Weights carried by the provider take priority. When they are null or empty, the
        // registry's map is used instead.
        if (map == null || map.isEmpty()) {
            map = ProviderRegistry.getRadioMap();
        }
        provider.loadAd(map);
    }
}
