/*
 * Tests the page-event tracking and log uploads that MyApplication starts, with a local HttpServer
 * recording each request's URL and body and answering with whatever status and reply the test
 * sets. Page events are made by opening and pausing a plain Activity and letting AppLog's worker
 * looper run; results are read straight from AppLog's SQLite tables. BatchEventUploader and
 * ConfigUploader are built on AppLog's shared database, settings and config, so they send exactly
 * what the app stored, and the tests check which rows survive each reply.
 */
package app.log.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.bytedance.embedapplog.AppLog;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.sdk.net.UriConfig;
import app.sdk.analytics.model.EventMisc;
import app.sdk.analytics.model.EventRecord;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// MyApplication starts the tracker and AppLog; a local server stands for the log server.
@RunWith(RobolectricTestRunner.class)
public class PageAnalyticsTest {
    /**
     * Filled on the server's thread and read by the test thread, hence synchronized lists.
     */
    private final List<String> urls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by tests and read on the server's thread, hence volatile.
     */
    private volatile int status = 200;
    private volatile String reply = "{}";
    private HttpServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        idleWorker(); // the app's own first round (to the unreachable log_server) is over
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            urls.add(exchange.getRequestURI().toString());
            bodies.add(body.toString(StandardCharsets.UTF_8));
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Sends every later upload to this server's chosen port.
        UriConfig.current = new UriConfig("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void idleWorker() {
        // Runs every message pending on AppLog's worker looper, where events are stored.
        shadowOf(AppLog.worker.getLooper()).idle();
    }

    private static void openAndLeaveAScreen() throws InterruptedException {
        // Creates, starts and resumes a plain Activity; the 50 ms sleep before pause gives the
        // page a duration of at least 50.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        idleWorker();
        Thread.sleep(50);
        screen.pause();
        idleWorker();
    }

    private static List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        // Returns column 0 of every row as a string, in query order.
        try (Cursor cursor = AppLog.database.openHelper.getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    private static BatchEventUploader sender() {
        // A new uploader on AppLog's database, settings and config, so it sends what the app
        // stored.
        return new BatchEventUploader(RuntimeEnvironment.getApplication(), AppLog.database, AppLog.settings, AppLog.config);
    }

    @Test
    public void openingAndLeavingAScreenStoresTwoPageEvents() throws Exception {
        openAndLeaveAScreen();

        // Ordered by rowid, so the open event comes before the leave event.
        List<String> params = column("SELECT params FROM eventv3 WHERE event='bav2b_page' ORDER BY rowid");
        assertEquals(2, params.size());
        JSONObject opened = new JSONObject(params.get(0));
        JSONObject left = new JSONObject(params.get(1));
        assertEquals(Activity.class.getName(), opened.getString("page_key"));
        // The open event has no duration yet (-1) and marks a new page.
        assertEquals(-1, opened.getLong("duration"));
        assertEquals(1, opened.getInt("new_page"));
        assertEquals(Activity.class.getName(), left.getString("page_key"));
        assertTrue(left.getLong("duration") >= 50);
    }

    @Test
    public void theSenderPostsTheSessionAsOnePackAndDeletesItOn200() throws Exception {
        openAndLeaveAScreen();

        assertTrue(sender().send());

        assertEquals(1, bodies.size());
        assertTrue(urls.get(0).startsWith("/service/2/app_log/?device_id="));
        JSONObject pack = new JSONObject(bodies.get(0));
        assertEquals(2, pack.getJSONArray("event_v3").length());
        assertEquals(1, pack.getJSONArray("launch").length());
        assertEquals(AppLog.config.getHeader().getString("device_id"), pack.getJSONObject("header").getString("device_id"));
        // After a 200 reply both the pack and its source events are gone.
        assertEquals(Collections.emptyList(), column("SELECT _fail FROM pack"));
        assertEquals(Collections.emptyList(), column("SELECT event FROM eventv3"));
    }

    @Test
    public void aRefusedPackIsKeptWithItsFailureAndSentLater() throws Exception {
        openAndLeaveAScreen();
        BatchEventUploader sender = sender();

        status = 500;
        assertFalse(sender.send());
        // A 500 reply keeps the pack with a failure count of 1.
        assertEquals(Collections.singletonList("1"), column("SELECT _fail FROM pack"));

        status = 200;
        assertTrue(sender.send());
        assertEquals(2, bodies.size());
        // The second send posts the same stored pack again.
        assertEquals(bodies.get(0), bodies.get(1));
        assertEquals(Collections.emptyList(), column("SELECT _fail FROM pack"));
    }

    @Test
    public void ofPacksBuiltInTheSameMillisecondOnlyTheSentOnesAreDeleted() throws Exception {
        // All three packs share one local_time_ms.
        long time = Long.MAX_VALUE / 2;
        for (int i = 0; i < 3; i++) {
            AppLog.database.openHelper.getWritableDatabase().execSQL(
                    "INSERT INTO pack (local_time_ms,_data,_fail,_full) VALUES (?,?,0,0)", new Object[]{time, "{\"n\":" + i + "}"});
        }

        assertTrue(sender().send());

        assertEquals(2, bodies.size());
        // One send posted two packs, and of the three same-time rows exactly one remains, unsent
        // with _fail 0, so deletion matched the sent rows rather than the timestamp.
        assertEquals(Collections.singletonList("0"), column("SELECT _fail FROM pack WHERE local_time_ms=" + time));
    }

    @Test
    public void miscRowsAfterAFullPackGoInTheNextPack() throws Exception {
        String session = AppLogHolder.getCallback().getItem().sessionId;
        // 200 events plus one misc row in the same session fill more than one pack.
        for (int i = 0; i < 200; i++) {
            EventRecord event = new EventRecord();
            event.sessionId = session;
            AppLog.database.save(event);
        }
        EventMisc misc = new EventMisc();
        misc.sessionId = session;
        misc.logType = "log";
        AppLog.database.save(misc);

        assertTrue(sender().send());

        int events = 0;
        int logs = 0;
        for (String body : bodies) {
            JSONObject pack = new JSONObject(body);
            events += pack.optJSONArray("event") != null ? pack.getJSONArray("event").length() : 0;
            JSONArray logData = pack.optJSONArray("log_data");
            logs += logData != null ? logData.length() : 0;
        }
        // All 200 events and the one log arrive, whichever pack holds them.
        assertEquals(200, events);
        assertEquals(1, logs);
    }

    @Test
    public void theActivationBacksOffUntilSuccessThenIsNeverPostedAgain() {
        ConfigUploader activation = new ConfigUploader(app, AppLog.config);

        reply = "{\"message\":\"fail\"}";
        // Each failed reply moves one step further along retryIntervals.
        assertEquals(RetryPolicy.retryIntervals[0], activation.nextDelay());
        assertEquals(RetryPolicy.retryIntervals[1], activation.nextDelay());
        assertTrue(urls.get(0).startsWith("/service/2/app_alert_check/?device_id="));
        assertTrue(urls.get(0).contains("&timezone="));

        reply = "{\"message\":\"success\"}";
        // More than 365 days, that is more than 31,536,000,000 ms.
        assertTrue(activation.nextDelay() > 365L * 24 * 3600 * 1000);
        assertTrue(activation.nextDelay() > 365L * 24 * 3600 * 1000);
        // Three posts: two failures and one success; the fourth call posted nothing.
        assertEquals(3, urls.size());
    }

    @Test
    public void withoutANetworkNextDelayWaitsAndSendsNothing() throws Exception {
        openAndLeaveAScreen();
        BatchEventUploader sender = sender();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Without a network nextDelay waits 60000 ms, sends nothing and keeps both event rows.
        assertEquals(60000, sender.nextDelay());
        assertEquals(0, bodies.size());
        assertEquals(2, column("SELECT event FROM eventv3").size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        long delay = sender.nextDelay();
        assertEquals(1, bodies.size());
        // With the network back, one pack goes out and the next delay falls in (29000, 30000] ms.
        assertTrue(delay > 29000 && delay <= 30000);
    }
}
