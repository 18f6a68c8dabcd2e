/*
 * Returns Glide's RequestManager for a context; Glide ties those requests to that context's
 * lifecycle.
 */
package app.media.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The live room lists' image requests.
 */
public final class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
