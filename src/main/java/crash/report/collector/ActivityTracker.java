/*
 * Records Android activity lifecycle events for crash reports. When built with an Application, it
 * registers its callbacks. These overwrite the latest class name and wall-clock time for each of
 * create, start, resume, pause and stop. They also keep two parallel list pairs: one for
 * activities created but not yet destroyed, and one for activities already destroyed. The JSON
 * getters turn those pairs into arrays of name/time objects that ReportCollector reads when it
 * fills a report.
 */
package crash.report.collector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {

    /**
     * Kept even when it is not an Application, because ReportCollector uses it to reach the
     * ActivityManager.
     */
    public Context context;

    public Application application;

    /**
     * Each last*Activity holds a class name, and its matching last*Time holds the
     * System.currentTimeMillis value of that event; both stay null and 0 until the first such
     * callback arrives.
     */
    public String lastCreateActivity;

    public long lastCreateTime;

    public String lastStartActivity;

    public long lastStartTime;

    public String lastResumeActivity;

    public long lastResumeTime;

    public String lastPauseActivity;

    public long lastPauseTime;

    public String lastStopActivity;

    public long lastStopTime;

    /**
     * Parallel with aliveTimes, so index i of one list belongs to index i of the other, and every
     * add or remove must touch both lists.
     */
    public List<String> aliveActivities = new ArrayList();

    public List<Long> aliveTimes = new ArrayList();

    /**
     * Parallel with finishedTimes and only ever appended to, holding the time each activity was
     * destroyed.
     */
    public List<String> finishedActivities = new ArrayList();

    public List<Long> finishedTimes = new ArrayList();

    /**
     * Raised on each resume and lowered on each pause, so starting from 0 it counts resumed
     * activities.
     */
    public int foregroundCount;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityTracker.this.lastCreateActivity = activity.getClass().getName();
            ActivityTracker.this.lastCreateTime = System.currentTimeMillis();
            // Duplicates are kept, so two live instances of one class give two entries.
            ActivityTracker.this.aliveActivities.add(ActivityTracker.this.lastCreateActivity);
            ActivityTracker.this.aliveTimes.add(Long.valueOf(ActivityTracker.this.lastCreateTime));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String name = activity.getClass().getName();
            // indexOf matches the first entry with this class name, so with duplicates the
            // earliest-created entry is removed. An activity created before registration gives -1,
            // so nothing is removed, yet it is still appended to the finished list.
            int i = ActivityTracker.this.aliveActivities.indexOf(name);
            if (i > -1 && i < ActivityTracker.this.aliveActivities.size()) {
                ActivityTracker.this.aliveActivities.remove(i);
                ActivityTracker.this.aliveTimes.remove(i);
            }
            ActivityTracker.this.finishedActivities.add(name);
            ActivityTracker.this.finishedTimes.add(Long.valueOf(System.currentTimeMillis()));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ActivityTracker.this.lastPauseActivity = activity.getClass().getName();
            ActivityTracker.this.lastPauseTime = System.currentTimeMillis();
            ActivityTracker.this.foregroundCount = ActivityTracker.this.foregroundCount - 1;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityTracker.this.lastResumeActivity = activity.getClass().getName();
            ActivityTracker.this.lastResumeTime = System.currentTimeMillis();
            ActivityTracker.this.foregroundCount = ActivityTracker.this.foregroundCount + 1;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ActivityTracker.this.lastStartActivity = activity.getClass().getName();
            ActivityTracker.this.lastStartTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityTracker.this.lastStopActivity = activity.getClass().getName();
            ActivityTracker.this.lastStopTime = System.currentTimeMillis();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    public ActivityTracker(@NonNull Context context) {
        this.context = context;
        // Callbacks are registered only when the context is itself an Application; for any other
        // context the tracker never updates and both getters return empty arrays.
        if (context instanceof Application) {
            this.application = (Application) context;
        }
        if (this.application != null) {
            this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public final JSONArray getAliveActivities() {
        JSONArray array = new JSONArray();
        if (this.aliveActivities == null || this.aliveActivities.isEmpty()) {
            return array;
        }
        // A Throwable mid-loop, such as aliveTimes being shorter than aliveActivities, keeps the
        // entries added so far, and that partial array is returned.
        try {
            for (int i = 0; i < this.aliveActivities.size(); i++) {
                array.put(buildActivityJson(this.aliveActivities.get(i), this.aliveTimes.get(i).longValue()));
            }
        } catch (Throwable ignored) {
        }
        return array;
    }

    /**
     * Android's JSONObject.put drops the key when the value is null, so before any create event
     * the create entry is just {"time":0}.
     */
    public final JSONObject buildActivityJson(String activity, long time) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", activity);
            json.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public final JSONArray getFinishedActivities() {
        JSONArray array = new JSONArray();
        if (this.finishedActivities == null || this.finishedActivities.isEmpty()) {
            return array;
        }
        try {
            for (int i = 0; i < this.finishedActivities.size(); i++) {
                array.put(buildActivityJson(this.finishedActivities.get(i), this.finishedTimes.get(i).longValue()));
            }
        } catch (Throwable ignored) {
        }
        return array;
    }
}
