/*
 * Runs the home page's download against a local HttpServer that counts requests, honours a Range
 * header and can refuse with 503. The first test takes the network and the server away, watches
 * RetryScheduler hold the failed task and leave it while offline, then announces a network and
 * checks that a single retry completes the file. The second test routes the engine through
 * DownloadServiceProxy with a real IndependentProcessDownloadService bound in-process, then
 * disconnects it and compares the proxy's answers. setUp and tearDown reset the statics each test
 * changes, because they outlive a test's app.
 */
package app.home.listener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads.download.util.AppUtils;
import app.download.config.SettingsStore;
import app.download.ipc.DownloadServiceProxy;
import app.download.ipc.RetryScheduler;
import app.download.sdk.core.engine.ipc.IpcTaskCache;
import app.download.service.CacheRegistry;
import app.download.service.DownloadComponentManager;
import app.util.DownloadController;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.ss.android.socialbase.downloader.downloader.IndependentProcessDownloadService;
import com.sun.net.httpserver.HttpServer;

import storage.dirs.StorageDirs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The engine's independent-process proxy and its network retries, on the bar's download against a local server. */
@RunWith(RobolectricTestRunner.class)
public class ProxyAndRetryTest {
    /**
     * Filled from Random(2) in setUp so the saved file can be compared byte for byte; all zeros
     * would hide a misplaced range.
     */
    private final byte[] body = new byte[100_000];
    /**
     * While false, every request is answered 503 with no body.
     */
    private final AtomicBoolean online = new AtomicBoolean(true);
    /**
     * Counts every request, refused ones included.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private Application app;
    private UpdateDialog helper;

    @Before
    public void setUp() throws Exception {
        new Random(2).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Drops every non-digit, so a header such as bytes=30000- gives 30000; without a
            // header the response starts at 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            if (!online.get()) {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            // A ranged request gets 206 and only the remaining bytes: from 30000 the length is
            // 70_000.
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            }
        });
        server.start();
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        // The download library's statics belong to the first app they met: this test's app is new.
        AppUtils.appContext = null;
        StorageDirs.externalRootDir = null;
        StorageDirs.appDir = null;
        // Static, so a scheduler or bound flag left by an earlier test would carry its waiting
        // count or connection into this one.
        RetryScheduler.instance = null;
        DownloadComponentManager.independentServiceHandler.bound = false;
        forgetFileProviderRoots();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = activity.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        GameHomeFragment page = (GameHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_game_home));
        helper = page.getViewModel();
        // Points the static current at this test's helper instead of one from an earlier test.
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
        // Drops the need_independent_process flag the proxy test puts in, so it cannot reach the
        // next test.
        SettingsStore.globalSettings = new JSONObject();
        RetryScheduler.instance = null;
        server.stop(0);
    }

    /** The bar's last step; its controller (the bar lets go of it at the end). */
    private DownloadController download() {
        helper.pendingUrls.clear();
        helper.pendingUrls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
        helper.onActivityResult(2, Activity.RESULT_OK);
        // Read right after the start and returned, because the tests use the controller after the
        // download ends.
        return helper.controller;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 500 rounds of idling plus a 20 ms sleep, about 10 s, then asserts.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aDownloadFailedWithoutNetworkIsRetriedWhenTheNetworkReturnsAndNotBefore() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server answering 503, the first request fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        online.set(false);
        DownloadController controller = download();
        await(() -> controller.downloadInfo != null && controller.downloadInfo.getStatus() == -1);
        // instance is null from setUp until the scheduler takes the failed task; a waitingCount of
        // 1 is that one task.
        await(() -> RetryScheduler.instance != null && RetryScheduler.instance.waitingCount == 1);
        // The task's own runner looks again after its interval: still no network, so it keeps waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Real time for any request a background thread might still send; a count still at 1 shows
        // no retry went out while offline.
        Thread.sleep(200);
        assertEquals(1, requests.get());
        assertEquals(1, RetryScheduler.instance.waitingCount);

        online.set(true);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Announces the restored network by calling each registered callback's onAvailable
        // directly.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        assertArrayEquals(body, Files.readAllBytes(((File) UpdateDialog.lastState.payload).toPath()));
        // One refused request plus one retry that fetched the whole file.
        assertEquals(2, requests.get());
        assertEquals(0, RetryScheduler.instance.waitingCount);
    }

    @Test
    public void theProxyHandsCallsToTheConnectedServiceAndFallsBackWithoutIt() throws Exception {
        // Sends this download through the independent-process path; tearDown resets the settings.
        SettingsStore.globalSettings.put("need_independent_process", 1);
        ComponentName service = new ComponentName(app, IndependentProcessDownloadService.class);
        // Any bind to IndependentProcessDownloadService receives the binder of a real service set
        // up here, in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.setupService(IndependentProcessDownloadService.class).onBind(null));
        DownloadController controller = download();
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        int id = controller.downloadInfo.getId();
        DownloadServiceProxy proxy = IpcTaskCache.independentProxy;
        // The cache registered for this task id is the proxy itself.
        assertSame(proxy, CacheRegistry.getInstance().getCache(id));
        assertNotNull(proxy.aidlService);
        // While aidlService is set, the proxy reports status -3 and accepts an update of the
        // record it just read.
        assertEquals(-3, proxy.getStatus(id));
        assertTrue(proxy.updateDownloadInfo(proxy.getDownloadInfo(id)));

        // Calls onServiceDisconnected on the handler's own bound connection; findFirst().get()
        // throws if the handler never bound.
        shadowOf(app).getBoundServiceConnections().stream().filter(c -> c == DownloadComponentManager.getIndependentServiceHandler()).findFirst().get().onServiceDisconnected(service);
        assertNull(proxy.aidlService);
        // With aidlService gone, getStatus returns 0 while getDownloadInfo still yields a record
        // with status -3.
        assertEquals(0, proxy.getStatus(id));
        assertEquals(-3, proxy.getDownloadInfo(id).getStatus());
    }
}
