/*
 * Converts pixel sizes to dp with the display density read once at construction; for example, a
 * density of 3.0 turns 300 px into 100 dp.
 */
package ad.sdk.mediation.provider;

import android.app.Activity;

/**
 * Converts pixels to dp on the activity's screen.
 */
public final class DpConverter {
    private final float density;

    public DpConverter(Activity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

    public float pxToDp(int px) {
        return px / density;
    }
}
