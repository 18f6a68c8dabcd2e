package app.home.listener;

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
    public final MainActivity activity;

    @Override
    public void onReady() {
        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        long_.catch_.for_.case_.do__7(
                splash,
                StringDecoder.decode(
                        ""
                )
        );
        splash.setVisibility(View.GONE);
    }

    @Override
    public void onRequestSuccess(@NonNull String name, String msg) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            long_.catch_.for_.case_.do__8(s);
        }

    }


    @Override
    public void onDismissed(String name) {
        String s = StringDecoder.decode(
                ""
        );


        if (name == null) {
            long_.catch_.for_.case_.do__8(s);
        }

        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        long_.catch_.for_.case_.do__7(
                splash,
                StringDecoder.decode(
                        ""
                )
        );
        splash.setVisibility(8);
    }

    @Override
    public void onClick(String name) {
        String s = StringDecoder.decode(
                ""
        );
        if (name == null) {
            long_.catch_.for_.case_.do__8(s);
        }

        FrameLayout splash = (FrameLayout) activity.findViewCached(R.id.splash);
        long_.catch_.for_.case_.do__7(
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
            long_.catch_.for_.case_.do__8(s);
        }
    }

    @Override
    public void onRequestStart(@NonNull String s) {
        String message = StringDecoder.decode(
                ""
        );
        if (s == null) {
            long_.catch_.for_.case_.do__8(message);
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
            long_.catch_.for_.case_.do__8(message);
        }
    }
}
