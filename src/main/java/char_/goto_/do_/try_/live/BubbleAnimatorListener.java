/*
 * Cleans up after a bubble animation: when the animation ends, it detaches the ImageView from its
 * BubbleView and drops the image's drawable.
 */
package char_.goto_.do_.try_.live;

import android.animation.Animator;
import android.widget.ImageView;

import com.renvatia.singlead.page.live.BubbleView;

public class BubbleAnimatorListener implements Animator.AnimatorListener {
   public final BubbleView bubble;
   public final ImageView image;

   public BubbleAnimatorListener(BubbleView bubble, ImageView image) {
      this.bubble = bubble;
      this.image = image;
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // Animator also calls onAnimationEnd after a cancel, so a cancelled animation is cleaned up
      // here too.
      this.bubble.removeView(this.image);
      this.image.setImageDrawable(null);
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }
}
