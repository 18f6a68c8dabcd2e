/*
 * When a popup window closes, calls LiveActivity.hideSystemUiFor with the bound activity, so that
 * call runs after every dismissal.
 */
package char_.goto_.do_.try_.live;

import android.widget.PopupWindow;

import com.renvatia.singlead.page.live.LiveActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final LiveActivity activity;

   public PopupDismissListener(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss() {
      LiveActivity.hideSystemUiFor(this.activity);
   }
}
