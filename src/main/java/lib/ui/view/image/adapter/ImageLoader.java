/*
 * Loads either a drawable resource id or a url into an image view with Glide. Each request is tied
 * to the view's lifecycle, and the same call works for both sources.
 */
package lib.ui.view.image.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The live room's image bindings: a drawable resource or an url into the view.
 */
public final class ImageLoader {
    public static void loadResId(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    public static void loadUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
