/*
 * Fills a crash report with context shared by all scenes. This covers the activity trace, running
 * tasks, app start time, foreground state, pid, battery, plugin and patch info, storage sizes, a
 * logcat tail, session and filter values, a fresh crash id and custom fields. fillReport runs
 * these steps in a fixed order on one ReportData and swallows most failures. A failed step
 * therefore leaves its key empty, zero or absent instead of stopping the report. Global settings
 * come from Config, while the scene selects which custom field providers run.
 */
package crash.report.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import crash.report.sdk.core.CollectScene;
import crash.report.sdk.core.Config;
import crash.report.sdk.core.CustomFieldProvider;
import crash.report.sdk.core.PluginRegistry;
import crash.report.sdk.core.capture.LogcatConfig;
import crash.report.sdk.core.capture.ProcessWatchdog;
import crash.report.sdk.core.capture.StreamReader;
import crash.report.sdk.core.data.ReportData;

import app.image.loader.core.utils.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportCollector {

    /**
     * Key used to look up the custom field providers at the end of fillReport.
     */
    public CollectScene scene;

    /**
     * Captured from Config.registries when the collector is built, so this instance does not see a
     * registry replaced later.
     */
    public PluginRegistry pluginInfo;

    public Context context;

    public ActivityTracker tracker;

    public CollectConfig config;

    public ReportCollector(CollectScene scene, Context context, ActivityTracker tracker, CollectConfig config) {
        this.scene = scene;
        this.context = context;
        this.tracker = tracker;
        this.config = config;
        this.pluginInfo = Config.registries.pluginRegistry;
    }

    public ReportData fillReport(ReportData data) {
        boolean isBackground;
        // A null input gets a fresh ReportData, so the result is never null.
        if (data == null) {
            data = new ReportData();
        }
        // Without a tracker, both activity_trace and running_tasks are omitted.
        if (this.tracker != null) {
            JSONObject activityTrace = new JSONObject();
            try {
                activityTrace.put("last_create_activity", this.tracker.buildActivityJson(this.tracker.lastCreateActivity, this.tracker.lastCreateTime));
                activityTrace.put("last_start_activity", this.tracker.buildActivityJson(this.tracker.lastStartActivity, this.tracker.lastStartTime));
                activityTrace.put("last_resume_activity", this.tracker.buildActivityJson(this.tracker.lastResumeActivity, this.tracker.lastResumeTime));
                activityTrace.put("last_pause_activity", this.tracker.buildActivityJson(this.tracker.lastPauseActivity, this.tracker.lastPauseTime));
                activityTrace.put("last_stop_activity", this.tracker.buildActivityJson(this.tracker.lastStopActivity, this.tracker.lastStopTime));
                activityTrace.put("alive_activities", this.tracker.getAliveActivities());
                activityTrace.put("finish_activities", this.tracker.getFinishedActivities());
            } catch (JSONException e) {
            }
            // Stored even when a put above failed, keeping the keys that were added before the
            // failure.
            data.put("activity_trace", activityTrace);
            JSONArray runningTaskArr = new JSONArray();
            try {
                ActivityManager am = (ActivityManager) this.tracker.context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    // At most five tasks are asked for; since API 21, third-party apps get only a
                    // small subset that includes at least their own tasks.
                    List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(5);
                    if (taskInfoList != null) {
                        for (ActivityManager.RunningTaskInfo info : taskInfoList) {
                            // Tasks without a base activity are skipped, because the package name
                            // below is read from it.
                            if (!(info == null || info.baseActivity == null)) {
                                try {
                                    JSONObject task_info = new JSONObject();
                                    task_info.put("id", info.id);
                                    task_info.put("package_name", info.baseActivity.getPackageName());
                                    task_info.put("description", info.description);
                                    task_info.put("number_of_activities", info.numActivities);
                                    task_info.put("number_of_running_activities", info.numRunning);
                                    // A null value makes put drop the key, so topActivity is
                                    // absent rather than null.
                                    task_info.put("topActivity", info.topActivity != null ? info.topActivity.toString() : null);
                                    task_info.put("baseActivity", info.baseActivity.toString());
                                    runningTaskArr.put(task_info);
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Always present when a tracker exists, as an empty array if the lookup failed.
            data.put("running_tasks", runningTaskArr);
        }
        long startTime = Config.startTime;
        try {
            data.put("start_time", startTime);
            // Formats the same start time as underscore-separated year, month, day, hour, minute
            // and second in the device locale.
            data.put("app_start_time_readable", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date(startTime)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Stays false when the context is null, when no process is foreground, or when the lookup
        // throws, and each of those cases reports is_background true.
        boolean isForeground = false;
        Context currentContext = this.context;
        if (currentContext != null) {
            String packageName = currentContext.getPackageName();
            try {
                android.app.ActivityManager am = (android.app.ActivityManager) currentContext.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                    if (appProcesses != null) {
                        Iterator<android.app.ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
                        while (iterator.hasNext()) {
                            android.app.ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                            // Only the first foreground process is checked
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                // Only the first package of that process is compared, so a
                                // foreground process belonging to another app marks this report as
                                // background.
                                isForeground = packageName.equals(appProcess.pkgList[0]);
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        if (isForeground) {
            isBackground = false;
        } else {
            isBackground = true;
        }
        data.put("is_background", isBackground);
        data.put("pid", android.os.Process.myPid());
        data.put("battery", this.config.batteryLevel);
        // Each plugin package and its version code become one object with package_name and
        // version_code keys.
        Map<String, Integer> plugins = this.pluginInfo.getPluginVersions();
        JSONArray arrayPlugin = new JSONArray();
        try {
            if (plugins != null) {
                for (String pkg : plugins.keySet()) {
                    JSONObject plugin_info = new JSONObject();
                    plugin_info.put("package_name", pkg);
                    plugin_info.put("version_code", plugins.get(pkg));
                    arrayPlugin.put(plugin_info);
                }
            }
            data.json.put("plugin_info", arrayPlugin);
        } catch (Exception e) {
        }
        try {
            data.json.put("miniapp_id", 0);
            data.json.put("miniapp_version", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // patch_info is always written, as an empty array when there are no patches.
        List<String> patches = this.pluginInfo.getPatchInfo();
        JSONArray arrayHotfix = new JSONArray();
        if (!(patches == null || patches.isEmpty())) {
            for (String patch : patches) {
                arrayHotfix.put(patch);
            }
        }
        data.put("patch_info", arrayHotfix);
        Context appContext = this.context;
        JSONObject storage = new JSONObject();
        // Each size has its own try block that defaults to 0, so one failed measurement does not
        // drop the others.
        try {
            long innerAppUsed = 0;
            try {
                // Measures the parent of the files directory, which is the app's data directory.
                innerAppUsed = ImageLoader.dirSize(appContext.getFilesDir().getParentFile());
            } catch (Exception e) {
            }
            storage.put("inner_app_used", innerAppUsed);
            long innerFree = 0;
            try {
                // inner_free and inner_total are both read from the partition holding
                // Environment.getRootDirectory().
                StatFs statFs = new StatFs(Environment.getRootDirectory().getPath());
                innerFree = statFs.getFreeBytes();
            } catch (Exception e) {
            } catch (Throwable t) {
            }
            storage.put("inner_free", innerFree);
            long innerTotal = 0;
            try {
                StatFs statFs2 = new StatFs(Environment.getRootDirectory().getPath());
                innerTotal = statFs2.getTotalBytes();
            } catch (Exception e) {
            } catch (Throwable t) {
            }
            storage.put("inner_total", innerTotal);
            long sDCardAppUsed = 0;
            try {
                // When external storage is reported as unmounted, all three sdcard values stay 0.
                if (ImageLoader.isExternalStorageMounted()) {
                    // getExternalFilesDir can return null, which leaves sdcard_app_used at 0.
                    File sDCardFilesDir = appContext.getExternalFilesDir(null);
                    if (sDCardFilesDir != null) {
                        sDCardAppUsed = ImageLoader.dirSize(sDCardFilesDir.getParentFile());
                    }
                } else {
                    sDCardAppUsed = 0;
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_app_used", sDCardAppUsed);
            long sDCardFree = 0;
            try {
                if (ImageLoader.isExternalStorageMounted()) {
                    sDCardFree = Environment.getExternalStorageDirectory().getFreeSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_free", sDCardFree);
            long sDCardTotal = 0;
            try {
                if (ImageLoader.isExternalStorageMounted()) {
                    sDCardTotal = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception e) {
            }
            storage.put("sdcard_total", sDCardTotal);
        } catch (Exception e) {
        }
        data.put("storage", storage);
        LogcatConfig logcatConfig = Config.logcatConfig;
        int lines = logcatConfig.lines;
        int level = logcatConfig.level;
        CopyOnWriteArrayList<String> logcats = new CopyOnWriteArrayList<>();
        // logcat -t prints only the most recent given number of lines and then exits; the last
        // argument sets the minimum priority for every tag.
        String[] commandLine = {"logcat", "-t", String.valueOf(lines), "*:V"};
        // level indexes the priority filter; out-of-range values fall back to verbose
        if (level >= 0 && level < 6) {
            // For example, level 3 picks "*:W", so only warnings and higher priorities are kept.
            commandLine[3] = new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"}[level];
        }
        Process logcatProcess = null;
        try {
            logcatProcess = Runtime.getRuntime().exec(commandLine);
            // Standard output and standard error are drained on separate threads into one list,
            // and a CopyOnWriteArrayList lets both threads append concurrently and be iterated
            // afterwards.
            StreamReader inputReader = new StreamReader(logcatProcess.getInputStream(), logcats);
            inputReader.start();
            StreamReader errReader = new StreamReader(logcatProcess.getErrorStream(), logcats);
            errReader.start();
            // The watchdog gets the same 3000 ms bound as the wait below.
            new ProcessWatchdog(logcatProcess, 3000L).start();
            // The timed waitFor exists only from API 26; older versions use the untimed form,
            // which returns only when the process exits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logcatProcess.waitFor(3000L, TimeUnit.MILLISECONDS);
            } else {
                logcatProcess.waitFor();
            }
            if (logcatProcess != null) {
                // Destroying after the wait ends a process that is still running when the timeout
                // passes.
                logcatProcess.destroy();
            }
        } catch (Throwable e) {
            // Failures are printed and the process is destroyed, so the report continues with
            // whatever lines were read. Only a Throwable raised during this handling is rethrown,
            // after one more destroy.
            try {
                e.printStackTrace();
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                }
            } catch (Throwable t) {
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                }
                throw t;
            }
        }
        JSONArray arrayLogcat = new JSONArray();
        for (String log : logcats) {
            arrayLogcat.put(log);
        }
        data.put("logcat", arrayLogcat);
        String sessionId = this.pluginInfo.getSessionId();
        // session_id is written only when the session id is non-empty.
        if (!TextUtils.isEmpty(sessionId)) {
            data.put("session_id", sessionId);
        }
        data.put("business", "default");
        // Filters come from the global Config.collectConfig, not from this.config, and a null map
        // omits the filters key.
        Map<String, String> filters = Config.collectConfig.filters;
        if (filters != null) {
            JSONObject filter = new JSONObject();
            for (String key : filters.keySet()) {
                try {
                    filter.put(key, filters.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            data.put("filters", filter);
        }
        // Generated anew on every call, so each fillReport run yields a different crash_uuid.
        data.put("crash_uuid", UUID.randomUUID().toString());
        // All providers for this scene merge into one custom object, so a later provider
        // overwrites an earlier provider's key. A Throwable while copying a provider's map stops
        // only that provider's remaining keys. An exception from getFields itself is not caught
        // here.
        List<CustomFieldProvider> providers = Config.collectConfig.providers.get(this.scene);
        if (providers != null) {
            JSONObject load = new JSONObject();
            for (CustomFieldProvider provider : providers) {
                Map fields = provider.getFields(this.scene);
                if (fields != null) {
                    try {
                        for (String key : (Set<String>) fields.keySet()) {
                            load.put(key, fields.get(key));
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            data.put("custom", load);
        }
        return data;
    }
}
