/*
 * Sizes an image view from one fixed side, width or height in pixels, and derives the other side
 * from the drawable's aspect ratio. The sizes come from the FixedOneSizeImageView styleable
 * attributes or from the setters. Each accepted setter value reapplies the current drawable, so
 * setImageDrawable recomputes the layout params. When both sides are set, the width decides and
 * the fixed height is not used.
 */
package com.renvatia.singlead.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.live.chat.StringDecoder;
import com.honor.lucas.R;

import kotlin.jvm.internal.Intrinsics;

public final class FixedOneSizeImageView extends androidx.appcompat.widget.AppCompatImageView{
    public int fixedWidth;
    public int fixedHeight;

    public final int getMFixedWidth() {
        return this.fixedWidth;
    }

    public final int getMFixedHeight() {
        return this.fixedHeight;
    }

    public final void setMFixedWidth(int i) {
        // Zero or negative values are ignored, so 0 means unset and any earlier size stays.
        if (i > 0) {
            this.fixedWidth = i;
            setImageDrawable(getDrawable());
        }
    }

    public final void setMFixedHeight(int i) {
        if (i > 0) {
            this.fixedHeight = i;
            setImageDrawable(getDrawable());
        }
    }

    // Scales the other side so the drawable keeps its aspect ratio; a fixed width wins over a fixed height.
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            int width = this.fixedWidth;
            // without a parent yet, the sizes go to params that the parent takes on when it adds the view
            if ((width > 0 || this.fixedHeight > 0) && getLayoutParams() == null) {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (width > 0) {
                getLayoutParams().width = width;
                // Example: a fixed width of 200 and a 400 by 300 drawable give a height of
                // 300*200/400 = 150, and integer division drops any fraction.
                getLayoutParams().height = (drawable.getIntrinsicHeight() * this.fixedWidth) / drawable.getIntrinsicWidth();
            } else if (this.fixedHeight > 0) {
                getLayoutParams().height = this.fixedHeight;
                // Example: a fixed height of 100 and a 400 by 300 drawable give a width of
                // 400*100/300 = 133.
                getLayoutParams().width = (drawable.getIntrinsicWidth() * this.fixedHeight) / drawable.getIntrinsicHeight();
            }
        }
        // A null drawable skips the resizing and is passed straight through.
        super.setImageDrawable(drawable);
    }

    public FixedOneSizeImageView(Context context) {
        this(context, null);
    }

    public FixedOneSizeImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            // Throws when no context is given.
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FixedOneSizeImageView);
        // Index 1 holds the width and index 0 the height, and the setters ignore the default 0,
        // which leaves that side unset.
        setMFixedWidth(obtainStyledAttributes.getDimensionPixelSize(1, 0));
        setMFixedHeight(obtainStyledAttributes.getDimensionPixelSize(0, 0));
        obtainStyledAttributes.recycle();
    }
}
