/*
 * Drives the crash SDK's ANR reporter against a local HTTP server that each test starts on a free
 * port. setUp points the shared upload URL at that server. The /crash handler gunzips the body
 * when the request says so, parses it as JSON and queues it for the test. It then answers with the
 * status field, so a test makes an upload fail by setting that field beforehand. The tests cover a
 * successful upload deleting its stored report, a failed one keeping the URL and body on disk,
 * empty input being dropped, the network check recording the state and rescheduling itself, and an
 * uncaught exception producing a report.
 */
package app.anr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;

import app.crash.sdk.core.util.HandlerHolder;
import app.crash.sdk.core.util.NetworkStateReporter;
import com.sun.net.httpserver.HttpServer;
import crash.report.sdk.core.Config;
import lib.common.base.util.io.ImageLoader;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnrReporterTest {
    /**
     * The server's handler thread adds to this queue and the test thread polls it with a timeout,
     * so the queue is the hand-off between them.
     */
    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    /**
     * volatile because the handler thread reads the status that the test thread sets.
     */
    private volatile int status = 200;
    private HttpServer server;
    private File dir;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back through
        // getAddress below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/crash", exchange -> {
            try (InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
                // The body is queued before the status is sent, so it is already waiting by the
                // time the reporter sees the response.
                received.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // The setting R.string.crash_upload_url would give, pointed at the test's server.
        Config.settings.uploadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/crash";
        // The folder where pending report files are kept, whose contents the tests inspect.
        dir = ImageLoader.getDirectory(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void uploadPostsTheReportAndDeletesItsFile() throws Exception {
        AnrReporter.instance.uploadAnr(new JSONObject().put("pid", 42));

        JSONObject body = received.poll(5, TimeUnit.SECONDS);
        assertEquals(42, body.getInt("pid"));
        // The reporter adds an upload_scene field to the body, set to "direct" here.
        assertEquals("direct", body.getString("upload_scene"));
        // An empty array, not null, means the folder exists and the report file was removed after
        // the 200 answer.
        assertArrayEquals(new String[0], dir.list());
    }

    @Test
    public void aFailedUploadKeepsTheReportFile() throws Exception {
        // Set before the upload so that the handler answers 500.
        status = 500;
        AnrReporter.instance.uploadAnr(new JSONObject().put("pid", 42));

        assertEquals(42, received.poll(5, TimeUnit.SECONDS).getInt("pid"));
        File[] kept = dir.listFiles();
        assertEquals(1, kept.length);
        // A kept file is named anr_ followed by digits, with the .npth suffix.
        assertTrue(kept[0].getName().matches("anr_\\d+\\.npth"));
        // The stored file wraps the request: the target url and the original body under "body".
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(kept[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(Config.settings.uploadUrl, stored.getString("url"));
        assertEquals(42, stored.getJSONObject("body").getInt("pid"));
    }

    @Test
    public void anEmptyReportIsNeitherStoredNorSent() throws Exception {
        AnrReporter.instance.uploadAnr(new JSONObject());
        AnrReporter.instance.uploadAnr(null);

        // Half a second with nothing received is taken as proof that no upload happened.
        assertNull(received.poll(500, TimeUnit.MILLISECONDS));
        // The folder may not exist at all if nothing was ever stored.
        assertTrue(dir.list() == null || dir.list().length == 0);
    }

    @Test
    public void theNetworkCheckReportsTheStateAndSchedulesItsFollowUp() {
        // MyApplication posted the check on the crash SDK's handler.
        Handler handler = HandlerHolder.getHandler();
        // idle runs only the tasks that are due now, here the check that was already queued, and
        // leaves delayed ones waiting.
        ShadowLooper looper = shadowOf(handler.getLooper());
        looper.idle();
        assertEquals(Boolean.TRUE, NetworkStateReporter.lastState);
        // After running, the check has queued its next run 15000 ms ahead on the same looper.
        assertEquals(15000L, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());

        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the next check run must record false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        handler.post(new NetworkCheckTask(app));
        looper.idle();
        assertEquals(Boolean.FALSE, NetworkStateReporter.lastState);
    }

    @Test
    public void anUncaughtExceptionsReportReachesTheServer() throws Exception {
        // The exception escapes the thread, so the process-wide uncaught-exception handling is
        // what produces the report checked below.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        crashing.join();

        JSONObject body = received.poll(10, TimeUnit.SECONDS);
        // The report carries this process's id, plus activity_trace and logcat sections.
        assertEquals(android.os.Process.myPid(), body.getInt("pid"));
        assertTrue(body.has("activity_trace"));
        assertTrue(body.has("logcat"));
        assertEquals("direct", body.getString("upload_scene"));
    }
}
