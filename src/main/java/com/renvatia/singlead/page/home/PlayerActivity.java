package com.renvatia.singlead.page.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import char_.byte_.do_.do_.continue_.class_;
import char_.byte_.do_.do_.continue_.goto__2;
import char_.byte_.do_.do_.continue_.switch_.long__2;
import char_.byte_.do_.do_.protected_.break_;
import char_.byte_.do_.do_.protected_.kotlinx_2;
import char_.byte_.do_.do_.switch_;
import app.home.listener.UpdateDialog;
import app.storage.super_;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.honor.lucas.R;
import app.live.chat.StringDecoder;
import com.renvatia.singlead.ViewIds;
import com.renvatia.singlead.config.ConfigManager;
import com.renvatia.singlead.page.dialog.MessageDialog;
import com.renvatia.singlead.store.PlayStateStore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import goto_.do_.do_.if_.byte_.char__2;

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

    public static final String extraUrlKey = StringDecoder.decode("");
    public static final String extraTitleKey = StringDecoder.decode("");

    public static final Launcher companion = new Launcher(null);

    public switch_ player;

    public String url;

    public String title;

    public long playbackPosition;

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
            char_.byte_.do_.do_.volatile_.do_.do__2 selectionFactory = new char_.byte_.do_.do_.volatile_.do_.do__2();
            this.player = char__2.do__27(this, new char_.byte_.do_.do_.volatile_.for_(selectionFactory),
                    new char_.byte_.do_.do_.byte_());
            this.player.for__5(1);
            char_.byte_.do_.do_.interface_.try_ playerView = (SimpleExoPlayerView) findCachedView(ViewIds.videoPlayer);
            playerView.setPlayer(this.player);
            break_ meter = new break_();
            kotlinx_2 dataSourceFactory = new kotlinx_2(this, StringDecoder.decode(""), meter);
            char_.byte_.do_.do_.package_.new_ extractorFactory = new char_.byte_.do_.do_.package_.new_();
            String url = this.url;
            if (url == null) {
                throw new NullPointerException();
            }
            // the url decides which kind of media source is built
            goto__2 mediaSource = StringsKt.contains(url, StringDecoder.decode(""), false)
                    ? new long__2(Uri.parse(this.url), dataSourceFactory, null, null)
                    : new class_(Uri.parse(this.url), dataSourceFactory, extractorFactory, null, null);
            switch_ byte_ = this.player;
            if (byte_ != null) {
                byte_.do__10(mediaSource);
            }
            byte_ = this.player;
            if (byte_ != null) {
                byte_.do__8(true);
            }
            byte_ = this.player;
            if (byte_ != null) {
                byte_.while__2();
                byte_.for__3.do__5(2);
            }
            switch (PlayStateStore.INSTANCE.getState(this, url)) {
                case 0:
                    this.jobs.add(super_.do__32(super_.do__4(), null, null, new FirstPlayJob(this, null), 3, null));
                    break;
                case 1:
                    char_.byte_.do_.do_.if_ exoPlayer = this.player;
                    if (exoPlayer != null) {
                        exoPlayer.do__9(5000L);
                    }
                    this.jobs.add(super_.do__32(super_.do__4(), null, null, new RepeatPlayJob(this, null), 3, null));
                    break;
            }
        }
        getWindow().addFlags(8192);
        ((ImageView) ((SimpleExoPlayerView) findCachedView(ViewIds.videoPlayer)).findViewById(R.id.playerBack)).setOnClickListener(new app.home.listener.PlayerCloseListener(this));
        View findViewById = ((SimpleExoPlayerView) findCachedView(ViewIds.videoPlayer)).findViewById(R.id.playerTitle);
        TextView textView = (TextView) findViewById;
        CharSequence charSequence = this.title;
        if (charSequence == null) {
            charSequence = getTitle();
        }
        textView.setText(charSequence);
    }

    @Override
    public void onPause() {
        super.onPause();
        switch_ byte_ = this.player;
        if (byte_ != null) {
            this.playbackPosition = byte_.float__2();
            byte_.do__8(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        window.setFlags(1024, 1024);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(5894);
        char_.byte_.do_.do_.if_ byte_ = this.player;
        if (byte_ != null) {
            byte_.do__9(this.playbackPosition);
        }
    }

    @Override
    public void onDestroy() {
        for (Job finish : this.jobs) {
            super_.do__59(finish, null, 1, null);
        }
        super.onDestroy();
        switch_ byte_ = this.player;
        if (byte_ != null) {
            byte_.for__3(false);
            byte_.super__2();
            this.player = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            int resultOk = resultCode == -1 ? 1 : 0;
            if (ConfigManager.INSTANCE.getConfig().retryEnabled) {
                if (UpdateDialog.level != 3) {
                    if (UpdateDialog.rewardCount < ConfigManager.INSTANCE.getConfig().retryLimit && resultOk == 0) {
                        new MessageDialog(this, replaceAppName(ConfigManager.INSTANCE.getConfig().retryTitle),
                                new SpannableStringBuilder(Html.fromHtml(replaceAppName(ConfigManager.INSTANCE.getConfig().retryContent))),
                                replaceAppName(ConfigManager.INSTANCE.getConfig().retryButton), false, false, null, new RetryDialogListener(this), 112).show();
                        return;
                    }
                }
            }
            UpdateDialog.playCount++;
            switch_ byte_ = this.player;
            if (byte_ != null) {
                byte_.do__8(true);
            }
            String str2 = this.url;
            if (str2 == null) {
                throw new NullPointerException();
            }
            int state = PlayStateStore.INSTANCE.getState(this, str2) + 1;
            if (state == 1) {
                // shows the info dialog once the delay has passed
                final class DelayedDialogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;
                    public Object savedScope;
                    public int label;

                    @Override
                    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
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
                            super_.int__6(result);
                        } else {
                            super_.int__6(result);
                            this.savedScope = scope;
                            this.label = 1;
                            if (super_.do__18(15000L, this) == suspended) {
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
                this.jobs.add(super_.do__32(super_.do__4(), null, null, new DelayedDialogBlock(null), 3, null));
            }
            str2 = this.url;
            if (str2 == null) {
                throw new NullPointerException();
            }
            PlayStateStore.INSTANCE.setState(this, str2, state);
        }
    }

    public final String replaceAppName(String content) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        String string = getResources().getString(R.string.app_real_name);
        return configManager.formatText(content, string, UpdateDialog.playCount, UpdateDialog.rewardCount);
    }

    public static final void showInfoDialog(PlayerActivity activity) {
        switch_ byte_ = activity.player;
        if (byte_ != null) {
            byte_.do__8(false);
        }
        new MessageDialog(activity, activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipTitle),
                new SpannableStringBuilder(Html.fromHtml(activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipContent))),
                activity.replaceAppName(ConfigManager.INSTANCE.getConfig().tipButton), false, false, null, new PlaybackDialogListener(activity), 112).show();
    }

    public HashMap viewCache;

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

        public final void start(Context context, String url, String title) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), title);
            context.startActivity(intent);
        }
    }
}
