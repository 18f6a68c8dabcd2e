/*
 * Splash banner listener for MainActivity that hides the splash FrameLayout when the ad is ready,
 * dismissed or clicked. The other callbacks only check that the name is not null. A failed request
 * leaves the splash visible, so hiding it then is up to other code. Each hiding path looks the
 * view up through findViewCached and sets it to GONE, which also frees its layout space.
 */
package app.home.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ads.listener.BannerListener;
import app.live.chat.StringDecoder;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.MainActivity;

/**
 * Обработчик заставки на главном экране
 */
public final class MainSplashListener implements BannerListener {
    /**
     * Activity whose cached splash view the callbacks hide.
     */
    public final MainActivity activity;

    @Override
    public void onReady() {
        // The lookup is cast to FrameLayout; the following check throws if the view is missing
        // from the layout.
        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        Intrinsics.checkExpressionValueIsNotNull(
                splash,
                StringDecoder.decode(
                        ""
                )
        );
        // GONE rather than INVISIBLE, so the splash no longer takes layout space.
        splash.setVisibility(View.GONE);
    }

    @Override
    public void onRequestFailed(@NonNull String name, String msg) {
        String s = StringDecoder.decode(
                ""
        );
        // Only the null check runs; the splash stays on screen after a failure.
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }

    }


    @Override
    public void onDismissed(String name) {
        String s = StringDecoder.decode(
                ""
        );


        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }

        // Same lookup and hide as in onReady, so dismissal works even if onReady never fired.
        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        Intrinsics.checkExpressionValueIsNotNull(
                splash,
                StringDecoder.decode(
                        ""
                )
        );
        splash.setVisibility(View.GONE);
    }

    @Override
    public void onClick(String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, s);
        }

        // A click hides the splash as well, so the screen behind it shows after the tap.
        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        Intrinsics.checkExpressionValueIsNotNull(
                splash,
                StringDecoder.decode(
                        ""
                )
        );
        splash.setVisibility(View.GONE);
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
    public void onRequestStart(@NonNull String s) {
        String message = StringDecoder.decode(
                ""
        );
        if (s == null) {
            Intrinsics.checkNotNullParameter(s, message);
        }
    }

    public MainSplashListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(@NonNull String s) {
        String message = StringDecoder.decode(
                ""
        );
        if (s == null) {
            Intrinsics.checkNotNullParameter(s, message);
        }
    }
}
