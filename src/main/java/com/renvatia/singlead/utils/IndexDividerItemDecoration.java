/*
 * Reserves room after each list item and paints the theme's divider drawable there. getItemOffsets
 * makes the space and onDraw fills it, and both do nothing when the theme has no divider. Only
 * vertical lists use leftInset and rightInset, which callers set directly on the fields.
 */
package com.renvatia.singlead.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between the items of a list, drawn below each item but the last and
 * inset by leftInset and rightInset pixels. Orientation 1 is a vertical list, 0 a horizontal one.
 */
public class IndexDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int leftInset;
    public int rightInset;

    private final Drawable divider;
    private final int orientation;

    public IndexDividerItemDecoration(Context context, int orientation) {
        // Reads the theme's listDivider once. The typed array must be recycled after the read, and
        // the drawable it yields may be null.
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attrs.getDrawable(0);
        attrs.recycle();
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == 1) {
            // Every item, the last included, gets space as tall as the divider's intrinsic height
            // (or as wide as its width in a horizontal list), though the last gets no line drawn.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = parent.getChildCount();
        // Stops at count - 1 so the last attached child gets no line. It walks the views on
        // screen, not adapter positions.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                int top = child.getBottom();
                // The horizontal span is the parent's padded width less the insets. A width of
                // 1080 with no padding and insets of 48 and 0 draws from 48 to 1080.
                divider.setBounds(parent.getPaddingLeft() + leftInset, top,
                        parent.getWidth() - parent.getPaddingRight() - rightInset, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
