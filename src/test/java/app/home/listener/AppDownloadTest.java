/*
 * Runs the bottom bar's download path end to end against a local HTTP server that serves 200000
 * seeded random bytes. The handler starts from the digits of any Range header and answers 404 for
 * missing.apk. For slow.apk it sends the first 50000 bytes, then blocks on the release latch,
 * which gives a test a window to pause mid-download. download() queues a URL, hands the helper an
 * OK result and attaches the recorder beside the bar's listener. The tests cover the
 * storage-permission detour, the failure dialog and its button, and pause then resume.
 */
package app.home.listener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.ads.download.util.AppUtils;
import app.ids.ViewIds;
import app.model.Download;
import app.model.DownloadListener;
import app.model.StatusSource;
import app.ui.CacheKey;

import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.sun.net.httpserver.HttpServer;

import storage.dirs.StorageDirs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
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
import org.robolectric.shadows.ShadowDialog;

/** The bottom bar's download step, against a local server (the address the hidden settings would give). */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {
    /**
     * Filled from Random(1) in setUp, so the content is the same on every run and a finished file
     * can be compared byte for byte.
     */
    private final byte[] body = new byte[200_000];
    /**
     * Opened once, either by the pause test or by tearDown, to let the rest of slow.apk through.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private MainActivity activity;
    private GameHomeFragment page;
    private UpdateDialog helper;
    /**
     * Download threads write to this list and the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private final DownloadListener recorder = new DownloadListener() {
        public void onStart() { seen.add("start"); }
        public void onDownloadStarted(Download download, StatusSource status) { }
        public void onActive(CacheKey progress, int percent) { seen.add("active"); }
        public void onPaused(CacheKey info, int percent) { seen.add("paused"); }
        public void onFailed(CacheKey info) { seen.add("failed"); }
        public void onInstalled(CacheKey info) { }
        public void onFinished(CacheKey info) { seen.add("finished"); }
    };

    @Before
    public void setUp() throws Exception {
        new Random(1).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Drops every non-digit, so a header like bytes=50000- gives 50000.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            if (path.endsWith("missing.apk")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // A ranged request gets 206 and the remaining length; any other request gets 200 and
            // the full length.
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // Only a first request for slow.apk splits at 50000. In every other case split
                // equals from, the first write is empty and the rest goes out at once.
                int split = path.endsWith("slow.apk") && from == 0 ? 50_000 : from;
                out.write(body, from, split - from);
                out.flush();
                if (split != from) {
                    // Waits at most 10 seconds; after that the rest is sent whether or not the
                    // latch opened.
                    release.await(10, TimeUnit.SECONDS);
                }
                out.write(body, split, body.length - split);
            } catch (Exception ignored) {
            }
        });
        server.start();
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        // The download library keeps the context and folders of the first app it met: this test's app is new.
        AppUtils.appContext = null;
        StorageDirs.externalRootDir = null;
        StorageDirs.appDir = null;
        // Clearing the roots here and in tearDown keeps this test's app from using folders cached
        // for another app.
        forgetFileProviderRoots();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        page = (GameHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_game_home));
        helper = page.getViewModel();
        UpdateDialog.current = helper;
    }

    /** The file provider keeps the folders of the first app it met; this test's app (and the next) are new. */
    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        forgetFileProviderRoots();
        // Opens the latch so that any handler still blocked on slow.apk can end before the server
        // stops.
        release.countDown();
        server.stop(0);
    }

    /** The bar's last step for the app at name; the recorder listens beside the bar's own listener. */
    private void download(String name) {
        helper.pendingUrls.clear();
        helper.pendingUrls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name);
        // Request code 2 with RESULT_OK starts the download for the queued URL.
        helper.onActivityResult(2, Activity.RESULT_OK);
        // The recorder is added at index 1, beside the bar's own listener.
        helper.controller.addListener(1, recorder);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, idling the main looper each round so that callbacks posted by
        // download threads run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String dialogTitle() {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still showing.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(ViewIds.title)).getLayout().getText().toString();
    }

    @Test
    public void theBarDownloadsTheAppAndShowsTheDownloadedDialog() throws Exception {
        // Without the storage permission the download asks for it first, and starts once it is granted.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download("app.apk");
        Intent ask = null;
        // Polls the same way await does, but keeps the first started activity's intent.
        for (int i = 0; i < 500 && ask == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
            ask = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        assertEquals(TTDelegateActivity.class.getName(), ask.getComponent().getClassName());
        // The state is still 0, so nothing was downloaded before the grant.
        assertEquals(0, UpdateDialog.lastState.what);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Builds the delegate activity from the captured intent and gives it a granted result for
        // request 1, which lets the download go on.
        Robolectric.buildActivity(TTDelegateActivity.class, ask).setup().get().onRequestPermissionsResult(1,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        File file = (File) UpdateDialog.lastState.payload;
        // The file is saved under the app's shellColrApp folder.
        assertTrue(file.getPath().contains("shellColrApp"));
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // The recorder saw start first, at least one active update, and finished last.
        assertEquals("start", seen.get(0));
        assertTrue(seen.contains("active"));
        assertEquals("finished", seen.get(seen.size() - 1));
        assertEquals("下载完成", dialogTitle());
    }

    @Test
    public void aFailingAddressShowsTheRetryDialog() throws Exception {
        // The server answers 404 for this name.
        download("missing.apk");
        await(() -> seen.contains("failed"));
        assertEquals("下载失败", dialogTitle());
        // The failure dialog's button starts AdActivity.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btn).performClick();
        assertEquals(AdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With the server stopped, a fresh download of a name the server would serve must also end
        // in failed.
        server.stop(0);
        seen.clear();
        download("app.apk");
        await(() -> seen.contains("failed"));
    }

    @Test
    public void barTapsPauseAndResumeAndTheWholeFileArrives() throws Exception {
        download("slow.apk");
        // Waits until some bytes have been written, so the tap below lands while the first 50000
        // bytes are coming in.
        await(() -> helper.controller.downloadInfo != null && helper.controller.downloadInfo.getCurBytes() > 0);
        // The first tap on the bar button pauses the download, and the latch is opened afterwards
        // so the stalled request can end.
        page.binding.commonBottom.btn.performClick();
        release.countDown();
        await(() -> seen.contains("paused"));
        File file = new File(helper.controller.downloadInfo.getTargetFilePath());
        // The paused file is shorter than the full body.
        assertTrue(file.length() < body.length);
        // The second tap resumes, and the same target file must end up holding the whole body.
        page.binding.commonBottom.btn.performClick();
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }
}
