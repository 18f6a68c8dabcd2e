/*
 * Checks that FixedOneSizeImageView, given a fixed width, sets its layout params to that width and
 * to a height that keeps the picture's aspect ratio, whether the picture is set before or after
 * the view gets a parent.
 */
package com.renvatia.singlead.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.honor.lucas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FixedOneSizeImageViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 40 x 20 picture. */
    private Drawable picture() {
        // A 40 x 20 picture has a 2:1 ratio, so a width of 100 must give a height of 50.
        return new BitmapDrawable(context.getResources(), Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void aViewFromALayoutWithAFixedWidthTakesItAndThePicturesRatio() throws Exception {
        // The fixed width is given in pixels so the expected numbers do not depend on screen
        // density.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fixedWidth, "100px").build();
        // as the layout inflater builds a view of a layout file
        FixedOneSizeImageView view = (FixedOneSizeImageView) LayoutInflater.from(context)
                .createView(FixedOneSizeImageView.class.getName(), null, attrs);
        // Adding the view to a parent gives it layout params, which the size is then written to.
        new FrameLayout(context).addView(view);
        view.setImageDrawable(picture());
        // 100 px wide and 100 x 20 / 40 = 50 px high.
        assertEquals(100, view.getLayoutParams().width);
        assertEquals(50, view.getLayoutParams().height);
    }

    @Test
    public void aPictureSetBeforeTheViewHasAParentGetsTheFixedWidth() {
        // Here the width is set in code and the picture comes before the view has any layout
        // params, so the size must still be applied once it is added to a parent.
        FixedOneSizeImageView view = new FixedOneSizeImageView(context);
        view.setMFixedWidth(100);
        view.setImageDrawable(picture());
        new FrameLayout(context).addView(view);
        assertEquals(100, view.getLayoutParams().width);
        assertEquals(50, view.getLayoutParams().height);
    }
}
