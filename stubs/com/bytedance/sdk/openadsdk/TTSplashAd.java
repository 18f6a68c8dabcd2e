// Stand-in for the Pangle ad SDK (not served): TTSplashAd, a placeholder splash ad that times out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A full-size view with the word "Ad" and a skip mark. Once attached it reports the show, and
 * time over after SHOW_MS unless the user skips first; a click on the view reports a click.
 */
public class TTSplashAd {
    /** The interaction type reported: the placeholder opens nothing. */
    private static final int INTERACTION_TYPE = -1;
    /** How long the splash shows, in ms. */
    private static final long SHOW_MS = 3000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean started;
    private boolean over;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.addView(TTAdNative.placeholder(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setPadding(16, 16, 16, 16);
        skip.setOnClickListener(v -> end(true));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (started) {
                    return;
                }
                started = true;
                main.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(v, INTERACTION_TYPE);
                    }
                });
                main.postDelayed(() -> end(false), SHOW_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Reports the end once: a skip, or time over. */
    private void end(boolean skipped) {
        if (over) {
            return;
        }
        over = true;
        main.removeCallbacksAndMessages(null);
        if (listener == null) {
            return;
        }
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }
}
