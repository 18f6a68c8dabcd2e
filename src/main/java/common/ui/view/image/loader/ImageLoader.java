/*
 * Loads the image at url into the view with Glide, with the request tied to the view's lifecycle.
 */
package common.ui.view.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The list rows' image binding: loads the url into the view.
 */
public final class ImageLoader {
    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
