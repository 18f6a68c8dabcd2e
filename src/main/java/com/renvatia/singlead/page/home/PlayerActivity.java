/*
 * Plays one video URL full-screen in a looping ExoPlayer and ties follow-up dialogs to a stored
 * per-URL counter. onCreate reads the URL and title extras, builds an HLS or progressive source,
 * starts playback and, depending on that counter, schedules a delayed task. onPause and onResume
 * save and restore the position through playbackPosition. onActivityResult handles request code 2:
 * it may show a config-driven retry dialog; otherwise it resumes playback, advances the counter
 * and, on the first return, schedules showInfoDialog after 15 seconds. Coroutine jobs collected in
 * jobs are cancelled in onDestroy before the player is released.
 */
package com.renvatia.singlead.page.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.home.listener.UpdateDialog;
import app.storage.AppHelpers;

import com.google.android.exoplayer2.ui.PlayerView;
import com.honor.lucas.R;
import app.live.chat.StringDecoder;
import app.ids.ViewIds;
import com.renvatia.singlead.config.ConfigManager;
import char_.goto_.do_.try_.dialog.ConfirmDialog;
import app.ads.CounterPrefs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.home.listener.OpenAdTask;
import app.home.listener.PlayerActivityAction;
import app.home.listener.PlayerCloseListener;
import app.home.listener.PlayerDelayHideTask;
import app.home.listener.PlayerDelayTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Extra keys read in onCreate; both values come from StringDecoder when the class loads.
     */
    public static final String extraUrlKey = StringDecoder.decode("");
    public static final String extraTitleKey = StringDecoder.decode("");

    /**
     * Shared launcher; the null argument only fills the constructor parameter, which the
     * constructor ignores.
     */
    public static final Launcher companion = new Launcher(null);

    /**
     * Null until onCreate finds extras and again after onDestroy releases it, so every use checks
     * it first.
     */
    public SimpleExoPlayer player;

    public String url;

    public String title;

    /**
     * Position in milliseconds, written by onPause and by the counter-1 branch of onCreate, and
     * read by onResume.
     */
    public long playbackPosition;

    /**
     * Jobs launched on AppHelpers' scope rather than a lifecycle scope; they keep running unless
     * onDestroy cancels them.
     */
    public final List<Job> jobs = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            StringDecoder.decode("");
            this.url = extras.getString(extraUrlKey);
            this.title = extras.getString(extraTitleKey);
            // Adaptive track selection lets the selector switch renditions when the source offers
            // several, as an HLS stream can.
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory selectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            this.player = new SimpleExoPlayer.Builder(this).setTrackSelector(new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(this, selectionFactory))
                    .setLoadControl(new com.google.android.exoplayer2.DefaultLoadControl()).build();
            this.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            // Goes through findCachedView, so later lookups of the same id reuse this view.
            PlayerView playerView = (PlayerView) findCachedView(ViewIds.videoPlayer);
            playerView.setPlayer(this.player);
            DefaultBandwidthMeter meter = new DefaultBandwidthMeter();
            // The second argument is the user-agent string; the bandwidth meter lets the adaptive
            // selector estimate throughput.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, StringDecoder.decode(""), meter);
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
            String url = this.url;
            // When extras exist but hold no URL, onCreate stops here with NullPointerException
            // before any source is built.
            if (url == null) {
                throw new NullPointerException();
            }
            // the url decides which kind of media source is built
            MediaSource mediaSource = StringsKt.contains(url, StringDecoder.decode(""), false)
                    ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(this.url)))
                    : new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory).createMediaSource(MediaItem.fromUri(Uri.parse(this.url)));
            SimpleExoPlayer player = this.player;
            if (player != null) {
                // Once prepared, playWhenReady starts playback as soon as enough is buffered, and
                // REPEAT_MODE_ALL loops the single item indefinitely.
                player.prepare(mediaSource);
            }
            player = this.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            player = this.player;
            if (player != null) {
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
            }
            // The stored counter for this URL picks a follow-up: 0 schedules PlayerDelayTask, 1
            // jumps to 5000 ms and schedules PlayerDelayHideTask, and any other value schedules
            // nothing. onActivityResult moves a URL from 0 to 1 on its first completed return.
            switch (CounterPrefs.INSTANCE.getCounter(this, url)) {
                case 0:
                    this.jobs.add(AppHelpers.launch(AppHelpers.getScope(), null, null, new PlayerDelayTask(this, null), 3, null));
                    break;
                case 1:
                    SimpleExoPlayer exoPlayer = this.player;
                    if (exoPlayer != null) {
                        // Storing 5000 in playbackPosition as well keeps the onResume that follows
                        // onCreate from seeking back to 0.
                        exoPlayer.seekTo(this.playbackPosition = 5000L); // onResume seeks to the saved position
                    }
                    this.jobs.add(AppHelpers.launch(AppHelpers.getScope(), null, null, new PlayerDelayHideTask(this, null), 3, null));
                    break;
            }
        }
        // FLAG_SECURE is set whether or not extras were present, so window content is kept out of
        // screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ((ImageView) ((PlayerView) findCachedView(ViewIds.videoPlayer)).findViewById(R.id.playerBack)).setOnClickListener(new PlayerCloseListener(this));
        TextView textView = (TextView) ((PlayerView) findCachedView(ViewIds.videoPlayer)).findViewById(R.id.playerTitle);
        // Falls back to the activity title when no title extra was given, including when there
        // were no extras at all.
        CharSequence charSequence = this.title;
        if (charSequence == null) {
            charSequence = getTitle();
        }
        textView.setText(charSequence);
    }

    @Override
    public void onPause() {
        super.onPause();
        SimpleExoPlayer player = this.player;
        if (player != null) {
            // Pausing with setPlayWhenReady(false) keeps the player prepared, so onResume only
            // needs a seek, not a rebuilt source.
            this.playbackPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        // The full-screen flag and the system UI visibility bits are reapplied on every resume
        // rather than once in onCreate.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(5894);
        SimpleExoPlayer player = this.player;
        if (player != null) {
            // Only the position is restored; the pause set in onPause stays in effect until
            // something sets playWhenReady true again, such as onActivityResult.
            player.seekTo(this.playbackPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Jobs are cancelled first so pending delayed work, such as the 15-second info dialog,
        // does not run after the activity is gone.
        for (Job job : this.jobs) {
            AppHelpers.cancel(job, null, 1, null);
        }
        super.onDestroy();
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.stop(false);
            player.release();
            // Nulling the field makes the null checks elsewhere skip the released player.
            this.player = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled: a retry dialog can intercept the result; otherwise
        // playback resumes and the per-URL counter advances.
        if (requestCode == 2) {
            // 1 for RESULT_OK; 0 for any other result, including a cancelled one.
            int resultOk = resultCode == RESULT_OK ? 1 : 0;
            if (ConfigManager.INSTANCE.getConfig().retryEnabled) {
                if (UpdateDialog.level != 3) {
                    // All conditions must hold for the retry dialog. For example, with retryLimit
                    // 2, rewardCount 1 and a cancelled result, it shows and returns, leaving
                    // playCount and the counter unchanged.
                    if (UpdateDialog.rewardCount < ConfigManager.INSTANCE.getConfig().retryLimit && resultOk == 0) {
                        new ConfirmDialog(this, replaceAppName(ConfigManager.INSTANCE.getConfig().retryTitle),
                                new SpannableStringBuilder(Html.fromHtml(replaceAppName(ConfigManager.INSTANCE.getConfig().retryContent))),
                                replaceAppName(ConfigManager.INSTANCE.getConfig().retryButton), false, false, null, new PlayerActivityAction(this), 112).show();
                        return;
                    }
                }
            }
            // From here the return counts as a play; raising playCount changes what replaceAppName
            // formats into later dialog text.
            UpdateDialog.playCount++;
            SimpleExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            String url = this.url;
            if (url == null) {
                throw new NullPointerException();
            }
            // The new counter is the old one plus 1, so a URL at 0 becomes 1 and gets the delayed
            // dialog, while one at 1 becomes 2 and gets none.
            int state = CounterPrefs.INSTANCE.getCounter(this, url) + 1;
            if (state == 1) {
                // shows the info dialog once the delay has passed
                final class DelayedDialogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;
                    public Object savedScope;
                    public int label;

                    @Override
                    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                        // Each launch gets a fresh block holding the scope passed in, so the
                        // instance handed to launch serves only as a factory.
                        DelayedDialogBlock block = new DelayedDialogBlock(continuation);
                        block.scope = (CoroutineScope) o;
                        return (Continuation<Unit>) (Continuation) block;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            AppHelpers.throwOnFailure(result);
                        } else {
                            AppHelpers.throwOnFailure(result);
                            this.savedScope = scope;
                            this.label = 1;
                            // When the delay suspends, control returns here and invokeSuspend is
                            // re-entered with label 1 once the delay ends, going straight to the
                            // dialog.
                            if (AppHelpers.delay(15000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        PlayerActivity.showInfoDialog(PlayerActivity.this);
                        return Unit.INSTANCE;
                    }

                    public DelayedDialogBlock(Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        return ((DelayedDialogBlock) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Kept in jobs so onDestroy can cancel the dialog before it fires.
                this.jobs.add(AppHelpers.launch(AppHelpers.getScope(), null, null, new DelayedDialogBlock(null), 3, null));
            }
            url = this.url;
            if (url == null) {
                throw new NullPointerException();
            }
            // Saved even when state is not 1, so every completed return keeps raising the counter.
            CounterPrefs.INSTANCE.setCounter(this, url, state);
        }
    }

    /**
     * Formats config text with the app_real_name string and the current playCount and rewardCount,
     * so the same template can read differently before and after a play.
     */
    public final String replaceAppName(String content) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        String string = getResources().getString(R.string.app_real_name);
        return configManager.formatText(content, string, UpdateDialog.playCount, UpdateDialog.rewardCount);
    }

    /**
     * Pauses playback before showing the tip dialog, whose action is an OpenAdTask bound to this
     * activity.
     */
    public static final void showInfoDialog(PlayerActivity activity) {
        SimpleExoPlayer player = activity.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        new ConfirmDialog(activity, activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipTitle),
                new SpannableStringBuilder(Html.fromHtml(activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipContent))),
                activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipButton), false, false, null, new OpenAdTask(activity), 112).show();
    }

    /**
     * Map from view id to View, created on the first lookup.
     */
    public HashMap viewCache;

    /**
     * A null result is stored too, but a null get counts as a miss, so missing views are looked up
     * again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {}

        /**
         * Builds an intent carrying the URL and title as extras and starts PlayerActivity from the
         * given context.
         */
        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), title);
            context.startActivity(intent);
        }
    }
}
