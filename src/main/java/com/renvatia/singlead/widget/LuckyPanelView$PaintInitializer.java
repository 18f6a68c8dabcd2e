package com.renvatia.singlead.widget;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the board's paints on first use: 0 background, 1 background shadow, 2 inner frame,
 * 3 selected cell, 4 prize text.
 */
public final class LuckyPanelView$PaintInitializer implements Function0<Paint> {
    public final int id;
    public final LuckyPanelView view;

    public LuckyPanelView$PaintInitializer(int id, LuckyPanelView view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        switch (id) {
            case 0:
                paint.setColor(view.panelColor);
                break;
            case 1:
                paint.setColor(view.borderColor);
                break;
            case 2:
                paint.setColor(view.frameColor);
                break;
            case 3:
                paint.setColor(view.itemBgColor);
                break;
            default:
                paint.setColor(view.textColor);
                paint.setTextSize(view.textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                break;
        }
        return paint;
    }
}
