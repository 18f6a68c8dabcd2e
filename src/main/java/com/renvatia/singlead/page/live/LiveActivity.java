/*
 * Builds the live room from one Contact extra: its fields fill a LiveInfo for the layout, and its
 * phone field is the stream URI that an ExoPlayer plays. Background work, such as the comment feed
 * and the timed coin offers, runs as coroutine jobs started through launch and collected in jobs,
 * so onDestroy can cancel them all before releasing the player. The gift panel is a two-page
 * ViewPager of four-column grids. A tapped gift is kept in selectedGift and is paid for from the
 * CounterPrefs coin balance when sent.
 */
package com.renvatia.singlead.page.live;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.ads.CounterPrefs;
import app.config.rewrite.Contact;
import app.core.base.model.LiveInfo;
import app.storage.AppHelpers;
import char_.goto_.do_.try_.dialog.ConfirmDialog;
import char_.goto_.do_.try_.live.ChatMessage;
import char_.goto_.do_.try_.live.CoinDelay15sCoroutine;
import char_.goto_.do_.try_.live.CoinDelay5sCoroutine;
import char_.goto_.do_.try_.live.CoinOfferConfirm;
import char_.goto_.do_.try_.live.FinishClickListener;
import char_.goto_.do_.try_.live.GiftItem;
import char_.goto_.do_.try_.live.InputSendClickListener;
import char_.goto_.do_.try_.live.LiveActivityPlayerListener;
import char_.goto_.do_.try_.live.LiveViewModel;
import char_.goto_.do_.try_.live.LowBalanceConfirm;
import char_.goto_.do_.try_.live.PopupDismissListener;
import char_.goto_.do_.try_.live.StartCommentCoroutine;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivityLiveBinding;
import com.renvatia.singlead.databinding.LayoutCommentInputBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The live room of a streamer of the live pages: its stream (an error or the end shows the end
 * overlay), the chat (the fetched comments, one a second, and the user's own from the input popup),
 * the audience, like bubbles, the gift panel paid with the coin balance, and a coin dialog that
 * offers a reward video for coins.
 */
public class LiveActivity extends AppCompatActivity implements GiftAdapter.OnItemClickListener {
    /** The extra of the streamer, a Contact: name, avatar url, title, stream url. */
    public static final String EXTRA_LIVE = "live";
    /** The coins a finished reward video gives. */
    public static final float COIN_REWARD = 2f;

    public LiveViewModel viewModel;
    public ActivityLiveBinding binding;
    public SimpleExoPlayer player;
    public EditText inputEdit;
    public PopupWindow inputPopup;
    /**
     * The chat list, which CommentAdapter reads directly; addMessage is where it grows, and it
     * must notify the adapter after each change.
     */
    public final List<ChatMessage> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    /** The gifts, four a page of the gift panel. */
    public final List<GiftItem> gifts = Arrays.asList(new GiftItem("玫瑰", R.drawable.gift1, 1, 1),
            new GiftItem("棒棒糖", R.drawable.gift2, 2, 1), new GiftItem("爱心", R.drawable.gift3, 3, 1),
            new GiftItem("啤酒", R.drawable.gift4, 5, 1), new GiftItem("蛋糕", R.drawable.gift5, 6, 1),
            new GiftItem("跑车", R.drawable.gift6, 10, 1), new GiftItem("游艇", R.drawable.gift7, 18, 1),
            new GiftItem("火箭", R.drawable.gift8, 28, 1));
    /**
     * Null until a gift is tapped, and onClickSendGift refuses to send while it is null; sending
     * does not clear it.
     */
    public GiftItem selectedGift;
    /**
     * Every job started through launch, kept so onDestroy can cancel them all.
     */
    public final List<Job> jobs = new ArrayList<>();
    /**
     * Caches findViewById results by id, so repeated lookups of the same view skip the tree
     * search.
     */
    private final Map<Integer, View> viewCache = new HashMap<>();
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since every later step reads fields of live.
        Contact live = getIntent().getParcelableExtra(EXTRA_LIVE);
        viewModel = new LiveViewModel();
        viewModel.oLive.set(new LiveInfo(live.firstName, live.email, live.lastName));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live);
        binding.setComponent(this);
        binding.setViewModel(viewModel);
        // The end overlay's view comes through the cache, and its click listener gets this
        // activity.
        findCachedView(R.id.live_end).setOnClickListener(new FinishClickListener(this));

        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new LiveActivityPlayerListener(this));
        binding.player.setPlayer(player);
        // The Contact's phone field is the stream URI; prepare then play-when-ready starts
        // playback as soon as enough is buffered.
        player.setMediaItem(MediaItem.fromUri(live.phone));
        player.prepare();
        player.setPlayWhenReady(true);

        binding.idRvAudience.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Eight copies of one avatar drawable fill the audience strip.
        binding.idRvAudience.setAdapter(new AvatarAdapter(Collections.nCopies(8, R.drawable.live_avatar)));
        commentAdapter = new CommentAdapter(comments);
        binding.lvmessage.setLayoutManager(new LinearLayoutManager(this));
        binding.lvmessage.setAdapter(commentAdapter);
        // Kept in a final array so the anonymous PagerAdapter below can read it.
        final RecyclerView[] pages = {binding.idGvGift1, binding.idGvGift2};
        for (int i = 0; i < pages.length; i++) {
            pages[i].setLayoutManager(new GridLayoutManager(this, 4));
            // Page i shows gifts 4i to 4i+3, so page 0 gets indices 0 to 3 and page 1 gets 4 to 7;
            // fewer than eight gifts would make subList throw. The activity serves both as context
            // and as click listener.
            pages[i].setAdapter(new GiftAdapter(this, gifts.subList(4 * i, 4 * i + 4), this));
        }
        // The pages are handed back as the items themselves, so isViewFromObject simply compares
        // identities.
        binding.idVpData.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                return view == page;
            }
        });
        // The comment feed and the first coin offer start only after the player, lists and
        // adapters exist, because they act on them.
        startComment();
        launch(new CoinDelay5sCoroutine(this, null));
    }

    private void launch(Function2 block) {
        // Every job is recorded the moment it starts, so none escapes the cancellation in
        // onDestroy.
        jobs.add(AppHelpers.launch(AppHelpers.getScope(), null, null, block, 3, null));
    }

    /** The chat: a fetched comment a second, each with a like bubble. */
    public void startComment() {
        launch(new StartCommentCoroutine(this, null));
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** A random one of the fetched comments, or null before they are there. */
    public ChatMessage pickRandomMessage() {
        List<? extends ChatMessage> messages = viewModel.messages;
        // With five messages, nextInt(5) picks an index from 0 to 4; the empty check also avoids
        // nextInt(0), which would throw.
        return messages.isEmpty() ? null : messages.get(random.nextInt(messages.size()));
    }

    public void addMessage(ChatMessage message) {
        comments.add(message);
        // Notifying at the last index and then scrolling there keeps the newest message in view;
        // this has to follow the add because the adapter reads the same list.
        commentAdapter.notifyItemInserted(comments.size() - 1);
        binding.lvmessage.scrollToPosition(comments.size() - 1);
    }

    /**
     * Takes the activity explicitly so it can also be called from outside; onResume reapplies it
     * on every return to the screen.
     */
    public static void hideSystemUiFor(LiveActivity activity) {
        Window window = activity.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(5894);
    }

    /** Offers a reward video for coins. */
    public static void showCoinDialog(LiveActivity activity) {
        // Same body and button as the low-balance dialog but a different title; CoinOfferConfirm
        // handles the confirm press.
        new ConfirmDialog(activity, "领取金币", new SpannableStringBuilder("观看一段视频，即可领取金币"), "观看视频",
                false, true, null, new CoinOfferConfirm(activity), 0).show();
    }

    public void onClickChat(View view) {
        // The popup is built on the first tap and reused afterwards. Being focusable lets its edit
        // text take the keyboard, and ADJUST_RESIZE lets the keyboard push it up.
        if (inputPopup == null) {
            LayoutCommentInputBinding input = LayoutCommentInputBinding.inflate(getLayoutInflater());
            inputEdit = input.etInput;
            input.sendInput.setOnClickListener(new InputSendClickListener(this));
            inputPopup = new PopupWindow(input.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            inputPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            inputPopup.setOnDismissListener(new PopupDismissListener(this));
        }
        inputPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void onClickClose(View view) {
        finish();
    }

    public void onClickLike(View view) {
        BubbleView bubble = binding.idHeartLayout;
        // Sends one heart across the bubble view's current size; before layout both sizes are 0,
        // so every offset is 0 and the heart does not move.
        bubble.start(bubble.heartImage, bubble.getWidth(), bubble.getHeight(), 1);
    }

    public void onClickGift(View view) {
        viewModel.oIsShowGift.set(true);
    }

    public void onClickHideGift(View view) {
        viewModel.oIsShowGift.set(false);
    }

    public void onClickBuyCoin(View view) {
        showCoinDialog(this);
    }

    @Override
    public void onItemClick(View view, int position, GiftItem gift) {
        selectedGift = gift;
    }

    /** Sends the chosen gift if the balance pays it, else offers a reward video for coins. */
    public void onClickSendGift(View view) {
        GiftItem gift = selectedGift;
        if (gift == null) {
            AppHelpers.showToast(this, "请选择礼物");
        } else if (CounterPrefs.INSTANCE.getBalance(this) < gift.price) {
            new ConfirmDialog(this, "金币不足", new SpannableStringBuilder("观看一段视频，即可领取金币"), "观看视频",
                    false, true, null, new LowBalanceConfirm(this), 0).show();
        } else {
            // The price is taken off first, then the gift strip is filled and the panel closes;
            // selectedGift stays set, so the same gift can be sent again.
            CounterPrefs.INSTANCE.addBalance(this, -gift.price);
            // The gift strip: the sender's avatar and name, the gift, its picture and count.
            viewModel.oRicherAvatar.set(R.drawable.live_avatar);
            viewModel.oRicherName.set("我");
            viewModel.oRicherInfo.set("送出 " + gift.name);
            viewModel.oRicherGiftPic.set(gift.image);
            viewModel.oRicherGiftCount.set(gift.count);
            viewModel.oIsShowGift.set(false);
        }
    }

    /** Back from the reward video: its coins, and the next offer in 15 s. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 adds the reward of COIN_REWARD, 2 coins, and schedules the next
        // offer.
        if (requestCode == 2) {
            CounterPrefs.INSTANCE.addBalance(this, COIN_REWARD);
            launch(new CoinDelay15sCoroutine(this, null));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUiFor(this);
        // Resumes the stream that onPause held back.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        // Jobs are cancelled first so none acts on views or the player after release; dismissing
        // the popup keeps its window from outliving the activity.
        for (Job job : jobs) {
            job.cancel(null);
        }
        if (inputPopup != null) {
            inputPopup.dismiss();
        }
        player.release();
        super.onDestroy();
    }
}
