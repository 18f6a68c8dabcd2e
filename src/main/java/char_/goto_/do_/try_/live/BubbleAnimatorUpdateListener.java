/*
 * Moves an ImageView on each animation frame, using the animator's current value as its x and y
 * translations.
 */
package char_.goto_.do_.try_.live;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.renvatia.singlead.page.live.BubbleView;

public class BubbleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final BubbleView bubble;
   public final ImageView image;

   public BubbleAnimatorUpdateListener(BubbleView bubble, ImageView image) {
      this.bubble = bubble;
      this.image = image;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      // The animated value must be a float array with at least two entries, element 0 for X and
      // element 1 for Y; any other value type throws ClassCastException.
      float[] floatValues = (float[])animation.getAnimatedValue();
      this.image.setTranslationX(floatValues[0]);
      this.image.setTranslationY(floatValues[1]);
   }
}
