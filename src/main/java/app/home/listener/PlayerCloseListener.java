package app.home.listener;

import android.view.View;

import com.renvatia.singlead.page.home.PlayerActivity;

public final class PlayerCloseListener implements View.OnClickListener {
   public final PlayerActivity activity;

   public PlayerCloseListener(PlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
