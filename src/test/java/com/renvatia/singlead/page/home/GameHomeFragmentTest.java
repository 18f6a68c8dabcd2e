/*
 * Checks the GameHome page of MainActivity: its covers, features, intro and VIP rows, and the
 * reward and download flow that UpdateDialog runs through dialogs. setUp clears the loaded
 * settings and UpdateDialog's static state, starts MainActivity through a kept controller, and
 * chooses the page's tab. dialog runs the looper and checks the top dialog's title, confirm
 * presses its button and expects it gone, and started takes the latest started intent.
 */
package com.renvatia.singlead.page.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.rewrite.RewriteEngine;
import app.home.listener.UpdateDialog;
import app.ids.ViewIds;

import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.widget.FixedOneSizeImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kotlin.Pair;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameHomeFragmentTest {
    /**
     * The controller is kept so a test can pause and resume the activity later, as when the user
     * comes back from the installer.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GameHomeFragment page;

    /** Starts the app, with no settings loaded, and chooses the GameHome tab. */
    @Before
    public void setUp() {
        // These statics live on between tests. Resetting them gives every test the same start,
        // with no settings, no download state and no open dialog.
        RewriteEngine.config = null;
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        UpdateDialog.current = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        // The page is found by its tab title string, the same tag the tab helper files it under.
        page = (GameHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_game_home));
    }

    private static String shown(View view) {
        return ((TextView) view).getLayout().getText().toString();
    }

    /** The dialog on top, after checking its title. */
    private static Dialog dialog(String title) {
        // Dialogs are shown from posted work, so the looper runs before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shown(dialog.findViewById(ViewIds.title)));
        return dialog;
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(ViewIds.btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void thePageShowsItsCoversFeaturesIntroAndVipItems() {
        assertTrue(page.binding.coverlayout.getChildCount() > 0);
        assertTrue(page.binding.coverlayout.getChildAt(0) instanceof FixedOneSizeImageView);
        RecyclerView features = page.binding.featureRecyclerView;
        assertTrue(page.features.size() > 0);
        // Every feature is laid out as a row, so the page's list and the RecyclerView's children
        // agree in count.
        assertEquals(page.features.size(), features.getChildCount());
        assertEquals(activity.getString(R.string.application_intro), shown(page.binding.introTxt));
        assertEquals(4, page.binding.vipRecyclerView.getChildCount());
    }

    @Test
    public void moreUnfoldsTheIntro() {
        View more = page.binding.introTxtMore;
        // This is the intro's height before unfolding; after the tap, More must be gone and the
        // intro taller than this.
        int folded = page.binding.introTxt.getHeight();
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, more.getVisibility());
        assertTrue(page.binding.introTxt.getHeight() > folded);
    }

    @Test
    public void aVipTapOpensItsLinkAndTheRewardVideo() {
        page.binding.vipRecyclerView.getChildAt(0).performClick();
        // Robolectric hands the started screens back latest first.
        assertEquals(AdActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started().getAction());
    }

    @Test
    public void theBottomBarRunsTheRewardVideoThenTheDownloadStep() {
        // rewardCount is a static counter, read first so the later check is relative to it.
        int rewards = UpdateDialog.rewardCount;
        page.binding.commonBottom.btn.performClick();
        confirm(dialog("免费启动"));
        Intent ad = started();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad's OK result is handed back to the activity directly, with no result intent.
        shadowOf(activity).receiveResult(ad, Activity.RESULT_OK, null);
        assertEquals(rewards + 1, UpdateDialog.rewardCount);
        // Without loaded settings there is no app to download: the retry goes through another video.
        confirm(dialog("下载失败"));
        assertEquals(AdActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aDownloadedAppIsInstalledAndOpenedOnceItsPackageArrives() throws Exception {
        // A one-byte file under the app's files directory serves as the downloaded package.
        File file = new File(activity.getFilesDir(), "game.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        // Dispatching the DOWNLOADED event with this file makes UpdateDialog offer the install.
        UpdateDialog.Companion.dispatch(new Pair<>(UpdateDialog.DOWNLOADED, file));
        confirm(dialog("下载完成"));
        assertTrue(UpdateDialog.pendingInstall);
        Intent installer = started();
        // The installer's data URI must carry this authority, so the file reaches the installer
        // through a content URI rather than as a plain path.
        assertEquals("com.honor.lucas.files", installer.getData().getAuthority());
        // Back from the installer without the app: the install is offered again.
        controller.pause().resume();
        assertFalse(UpdateDialog.pendingInstall);
        Dialog again = dialog("未安装");
        again.dismiss();

        // RETURNED with an expected package name sets up the wait for that package's added
        // broadcast.
        UpdateDialog.lastState = new UpdateDialog.State(UpdateDialog.RETURNED, "com.example.game");
        // A package-added broadcast for another package must be ignored: the latest dialog stays
        // the one dismissed above.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        shadowOf(getMainLooper()).idle();
        assertEquals(again, ShadowDialog.getLatestDialog());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        confirm(dialog("安装完成"));
        // This reads the latest toast shown anywhere in the test.
        assertEquals("未安装此App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageStaysUpWhenTheSettingsFetchFails() throws Exception {
        UpdateDialog helper = page.getViewModel();
        // The settings fetch runs in coroutine jobs off the main thread. Each job gets up to 100
        // sleeps of 100 ms, ten seconds in all, to complete, and it must have ended normally
        // rather than by cancellation.
        for (Job job : helper.jobs) {
            for (int i = 0; i < 100 && !job.isCompleted(); i++) {
                Thread.sleep(100);
            }
            assertTrue(job.isCompleted());
            assertFalse(job.isCancelled());
        }
        // Work the jobs posted back runs here. After that, the page must still be resumed, with
        // step 0 and no pending URLs.
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isResumed());
        assertEquals(0, helper.step);
        assertTrue(helper.pendingUrls.isEmpty());
        assertNotNull(page.getView());
    }
}
