/*
 * Robolectric tests for LiveActivity, the live room: streamer info, a comment feed with heart
 * bubbles, chat input, gifts paid with coins, a timed coin offer backed by a reward video, and the
 * end overlay. setUp clears the shared UpdateDialog.items feed, sets the coins through
 * CounterPrefs.observableBalance and builds the room with a Contact extra. Helpers idle the main
 * looper for a given time after every tap and read text from each view's layout. tearDown clears
 * the feed again, so later tests do not see stale messages.
 */
package com.renvatia.singlead.page.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.CounterPrefs;
import app.config.rewrite.Contact;
import app.home.listener.UpdateDialog;
import app.ids.ViewIds;
import char_.goto_.do_.try_.live.ChatMessage;
import char_.goto_.do_.try_.live.LiveViewModel;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivityLiveBinding;
import com.renvatia.singlead.page.ad.AdActivity;

import java.time.Duration;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private ActivityController<LiveActivity> controller;
    private LiveActivity room;
    private ActivityLiveBinding binding;

    /** Opens the room of a streamer whose stream cannot load, with 5.99 coins and no fetched comments. */
    @Before
    public void setUp() {
        // The coins are read from observableBalance, so the stored value is cleared and the
        // observable carries 5.99.
        CounterPrefs.balance = null;
        CounterPrefs.observableBalance.set(5.99f);
        UpdateDialog.items.clear();
        Contact streamer = new Contact("小美", "", "唱歌", "");
        // The streamer is passed as the EXTRA_LIVE extra, just as the room is opened in the app.
        controller = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra(LiveActivity.EXTRA_LIVE, streamer)).setup();
        room = controller.get();
        binding = room.binding;
        idle(0);
    }

    @After
    public void tearDown() {
        UpdateDialog.items.clear();
    }

    private static String shown(View view) {
        return ((TextView) view).getLayout().getText().toString();
    }

    private static void idle(long millis) {
        // idleFor with 0 runs only the tasks that are already due, without moving the clock.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(View view) {
        view.performClick();
        idle(0);
    }

    /** The dialog on top, after checking its title. */
    private static Dialog dialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shown(dialog.findViewById(ViewIds.title)));
        return dialog;
    }

    /** Confirms the dialog and checks that the reward video is asked for. */
    private Intent confirmOpensTheRewardVideo(Dialog dialog) {
        tap(dialog.findViewById(ViewIds.btn));
        ShadowActivity.IntentForResult started = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(AdActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        return started.intent;
    }

    /** Opens the gift panel and chooses the gift at index on its page. */
    private void chooseGift(RecyclerView page, int index) {
        tap(binding.idIvGift);
        // Gift page 1 is pager item 0 and page 2 is item 1; passing false skips the scroll
        // animation.
        binding.idVpData.setCurrentItem(page == binding.idGvGift1 ? 0 : 1, false);
        idle(0);
        tap(page.getChildAt(index));
    }

    @Test
    public void theRoomShowsItsStreamerAndTheFetchedCommentsEachWithABubble() {
        assertEquals("小美", shown(binding.idTvLiveName));
        // The audience number falls in 300 to 1999 and the charm number in 50 to 99, so only these
        // ranges are checked.
        int audience = Integer.parseInt(shown(binding.idTvAudienceNum));
        assertTrue(audience >= 300 && audience < 2000);
        int charm = Integer.parseInt(shown(binding.idTvCharmNum));
        assertTrue(charm >= 50 && charm < 100);
        // The audience strip always holds 8 avatars.
        assertEquals(8, binding.idRvAudience.getAdapter().getItemCount());

        // A bubble's animation runs within one run of the looper, and its frames move the clock on:
        // the feed runs through. Each comment comes with a bubble that rises and goes.
        final int[] bubbles = new int[2];
        binding.idHeartLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Counts added and removed bubbles, so the test can check that each one appears
                // and then goes.
                bubbles[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                bubbles[1]++;
            }
        });
        // Adding to UpdateDialog.items feeds the room's comment fetch.
        UpdateDialog.items.add(new ChatMessage("小王", "主播好", 1, "", "1"));
        idle(1000);
        // The fed comment comes first, and more follow it in the same second.
        assertTrue(room.comments.size() > 1);
        assertEquals("主播好", room.comments.get(0).text);
        ViewGroup row = (ViewGroup) binding.lvmessage.getChildAt(0);
        assertEquals("小王", shown(row.findViewById(R.id.nickname)));
        assertEquals("主播好", shown(row.findViewById(R.id.content)));
        // One bubble per comment, and every bubble has been removed again by the end.
        assertEquals(room.comments.size(), bubbles[0]);
        assertEquals(bubbles[0], bubbles[1]);

        // A tap on love adds one more bubble, which is also gone by the time the tap has been
        // processed.
        tap(binding.idIvLove);
        assertEquals(room.comments.size() + 1, bubbles[1]);
        assertEquals(0, binding.idHeartLayout.getChildCount());
    }

    @Test
    public void aViewModelWithoutLiveInfoBindsTheLowestCounts() {
        // With no live info, the counts fall back to 300 and 50, the bottom of the ranges above.
        binding.setViewModel(new LiveViewModel());
        idle(0);
        assertEquals("300", shown(binding.idTvAudienceNum));
        assertEquals("50", shown(binding.idTvCharmNum));
    }

    @Test
    public void aSentChatMessageAppearsInTheListAndAnEmptyOneDoesNot() {
        tap(binding.idIvChat);
        assertTrue(room.inputPopup.isShowing());
        View send = room.inputPopup.getContentView().findViewById(R.id.sendInput);
        // Sending empty text keeps the input open and adds no comment.
        tap(send);
        assertTrue(room.inputPopup.isShowing());
        assertTrue(room.comments.isEmpty());

        room.inputEdit.setText("你好");
        // Sending text closes the input, clears it and adds exactly one comment at the top of the
        // list.
        tap(send);
        assertFalse(room.inputPopup.isShowing());
        assertEquals("", room.inputEdit.getText().toString());
        assertEquals(1, room.comments.size());
        assertEquals("你好", shown(binding.lvmessage.getChildAt(0).findViewById(R.id.content)));
    }

    @Test
    public void aSentGiftShowsItsInfoAndIsPaidWithCoins() {
        chooseGift(binding.idGvGift1, 0);
        // Only the chosen gift shows the selection mark.
        assertEquals(View.VISIBLE, binding.idGvGift1.getChildAt(0).findViewById(R.id.id_iv_select).getVisibility());
        assertEquals(View.GONE, binding.idGvGift1.getChildAt(1).findViewById(R.id.id_iv_select).getVisibility());
        assertEquals("5.99", shown(binding.idTvCoin));
        tap(binding.idTvPresent);
        assertEquals("送出 玫瑰", shown(binding.giftcontent));
        assertEquals("我", shown(binding.username));
        assertEquals("1", shown(binding.ivgift));
        // Sending this gift takes 1 coin: 5.99 becomes 4.99.
        assertEquals(4.99f, CounterPrefs.observableBalance.get(), 0.001f);
        // The gift panel closes after sending.
        assertFalse(binding.giftlayout.isShown());

        // Reopening the panel shows the coins after payment.
        tap(binding.idIvGift);
        assertEquals("4.99", shown(binding.idTvCoin));
    }

    @Test
    public void aGiftTheCoinsCannotPayOffersTheRewardVideo() {
        tap(binding.idIvGift);
        // Presenting with no gift chosen only shows a toast.
        tap(binding.idTvPresent);
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());

        // This gift is one that 5.99 coins cannot pay, so presenting it offers the reward video
        // and leaves the balance unchanged.
        chooseGift(binding.idGvGift2, 3);
        tap(binding.idTvPresent);
        confirmOpensTheRewardVideo(dialog("金币不足"));
        assertEquals(5.99f, CounterPrefs.observableBalance.get(), 0.001f);
    }

    @Test
    public void theCoinDialogComesAfterFiveSecondsAndItsRewardVideoGivesCoins() {
        // Whatever dialog is latest before the timer, possibly null, must still be the latest at
        // 4.9 s.
        Dialog before = ShadowDialog.getLatestDialog();
        idle(4900);
        assertEquals(before, ShadowDialog.getLatestDialog());
        idle(100);
        Intent ad = confirmOpensTheRewardVideo(dialog("领取金币"));
        shadowOf(room).receiveResult(ad, Activity.RESULT_OK, null);
        idle(0); // starts the next timer
        // The OK result adds COIN_REWARD to the coins.
        assertEquals(5.99f + LiveActivity.COIN_REWARD, CounterPrefs.observableBalance.get(), 0.001f);
        // The next offer comes 15 s after the video.
        Dialog done = ShadowDialog.getLatestDialog();
        idle(14900);
        assertEquals(done, ShadowDialog.getLatestDialog());
        idle(100);
        // A new dialog object with the same title shows that the offer came again.
        assertTrue(done != dialog("领取金币"));
    }

    @Test
    public void anUnloadableStreamShowsTheEndOverlayWhoseTapCloses() throws Exception {
        View end = room.findViewById(R.id.live_end);
        assertEquals(View.GONE, end.getVisibility());
        // The stream fails to load on another thread, so each round sleeps in real time as well as
        // idling, for up to 100 rounds of 50 ms (about 5 s), until oIsEnd is set.
        for (int i = 0; i < 100 && !room.viewModel.oIsEnd.get(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // A final idle lets the view bound to oIsEnd update before it is checked.
        idle(0);
        assertEquals(View.VISIBLE, end.getVisibility());
        tap(end);
        assertTrue(room.isFinishing());
    }

    @Test
    public void closeFinishesTheRoomAndItsTimersStop() {
        tap(binding.idIvClose);
        assertTrue(room.isFinishing());
        // Destroying the room must cancel every job it started.
        controller.pause().stop().destroy();
        for (Job job : room.jobs) {
            assertTrue(job.isCancelled());
        }
    }
}

