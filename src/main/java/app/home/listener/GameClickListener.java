package app.home.listener;

import android.view.View;

import com.renvatia.singlead.page.home.GameHomeFragment;

public final class GameClickListener implements View.OnClickListener {
   public final Object tag;
   public final GameHomeFragment gameFragment;

   public GameClickListener(int kind, Object tag, GameHomeFragment gameFragment, int extra, int flags) {
      this.tag = tag;
      this.gameFragment = gameFragment;
   }

   @Override
   public final void onClick(View view) {
      GameHomeFragment.viewModelOf(this.gameFragment).onClick(null);
   }
}
