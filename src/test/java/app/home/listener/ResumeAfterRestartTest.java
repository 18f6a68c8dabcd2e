/*
 * Checks that a download stopped part way resumes from its byte offset after the in-memory engine
 * is cleared and the SQLite cache's service is replaced. The server records each Range header and
 * holds the first full response after 50_000 bytes until the release latch opens, so the bottom
 * button can be clicked while data is still arriving. After the simulated restart a second
 * download of the same URL must find the saved offset, ask only for the rest, and finish a file
 * equal to the served body.
 */
package app.home.listener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.ads.download.util.AppUtils;
import app.download.sdk.core.engine.ipc.IpcTaskCache;
import app.download.service.Downloader;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.ss.android.socialbase.downloader.downloader.SqlDownloadCacheService;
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

/** The download records kept in the SQLite cache bring a paused download back after the app restarts. */
@RunWith(RobolectricTestRunner.class)
public class ResumeAfterRestartTest {
    /**
     * 200_000 bytes from Random(2), so the final file check catches any wrongly joined part.
     */
    private final byte[] body = new byte[200_000];
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * The Range header of each request in order, "null" when absent; the test expects exactly two.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private Application app;
    private GameHomeFragment page;
    private UpdateDialog helper;
    private SqlDownloadCacheService cacheService;

    @Before
    public void setUp() throws Exception {
        new Random(2).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // A request from 0 sends 50_000 bytes and waits on release; a ranged request has
                // split equal to from, so it sends everything without waiting.
                int split = from == 0 ? 50_000 : from;
                out.write(body, from, split - from);
                out.flush();
                if (split != from) {
                    release.await(10, TimeUnit.SECONDS);
                }
                out.write(body, split, body.length - split);
            } catch (Exception ignored) {
            }
        });
        server.start();
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        // The download library's statics belong to the first app they met: this test's app is new.
        AppUtils.appContext = null;
        StorageDirs.externalRootDir = null;
        StorageDirs.appDir = null;
        forgetFileProviderRoots();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = activity.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered before the page is opened, so any bind the download library makes reaches
        // this instance.
        startCacheService();
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        page = (GameHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_game_home));
        helper = page.getViewModel();
        UpdateDialog.current = helper;
    }

    /** The cache's service (of the manifest) as a bind reaches it; Robolectric runs no service by itself. */
    private void startCacheService() {
        // Creates the service and registers its binder for the intent, so bindService with that
        // intent gets it.
        cacheService = Robolectric.setupService(SqlDownloadCacheService.class);
        ComponentName name = new ComponentName(app, SqlDownloadCacheService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SqlDownloadCacheService.class), name, cacheService.onBind(null));
    }

    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        forgetFileProviderRoots();
        // Opens the latch so a handler still waiting ends before the server stops.
        release.countDown();
        server.stop(0);
    }

    private void download() {
        helper.pendingUrls.clear();
        helper.pendingUrls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/slow.apk");
        helper.onActivityResult(2, Activity.RESULT_OK);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aPausedDownloadIsResumedFromItsOffsetAfterARestart() throws Exception {
        download();
        // Waits until some bytes have arrived, so the offset taken later is above 0.
        await(() -> helper.controller.downloadInfo != null && helper.controller.downloadInfo.getCurBytes() > 0);
        page.binding.commonBottom.btn.performClick();
        // Lets the held first response finish; a write to a client that stopped reading fails into
        // the ignored catch.
        release.countDown();
        await(() -> helper.controller.downloadInfo.getStatus() == -2);
        long offset = helper.controller.downloadInfo.getCurBytes();
        File file = new File(helper.controller.downloadInfo.getTargetFilePath());
        // The file on disk holds exactly the counted bytes, strictly between 0 and 200_000.
        assertTrue(offset > 0 && offset < body.length && file.length() == offset);

        // The restart: the engine's memory and the download library's singletons are gone, the cache's service is new.
        IpcTaskCache engine = IpcTaskCache.instance;
        // Empties the in-memory task store, drops the SQLite cache handle and the Downloader
        // singleton, so none of them can supply the task afterwards.
        engine.store.clearTasks();
        engine.taskStores.clear();
        engine.sqlCache = null;
        Downloader.instance = null;
        // The old service is destroyed and a new one is bound in its place.
        cacheService.onDestroy();
        startCacheService();

        Object old = helper.controller;
        download();
        // A new controller shows the second download started from scratch.
        assertTrue(old != helper.controller);
        await(() -> helper.controller.downloadInfo != null && helper.controller.downloadInfo.getStatus() == -2);
        // The new task reaches status -2 carrying the offset saved before the restart.
        assertEquals(offset, helper.controller.downloadInfo.getCurBytes());
        page.binding.commonBottom.btn.performClick();
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        // One full request, then one resumed from the saved offset: nothing was fetched from 0
        // again.
        assertEquals(Arrays.asList("null", "bytes=" + offset + "-"), ranges);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }

}
