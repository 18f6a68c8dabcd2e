/*
 * Adds one ImageView per heart at the bottom centre and drives it with its own three-second
 * ValueAnimator. The animator's values are {x, y} offsets from that start point, computed along a
 * cubic Bezier curve. The two listener objects receive this view and the heart, and get the
 * animator's updates and its lifecycle events.
 */
package com.renvatia.singlead.page.live;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import char_.goto_.do_.try_.live.BubbleAnimatorListener;
import char_.goto_.do_.try_.live.BubbleAnimatorUpdateListener;

import com.honor.lucas.R;

import java.util.Random;

/** The live room's like bubbles: hearts that rise from its bottom centre along a curve and go. */
public class BubbleView extends RelativeLayout {
    /** The drawable of a heart. */
    public int heartImage = R.drawable.live_heart;
    /**
     * Each heart draws fresh random bends, so hearts started together follow different paths.
     */
    private final Random random = new Random();

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets count hearts of the image rise through a width by height area. */
    public void start(int image, int width, int height, int count) {
        // A count of zero or less adds nothing.
        for (int i = 0; i < count; i++) {
            ImageView heart = new ImageView(getContext());
            heart.setImageResource(image);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(heart, params);
            // Translations from the start point: two random bends, then the top.
            float[] bend1 = {(random.nextFloat() - 0.5f) * width, -height / 3f};
            float[] bend2 = {(random.nextFloat() - 0.5f) * width, -height * 2 / 3f};
            float[] end = {(random.nextFloat() - 0.5f) * width / 2, -height};
            // The start {0, 0} and end are the curve's outer points; bend1 and bend2 are its inner
            // control points, which pull the path but are not passed through.
            ValueAnimator animator = ValueAnimator.ofObject(new Bezier(bend1, bend2), new float[]{0, 0}, end);
            animator.setDuration(3000);
            animator.addUpdateListener(new BubbleAnimatorUpdateListener(this, heart));
            animator.addListener(new BubbleAnimatorListener(this, heart));
            animator.start();
        }
    }

    /** A cubic Bezier curve through the two bends, as {x, y}. */
    private static final class Bezier implements TypeEvaluator<float[]> {
        private final float[] bend1;
        private final float[] bend2;

        Bezier(float[] bend1, float[] bend2) {
            this.bend1 = bend1;
            this.bend2 = bend2;
        }

        @Override
        public float[] evaluate(float t, float[] start, float[] end) {
            float u = 1 - t;
            float[] point = new float[2];
            for (int k = 0; k < 2; k++) {
                // The weights at t = 0.5 are 0.125, 0.375, 0.375 and 0.125, so y = 0.375(-h/3) +
                // 0.375(-2h/3) + 0.125(-h) = -h/2, halfway up. A new array is returned on every
                // call.
                point[k] = u * u * u * start[k] + 3 * u * u * t * bend1[k] + 3 * u * t * t * bend2[k] + t * t * t * end[k];
            }
            return point;
        }
    }
}
