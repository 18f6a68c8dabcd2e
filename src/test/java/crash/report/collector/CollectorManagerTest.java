/*
 * Checks that the shared CollectorManager.instance, run under Robolectric, fills a ReportData's
 * json for every CollectScene. The json it checks holds an activity trace built from lifecycle
 * events, the pid, a battery value, a logcat array, a business name and a crash uuid that changes
 * on each collect call. A second test gives the shadowed ActivityManager one running task and
 * checks how that task is written under running_tasks. Both tests go through the static instance
 * rather than a manager they build.
 */
package crash.report.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Context;

import crash.report.sdk.core.CollectScene;
import crash.report.sdk.core.data.ReportData;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CollectorManagerTest {

    @Test
    public void eachSceneFillsTheTraceOfOpenedAndClosedScreensThePidAndTheLogcat() throws Exception {
        // setup() takes the activity through create, start and resume; pausing, stopping and
        // destroying it afterwards should make Activity the last stopped screen and the first
        // entry of finish_activities.
        ActivityController<Activity> closed = Robolectric.buildActivity(Activity.class).setup();
        closed.pause().stop().destroy();
        // Created after the first one and never stopped, so ListActivity is expected as the last
        // created screen and the first alive one.
        Robolectric.buildActivity(ListActivity.class).setup();

        // Starts null so the first scene passes; each later uuid is checked against the one just
        // before it.
        String previousUuid = null;
        for (CollectScene scene : CollectScene.values()) {
            // The manager MyApplication made on start.
            ReportData report = CollectorManager.instance.collect(scene, new ReportData());
            // The same trace is expected whatever the scene, since no activity changes state
            // inside the loop.
            JSONObject trace = report.json.getJSONObject("activity_trace");
            assertEquals(ListActivity.class.getName(), trace.getJSONObject("last_create_activity").getString("name"));
            assertEquals(Activity.class.getName(), trace.getJSONObject("last_stop_activity").getString("name"));
            assertEquals(ListActivity.class.getName(), trace.getJSONArray("alive_activities").getJSONObject(0).getString("name"));
            assertEquals(Activity.class.getName(), trace.getJSONArray("finish_activities").getJSONObject(0).getString("name"));
            assertEquals(android.os.Process.myPid(), report.json.getInt("pid"));
            // Only the type is fixed: the battery value must be an Integer, whatever its level.
            assertTrue(report.json.get("battery") instanceof Integer);
            // The logcat excerpt is what `logcat` printed; where no logcat program is on the
            // JVM's PATH (as under Robolectric on a build machine) the exec fails and it is empty.
            assertTrue(report.json.get("logcat") instanceof JSONArray);
            assertEquals("default", report.json.getString("business"));
            String uuid = report.json.getString("crash_uuid");
            assertNotEquals(previousUuid, uuid);
            previousUuid = uuid;
        }
        // Read after every scene has run: the manager is expected to end with three collectors.
        assertEquals(3, CollectorManager.instance.collectors.size());
    }

    @Test
    public void aRunningTaskWithoutATopActivityIsStillListed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.id = 7;
        task.baseActivity = new ComponentName(app, Activity.class);
        // The shadowed ActivityManager now reports this one task, whose topActivity is left null.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // A null report is passed, so collect has to return a ReportData of its own for json to be
        // read from.
        ReportData report = CollectorManager.instance.collect(CollectScene.APP_INFO, null);

        JSONObject listed = report.json.getJSONArray("running_tasks").getJSONObject(0);
        assertEquals(7, listed.getInt("id"));
        assertEquals(task.baseActivity.toString(), listed.getString("baseActivity"));
        assertFalse(listed.has("topActivity"));
    }
}
