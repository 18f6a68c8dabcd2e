/*
 * A Glide target for one prize icon. When the bitmap arrives, it is stored in the panel view's
 * cache under the pair's first value, and a redraw is requested.
 */
package widget.panel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvatia.singlead.widget.LuckyPanelView;

import kotlin.Pair;

/**
 * Receives a prize icon loaded by Glide: caches it under the prize's model and redraws the board.
 */
public final class BitmapLoadTarget extends CustomTarget<Bitmap> {
    public final Pair<?, String> prize;
    public final LuckyPanelView view;

    public BitmapLoadTarget(Pair<?, String> prize, LuckyPanelView view) {
        this.prize = prize;
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.bitmapCache.put(prize.getFirst(), resource);
        // Uses postInvalidate rather than invalidate, so the redraw can also be requested off the
        // main thread.
        view.postInvalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
