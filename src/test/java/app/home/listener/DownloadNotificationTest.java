/*
 * Runs the home page's download against a local HttpServer and checks the notifications it posts.
 * setUp resets static state, builds MainActivity, opens the GameHomeFragment tab and takes its
 * UpdateDialog, and download() queues one URL and starts it. Robolectric starts no service by
 * itself, so await() polls: each round idles the main looper, and deliver() hands every started
 * intent to a newly built DownloadNotificationService and records the text of the single
 * notification. The server holds each response after its first 30% until the release latch opens,
 * which fixes the progress a test can see.
 */
package app.home.listener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.ads.download.util.AppUtils;
import app.util.DownloadController;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.ss.android.socialbase.downloader.downloader.SqlDownloadCacheService;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;
import com.sun.net.httpserver.HttpServer;

import storage.dirs.StorageDirs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bar's download shows its notification through the notification service (local server in place of the hidden address). */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {
    /**
     * Only the length matters: sending 30_000 of these 100_000 bytes and then waiting is what
     * makes the first test see 30%.
     */
    private final byte[] body = new byte[100_000];
    /**
     * Holds every response after its first 30_000 bytes; the first test counts it down to let the
     * rest through, and tearDown counts it down again.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Notification texts in the order deliver() recorded them; tests check both membership and the
     * last entry.
     */
    private final List<String> shown = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private MainActivity activity;
    private UpdateDialog helper;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A path ending in missing.apk gets a 404 with no body (length -1), which drives the
        // failure test; every other path gets the held body.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("missing.apk")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, 30_000);
                out.flush();
                // Waits at most 10 s, so the handler ends even if no one releases it; the empty
                // catch absorbs a write to a client that has gone away.
                release.await(10, TimeUnit.SECONDS);
                out.write(body, 30_000, body.length - 30_000);
            } catch (Exception ignored) {
            }
        });
        server.start();
        // Reset so that a DOWNLOADED state left by an earlier test cannot satisfy this test's
        // await at once.
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        AppUtils.appContext = null;
        StorageDirs.externalRootDir = null;
        StorageDirs.appDir = null;
        // Empties FileProvider's static root cache so that file paths are resolved against this
        // test's new app.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Looks up the tab by its fragment class, clicks it, and idles the looper so the fragment
        // is attached before it is found by tag.
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        GameHomeFragment page = (GameHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.tab_game_home));
        helper = page.getViewModel();
        manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // Opened before stop so that a handler still blocked in await ends now rather than after
        // its 10 s.
        release.countDown();
        server.stop(0);
    }

    private void download(String name) {
        helper.pendingUrls.clear();
        // The port is the one the OS picked for the server, which was created with port 0.
        helper.pendingUrls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name);
        helper.onActivityResult(2, Activity.RESULT_OK);
    }

    /** Plays the system: hands each intent the app started to the notification service, records the text posted. */
    private void deliver() {
        // Drains every intent started since the last call; the cache service's intent is skipped
        // and any other must carry the notify action, so an unexpected intent fails the test.
        for (Intent intent; (intent = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(SqlDownloadCacheService.class.getName())) {
                continue; // the SQLite cache's bind
            }
            assertEquals("android.ss.intent.action.DOWNLOAD_NOTIFICATION_NOTIFY", intent.getAction());
            // startCommand(0, 1) runs onStartCommand with no flags and start id 1; idling
            // afterwards lets posts queued on the main looper reach the NotificationManager.
            Robolectric.buildService(DownloadNotificationService.class, intent).create().startCommand(0, 1);
            shadowOf(getMainLooper()).idle();
            shown.add(String.valueOf(current().extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
    }

    private Notification current() {
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected at all times, so an update that posts a second one
        // fails here.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with a 20 ms sleep, about 10 s, and each round also delivers new
        // intents; on failure the assert message lists the texts seen.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            deliver();
            Thread.sleep(20);
        }
        assertTrue(shown.toString(), condition.getAsBoolean());
    }

    @Test
    public void aDownloadShowsItsProgressThenItsEndAndStoppingCancelsIt() throws Exception {
        download("app.apk");
        // Taken before the download ends so stopDownload can still be called on it afterwards.
        DownloadController controller = helper.controller;
        await(() -> shown.contains("30%"));
        Notification progress = current();
        assertTrue((progress.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(30, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // Lets the server send the remaining 70_000 bytes.
        release.countDown();
        // Waits for both the notification's end text and the bar's DOWNLOADED state, so the checks
        // below see both sides finished.
        await(() -> shown.contains("下载完成") && UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        assertEquals("下载完成", shown.get(shown.size() - 1));
        assertEquals(0, current().flags & Notification.FLAG_ONGOING_EVENT);
        // With true, stopping also removes the finished notification, leaving the manager empty.
        controller.stopDownload(true);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aFailedDownloadShowsTheFailure() throws Exception {
        download("missing.apk");
        await(() -> shown.contains("下载失败"));
        assertEquals("下载失败", shown.get(shown.size() - 1));
        assertEquals(0, current().flags & Notification.FLAG_ONGOING_EVENT);
    }
}
