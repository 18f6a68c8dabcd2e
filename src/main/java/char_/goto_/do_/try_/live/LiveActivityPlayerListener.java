package char_.goto_.do_.try_.live;

import androidx.annotation.Nullable;

import char_.byte_.do_.do_.continue_.native_;
import char_.byte_.do_.do_.double_;
import char_.byte_.do_.do_.super_;
import char_.byte_.do_.do_.throws_;
import char_.byte_.do_.do_.while_;

import com.renvatia.singlead.page.live.LiveActivity;

public final class LiveActivityPlayerListener implements double_.do_ {
   public final LiveActivity activity;

   public LiveActivityPlayerListener(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public void do__20(char_.byte_.do_.do_.else__2 error) {
      this.activity.viewModel.ended.set(true);
   }

   @Override
   public void do__5(boolean playWhenReady, int playbackState) {
      // 4 is the "ended" playback state
      if (playbackState == 4) {
         this.activity.viewModel.ended.set(true);
      }

   }

   @Override
   public void do__24(boolean enabled) {
      while_.do__10(this, enabled);
   }

   @Override
   public void for__5(int reason) {
      while_.if__3(this, reason);
   }

   @Override
   public void do__22(super_ parameters) {
      while_.do__8(this, parameters);
   }

   @Override
   public void if__6() {
      while_.do__4(this);
   }

   @Override
   public void if__3(boolean enabled) {
      while_.if__4(this, enabled);
   }

   @Override
   public void do__6(throws_ timeline, @Nullable Object manifest, int reason) {
      while_.do__9(this, timeline, manifest, reason);
   }

   @Override
   public void do__19(native_ tracks, char_.byte_.do_.do_.volatile_.case_ selections) {
      while_.do__6(this, tracks, selections);
   }

   @Override
   public void if__4(int mode) {
      while_.do__5(this, mode);
   }
}
