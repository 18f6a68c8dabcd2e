/*
 * Caps the text at FOLDED_LINES until setIsFolded(false) lifts the cap. On each measure it lays
 * out the full text at the measured width to learn whether folding hides anything. The owner sets
 * moreView, whose visibility follows isFolded and canFold whenever this view measures.
 */
package com.renvatia.singlead.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows only its first lines until it is unfolded. Once measured it knows whether its
 * text has more lines than that (canFold), and shows its "more" view only while there are lines
 * hidden.
 */
public class AutoFoldTextView extends AppCompatTextView {
    /** The lines shown while folded. */
    public static final int FOLDED_LINES = 3;
    public View moreView;
    public boolean canFold;
    public boolean isFolded = true;

    public AutoFoldTextView(Context context) {
        this(context, null);
    }

    public AutoFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts capped, to match isFolded = true.
        setMaxLines(FOLDED_LINES);
    }

    public final void setIsFolded(boolean folded) {
        isFolded = folded;
        // Unfolding lifts the cap with Integer.MAX_VALUE. setMaxLines requests a new layout, so
        // onMeasure runs again and updates moreView.
        setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The text's width inside compound padding and drawables. Before layout it can be zero or
        // less, and canFold then keeps its last value.
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0) {
            // A separate StaticLayout counts every line, because the view itself shows at most
            // three while folded; four or more lines set canFold.
            canFold = new StaticLayout(getText(), getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount() > FOLDED_LINES;
        }
        if (moreView != null) {
            moreView.setVisibility(isFolded && canFold ? View.VISIBLE : View.GONE);
        }
    }
}
