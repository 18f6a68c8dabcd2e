/*
 * Click handler that closes the bound LiveActivity by calling finish on it, whichever view was
 * clicked.
 */
package char_.goto_.do_.try_.live;

import android.view.View;

import com.renvatia.singlead.page.live.LiveActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final LiveActivity activity;

   public FinishClickListener(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }
}
