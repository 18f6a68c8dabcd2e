/*
 * A text view used as a tab item, whose icon is set in code as its left compound drawable.
 */
package com.renvatia.singlead.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's icon: a text view that shows it as its first (left) compound drawable.
 */
public class SimpleMenuItem extends AppCompatTextView {
    public SimpleMenuItem(Context context) {
        super(context);
    }

    public SimpleMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(Drawable icon) {
        // Uses the drawable's intrinsic size as its bounds and clears the top, right and bottom
        // drawables.
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
