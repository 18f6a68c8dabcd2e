/*
 * Marks the live stream as over by setting oIsEnd on the activity's view model to true when the
 * player reports an error or reaches its ended state. Every other player event goes to the
 * interface's default method. Nothing here sets the flag back to false.
 */
package char_.goto_.do_.try_.live;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;

import com.renvatia.singlead.page.live.LiveActivity;

public final class LiveActivityPlayerListener implements Player.EventListener {
   public final LiveActivity activity;

   public LiveActivityPlayerListener(LiveActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPlayerError(ExoPlaybackException error) {
      // Any playback error ends the stream; this method makes no attempt to recover.
      this.activity.viewModel.oIsEnd.set(true);
   }

   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // Only STATE_ENDED counts. Idle, buffering and ready states, and the playWhenReady value,
      // are ignored, so pausing never marks the end.
      if (playbackState == Player.STATE_ENDED) {
         this.activity.viewModel.oIsEnd.set(true);
      }

   }

   /**
    * This and the following overrides only forward to the defaults and add no behaviour.
    */
   @Override
   public void onShuffleModeEnabledChanged(boolean enabled) {
      Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
   }

   @Override
   public void onPositionDiscontinuity(int reason) {
      Player.EventListener.super.onPositionDiscontinuity(reason);
   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParameters parameters) {
      Player.EventListener.super.onPlaybackParametersChanged(parameters);
   }

   @Override
   public void onSeekProcessed() {
      Player.EventListener.super.onSeekProcessed();
   }

   @Override
   public void onLoadingChanged(boolean enabled) {
      Player.EventListener.super.onLoadingChanged(enabled);
   }

   @Override
   public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
      Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
   }

   @Override
   public void onTracksChanged(TrackGroupArray tracks, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {
      Player.EventListener.super.onTracksChanged(tracks, selections);
   }

   @Override
   public void onRepeatModeChanged(int mode) {
      Player.EventListener.super.onRepeatModeChanged(mode);
   }
}
