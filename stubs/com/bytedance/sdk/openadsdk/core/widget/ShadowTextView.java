// Stand-in for the Pangle ad SDK (not served): ShadowTextView, a TextView whose white text casts a shadow.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * White text with a dark shadow, readable over the video.
 */
public class ShadowTextView extends TextView {
    public ShadowTextView(Context context) {
        this(context, null);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setShadowLayer(2, 0, 1, Color.BLACK);
    }
}
