// Stand-in for the Pangle ad SDK (not served): TTNativeExpressAd, a placeholder express (banner) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One express ad: a view with the word "Ad" and a dislike mark. It reports render success,
 * the show when its view is attached, clicks on the view, and the dislike on the mark.
 */
public class TTNativeExpressAd {
    /** The interaction type reported: the placeholder opens nothing. */
    private static final int INTERACTION_TYPE = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AdSlot slot;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean shown;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        /** width and height in dp. */
        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new FrameLayout(context);
        view.addView(TTAdNative.placeholder(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView mark = new TextView(context);
        mark.setText("\u00d7");
        mark.setPadding(16, 0, 16, 0);
        mark.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onSelected(0, "Not interested");
            }
        });
        view.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                slot.expressWidth > 0 ? Math.round(slot.expressWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.expressHeight > 0 ? Math.round(slot.expressHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                main.post(() -> {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow(v, INTERACTION_TYPE);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The activity would host the SDK's dislike dialog; here the mark picks the reason. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    /** Reports render success at the slot's express size. */
    public void render() {
        // onRenderFail is never called here, although in the SDK a render can fail. The width and
        // height passed on are the slot's, not a measured size, so they are 0 when no express size
        // was set.
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    /** Drops the listeners and any callback not yet run. */
    public void destroy() {
        destroyed = true;
        listener = null;
        dislike = null;
        main.removeCallbacksAndMessages(null);
    }
}
