/*
 * Tests the install-side APK tools through the real home page. setUp builds an APK with aapt from
 * a one-line manifest and serves it from a local HTTP server on every path. It also resets the
 * download library's static context, its storage folders and the file provider's cached roots,
 * then starts MainActivity and opens the game home tab. That tab's UpdateDialog becomes the helper
 * and UpdateDialog.current, so each test works with a freshly bound app. The await helper keeps
 * idling the main looper while download threads finish, so that callbacks they post get run.
 */
package app.home.listener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import app.ads.download.impl.core.apk.parser.ManifestException;
import app.ads.download.util.AppUtils;
import app.ids.ViewIds;
import app.model.Download;
import app.model.DownloadInfo;
import app.model.DownloadListener;
import app.model.StatusSource;
import app.ui.CacheKey;
import app.util.DownloadController;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.sun.net.httpserver.HttpServer;

import storage.dirs.StorageDirs;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The install step's APK tools: the manifest's package, the MD5 check, and performAction's open-app and market steps. */
@RunWith(RobolectricTestRunner.class)
public class ApkToolsTest {
    /**
     * The package written into every built manifest, which the tests expect back from the parser
     * and from the install broadcast.
     */
    private static final String PKG = "com.example.tiny";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Bytes of the APK built in setUp, which the server returns for every request.
     */
    private byte[] apk;
    private HttpServer server;
    private MainActivity activity;
    private UpdateDialog helper;
    /**
     * Download threads write to this list and the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();

    /** A small APK built with Debian's aapt from the given manifest attributes. */
    private byte[] buildApk(String attributes) throws Exception {
        // Each build gets its own folder, which the rule removes after the test.
        File dir = tmp.newFolder();
        Files.write(new File(dir, "AndroidManifest.xml").toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + PKG + "\" " + attributes + "/>").getBytes("UTF-8"));
        // Needs aapt on the PATH and the framework resources at this fixed path. inheritIO puts
        // aapt's errors in the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "AndroidManifest.xml", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", "out.apk").directory(dir).inheritIO().start();
        // A non-zero exit fails here, rather than later with a missing out.apk.
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(new File(dir, "out.apk").toPath());
    }

    @Before
    public void setUp() throws Exception {
        apk = buildApk("android:versionCode=\"7\" android:versionName=\"1.2\"");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same APK, so the name in a URL only serves to make URLs, and with
        // them download ids, distinct.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        // The state is static, so it is reset here to drop what an earlier test left.
        UpdateDialog.lastState = new UpdateDialog.State(0, null);
        // The download library keeps a static context and folders from the first app it met.
        // Clearing them lets it bind to this test's new app.
        AppUtils.appContext = null;
        StorageDirs.externalRootDir = null;
        StorageDirs.appDir = null;
        forgetFileProviderRoots();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting storage up front keeps downloads from taking the permission-request detour.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Finds the tab by its fragment's position and clicks it. The looper then runs, so the
        // fragment is attached before it is looked up by tag.
        int tab = Arrays.asList(activity.tabHelper.fragmentClasses).indexOf(GameHomeFragment.class);
        activity.tabHelper.tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
        shadowOf(getMainLooper()).idle();
        GameHomeFragment page = (GameHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.tab_game_home));
        // The page's view model is the UpdateDialog whose state changes the tests watch through
        // lastState.
        helper = page.getViewModel();
        UpdateDialog.current = helper;
    }

    private static void forgetFileProviderRoots() throws Exception {
        // FileProvider caches path roots in the static sCache map. Reflection clears it so roots
        // worked out for an earlier app are not reused.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        forgetFileProviderRoots();
        server.stop(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds. Each round idles the main looper so that
        // callbacks posted by download threads run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Asserting once more at the end makes a timeout fail with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Pending main-thread work runs first, so the latest dialog reflects the newest state.
     */
    private static String dialogTitle() {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text the title view has laid out, which is what the user sees.
        return ((TextView) dialog.findViewById(ViewIds.title)).getLayout().getText().toString();
    }

    /** A controller for a model with the given package and MD5, its options' link and download modes, started as the bar starts it. */
    private DownloadController start(String packageName, String md5, int linkMode, int downloadMode) {
        DownloadInfo.DownloadInfoBuilder builder = new DownloadInfo.DownloadInfoBuilder();
        // The package name and MD5 go into the path, so each call gets a different URL and
        // therefore a different id below.
        builder.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + packageName + md5 + ".apk";
        // The anonymous subclass makes getMd5 return the checksum under test, which may be null.
        DownloadInfo download = new DownloadInfo(builder) {
            @Override
            public String getMd5() {
                return md5;
            }
        };
        download.id = download.url.hashCode();
        download.packageName = packageName;
        DownloadController controller = new DownloadController();
        // The link mode and download mode choose what performAction does. The status source
        // reports that it is not running and not added to the download manager.
        controller.setContext(activity).setRequest(download).setFileInfo(new StatusSource() {
            public int getLinkMode() { return linkMode; }
            public int getDownloadMode() { return downloadMode; }
            public boolean isAddToDownloadManage() { return false; }
            public boolean isRunning() { return false; }
        });
        controller.addListener(0, new DownloadListener() {
            // As soon as the download starts, performAction is asked for action 2 on this
            // download's id.
            public void onStart() { controller.performAction(download.id, 2); }
            public void onDownloadStarted(Download d, StatusSource status) { }
            public void onActive(CacheKey progress, int percent) { }
            public void onPaused(CacheKey info, int percent) { }
            // Outcomes are tagged with the MD5 so that two downloads running at once can be told
            // apart.
            public void onFailed(CacheKey info) { seen.add("failed " + md5); }
            public void onInstalled(CacheKey info) { }
            public void onFinished(CacheKey info) { seen.add("finished " + md5); }
        });
        controller.startDownload();
        return controller;
    }

    @Test
    public void theDownloadedAppsPackageComesFromItsManifestForTheDialogAndTheInstallReceiver() throws Exception {
        // Queues one URL and gives the helper an OK result for request 2, which starts the bar's
        // download.
        helper.pendingUrls.clear();
        helper.pendingUrls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
        helper.onActivityResult(2, Activity.RESULT_OK);
        // The DOWNLOADED state carries the downloaded File as its payload.
        await(() -> UpdateDialog.lastState.what == UpdateDialog.DOWNLOADED);
        File file = (File) UpdateDialog.lastState.payload;
        PackageInfo info = AppUtils.parseApkManifest(file);
        // 7 and 1.2 are the versionCode and versionName given to buildApk in setUp.
        assertEquals(PKG + " 7 1.2", info.packageName + " " + info.versionCode + " " + info.versionName);
        // The downloaded-state title of the helper's dialog.
        assertEquals("下载完成", dialogTitle());
        // An ACTION_PACKAGE_ADDED broadcast for PKG moves the state to INSTALLED with PKG as
        // payload. That ties the install receiver to the package read from the manifest.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        shadowOf(getMainLooper()).idle();
        assertEquals(UpdateDialog.INSTALLED, UpdateDialog.lastState.what);
        assertEquals(PKG, UpdateDialog.lastState.payload);
    }

    @Test
    public void aManifestWithoutVersionCodeFailsOnTheVersionCode() throws Exception {
        File file = tmp.newFile("nocode.apk");
        // Built without versionCode, so parsing must throw a ManifestException whose message names
        // the versionCode failure.
        Files.write(file.toPath(), buildApk("android:versionName=\"1.2\""));
        try {
            AppUtils.parseApkManifest(file);
            // Reached only if parsing succeeded, which counts as a failure here.
            throw new AssertionError("parsed");
        } catch (ManifestException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("versionCode获取失败"));
        }
    }

    @Test
    public void theMd5CheckAcceptsAMatchingFileAndRejectsAMismatch() throws Exception {
        // The MD5 of the served bytes as 32 lower-case hex digits; %032x keeps the leading zeros a
        // BigInteger would drop.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        // Both downloads fetch the same bytes with an empty package and modes 0, so only the
        // expected MD5 differs between them.
        DownloadController good = start("", md5, 0, 0);
        DownloadController bad = start("", "0123456789abcdef0123456789abcdef", 0, 0);
        // Waits until each of the two downloads has reported one outcome.
        await(() -> seen.size() == 2);
        assertTrue(seen.toString(), seen.contains("finished " + md5));
        assertTrue(seen.toString(), seen.contains("failed 0123456789abcdef0123456789abcdef"));
        // The file that passed the check stays at its target path.
        assertTrue(new File(good.downloadInfo.getTargetFilePath()).exists());
    }

    @Test
    public void performActionOpensTheInstalledAppAndTheMarketForAnAbsentOne() throws Exception {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        PackageInfo installed = new PackageInfo();
        installed.packageName = PKG;
        // Registers PKG as installed with a launcher activity, so that a launch intent for it
        // resolves.
        pm.installPackage(installed);
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        // With download mode 2 and PKG installed, performAction launches the package's main
        // activity.
        start(PKG, null, 0, 2);
        // This launch goes through the application context, hence the application's shadow.
        await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(main, launch.getComponent());
        // The launch intent carries START_ONLY_FOR_ANDROID set to true.
        assertTrue(launch.getBooleanExtra("START_ONLY_FOR_ANDROID", false));

        // An app that is not installed: with link mode 3, performAction opens its market details
        // page.
        Uri market = Uri.parse("market://details?id=com.example.absent");
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        // Registers an activity that handles market VIEW intents, so the details intent has
        // somewhere to resolve.
        pm.addActivityIfNotPresent(store);
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        pm.addIntentFilterForActivity(store, details);
        start("com.example.absent", null, 3, 0);
        // This start goes through the activity, so the activity's shadow records it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(market, opened.getData());
    }
}
