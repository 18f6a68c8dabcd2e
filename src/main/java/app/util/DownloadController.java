/*
 * Connects one download request to the shared download engine and reports its progress to
 * registered listeners on the main thread. startDownload publishes the request's settings and file
 * info into the shared registry, then runs QueryTask to look for an existing task or persisted
 * record for the URL. performAction first tries to open an installed app, a deep link or a store
 * page, and falls back to tryStart or finishTask. Those reach continueDownload, which pauses,
 * resumes, restarts or installs a known task, or builds and submits a new DownloadTask once
 * storage permission is settled. Engine updates arrive as handler messages that onMessage turns
 * into listener callbacks until the last listener is removed.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ui.CacheKey;
import app.storage.BrandUtils;
import app.storage.MountUtils;
import app.storage.StorageHelper;
import app.download.cache.DownloadInfo;
import app.download.cache.StringPair;
import app.download.service.SizeLevelPolicy;
import app.download.service.DownloadComponentManager;
import app.download.service.TaskCache;
import app.download.service.CacheRegistry;
import app.download.service.Downloader;
import app.download.config.SettingsStore;
import app.sdk.downloader.core.download.exception.BaseException;
import download.task.state.CallbackThread;
import download.notification.kotlin.NotificationCenter;
import app.dialog.resume.DownloadTask;
import app.dialog.resume.InstallGuide;
import app.dialog.resume.InstallGuideCallback;
import app.dialog.resume.ResumeManager;
import app.dialog.resume.ResumeUtils;
import app.ad.record.DownloadRecord;
import app.ad.model.AdDownloadModel;
import app.ad.model.builder.FileInfoBuilder;
import app.util.handler.DownloadFlags;
import app.util.handler.MainHandler;
import app.util.handler.PermissionHelper;
import app.util.handler.TaskExecutor;
import app.dialog.impl.DownloadNotificationHandler;
import app.callback.StatusCallback;
import app.model.Download;
import app.model.DownloadListener;
import app.model.DownloadSetting;
import app.model.StatusSource;
import app.model.SimpleRequest;
import common.util.ImageLoader;
import app.ads.download.util.AppActions;
import app.ads.download.util.AdvertiserUrlPolicy;
import app.ads.download.util.AppUtils;

import com.bytedance.sdk.openadsdk.downloadnew.a.a.a;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in public fields shared by the inner QueryTask and the anonymous permission
 * callback, so they all read and write the same downloadInfo, request and session.
 */
public class DownloadController implements DownloadAction, MainHandler.MessageCallback {
    /**
     * Bound to the main looper, so every engine callback routed through callbackHost, and the
     * synthetic failure message sent when submission fails, are handled by onMessage on the UI
     * thread.
     */
    public final MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    /**
     * Keyed by dialog id, so adding again with the same id replaces the earlier entry. Values are
     * either the listener itself or a SoftReference to it, depending on a setting read in
     * addListener; readers go through DownloadSession.getListeners.
     */
    public final Map<Integer, Object> listeners = new ConcurrentHashMap<>();
    /**
     * Set in setDownloadInfo to whether the setting's retry limit is zero; performAction and
     * finishTask use it to choose between opening an installed app and downloading.
     */
    public boolean firstAttempt;
    /**
     * Becomes true in startDownload and false once removeListener empties the listener map;
     * onMessage drops every message while it is false.
     */
    public boolean running;
    /**
     * Created lazily, refreshed from each status message and passed to listener callbacks;
     * removeListener clears it so the next session starts fresh.
     */
    public CacheKey shortInfo;
    /**
     * The engine task this controller currently follows, or null when none is known. QueryTask,
     * onMessage and removeListener all replace it.
     */
    public DownloadInfo downloadInfo; // 核心模型数据

    /**
     * Stamped only when the last listener is removed.
     */
    public long lastUpdateTime;
    public WeakReference<Context> contextRef;
    /**
     * Wraps the main handler so engine callbacks registered with CacheRegistry arrive as messages
     * for onMessage.
     */
    public final app.sdk.downloader.core.download.depend.DownloadListener callbackHost = new DownloadSession.HandlerCallback(handler);
    /**
     * Stays -1 until setRequest or performAction binds a registered download. It is the key for
     * all registry entries and reported events.
     */
    public long downloadId = -1;
    public Download request = null;
    public DownloadSetting downloadSetting = null;
    public StatusSource fileInfo = null;
    public DownloadSession model = new DownloadSession();
    /**
     * Kept so a newer startDownload or removeListener can cancel a lookup that is still running.
     */
    public QueryTask queryTask;

    @Override
    public void startDownload() {
        // Must be set before the query result arrives, because onMessage ignores updates while
        // running is false.
        running = true;

        // 初始化存储层
        DownloadRegistry.Store registry = DownloadRegistry.Store.Holder.instance;
        // getDownloadSetting and getFileInfo fall back to defaults, so the registry receives
        // either the caller's objects or freshly built defaults under downloadId.
        DownloadSetting setting = getDownloadSetting();
        if (setting != null) {
            registry.settings.put(downloadId, setting);
        }
        StatusSource info = getFileInfo();
        if (info != null) {
            registry.fileInfos.put(downloadId, info);
        }

        DownloadSession downloadSession = model;
        downloadSession.downloadId = downloadId;
        // Rebinds the session to the registry entry for the current id, so request, setting and
        // file info set earlier are seen through session.entry.
        downloadSession.entry = DownloadRegistry.Store.Holder.instance.getEntry(downloadId);
        if (downloadSession.entry.isInvalid()) {
            DownloadFlags.checkState();
        }

        // An unfinished earlier lookup is cancelled; its onPostExecute checks isCancelled, so it
        // cannot overwrite the state produced by the new lookup.
        if (queryTask != null && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
            queryTask.cancel(true);
        }
        queryTask = new QueryTask();
        // 异步查询已有的下载记录
        TaskExecutor.execute(queryTask, new String[]{request.getUrl(), request.getPackageName()});
    }

    @Override
    public DownloadAction setContext(Context context) {
        if (context != null) {
            this.contextRef = new WeakReference<>(context);
        }
        AppUtils.initContext(context);
        return this;
    }

    /**
     * Either acts on the task in downloadInfo or, when there is none or the engine cannot resume
     * it, creates a new one. mayResume only controls whether an extra event with code 2 is
     * reported before a new task is created.
     */
    public final void continueDownload(boolean mayResume) {
        DownloadInfo dInfo = downloadInfo;
        boolean shouldReset = dInfo == null;

        // A task whose status is -3 skips the resumability check and is always handled in place;
        // for any other status the engine cache must report that it can resume the id.
        if (!shouldReset && dInfo.getStatus() != -3) {
            Downloader.getInstance(AppUtils.getAppContext());
            int id = downloadInfo.getId();
            TaskCache processHandler = CacheRegistry.getInstance().getCache(id);
            if (processHandler == null || !processHandler.canResume(id)) {
                shouldReset = true;
            }
        }

        if (!shouldReset) {
            downloadInfo.getStatus();
            model.onInfoUpdated(downloadInfo);
            DownloadInfo current = downloadInfo;
            if (current != null) {
                Download currentRequest = request;
                if (currentRequest != null) {
                    // The request's wifi-only flag is copied onto the task info before any action
                    // so a resume or restart honours the current request.
                    current.onlyWifi = currentRequest.isOnlyWifi();
                }
            }
            ResumeManager.getInstance();
            Context context = AppUtils.getAppContext();
            int id = downloadInfo.getId();
            int status = downloadInfo.getStatus();

            // The action is picked from the task's status. For example, status -2 resumes, any
            // status among 1 to 5, 7 or 8 pauses, -4 or -1 restarts, and -3 goes to
            // ResumeUtils.install. Any other status does nothing. Failures are only logged, so the
            // caller never sees an exception.
            switch (status) {
                case -4:
                case -1:
                    try {
                        Downloader.getInstance(context).restart(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case -3:
                    try {
                        ResumeUtils.install(context, id, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case -2:
                    try {
                        Downloader.getInstance(context).resumeTask(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    try {
                        Downloader.getInstance(context).pauseTask(id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            return;
        }

        // 没有可继续的下载任务，重新发起下载
        if (mayResume) {
            // Reported only for user-initiated calls; calls driven by handler messages 4 and 5
            // pass false.
            DownloadEvents.Holder.instance.report(downloadId, 2);
        }
        DownloadSession session = model;
        // Runs once storage access is settled and does the real submission. It leaves id as 0 when
        // nothing was submitted, which selects the failure branch below.
        StatusCallback callback = new StatusCallback() {
            @Override
            public void onComplete() {
                DownloadController controller = DownloadController.this;
                // Listeners are told the download started before the task is built, so they hear
                // this even if submission then fails.
                for (DownloadListener downloadListener : DownloadSession.getListeners(controller.listeners)) {
                    downloadListener.onDownloadStarted(controller.request, controller.getFileInfo());
                }
                DownloadSession downloadSession = controller.model;
                Context context = AppUtils.getAppContext();
                app.sdk.downloader.core.download.depend.DownloadListener host = controller.callbackHost;
                int id;
                // Without an application context nothing is submitted and id stays 0.
                if (context == null) {
                    id = 0;
                } else {
                    // Request headers become StringPair entries for the task; a null map gives an
                    // empty list, and null entries are skipped.
                    Map<String, String> headerMap = downloadSession.entry.download.getHeaders();
                    ArrayList<StringPair> headers = new ArrayList<>();
                    if (headerMap != null) {
                        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                            if (entry != null) {
                                headers.add(new StringPair(entry.getKey(), entry.getValue()));
                            }
                        }
                    }
                    String extra = String.valueOf(downloadSession.entry.download.getId());
                    String jumpUrl = downloadSession.entry.download.getNotificationJumpUrl();
                    boolean showToast = downloadSession.entry.download.isShowToast();
                    String businessType = String.valueOf(downloadSession.entry.download.getModelType());
                    // The extra JSON always carries extra, show_toast and business_type;
                    // notification_jump_url is added only when non-empty. A JSONException is
                    // logged and the object built so far is still used.
                    JSONObject extraObject = new JSONObject();
                    try {
                        extraObject.put("extra", extra);
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            extraObject.put("notification_jump_url", jumpUrl);
                        }
                        extraObject.put("show_toast", showToast);
                        extraObject.put("business_type", businessType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String extraJson = extraObject.toString();
                    SettingsStore settings = SettingsStore.obtain(downloadSession.entry.download.getDownloadSettings());
                    String url = downloadSession.entry.download.getUrl();
                    String savePath = downloadSession.entry.download.getDestPath();
                    // The save path is resolved in order: the path of a persisted record for the
                    // URL wins, then the request's own path, then the default path from
                    // ResumeUtils. The default lookup may throw, which leaves the path null.
                    DownloadInfo record = ResumeManager.getInstance().findRecord(AppUtils.getAppContext(), url);
                    if (record != null) {
                        savePath = record.savePath;
                    } else if (TextUtils.isEmpty(savePath)) {
                        savePath = null;
                        try {
                            savePath = ResumeUtils.getDefaultSavePath(AppUtils.getAppContext());
                        } catch (Exception e) {
                            // 获取失败时保存路径保持为空
                        }
                        // Unless back_fix_sigbus is 1, an existing files directory replaces the
                        // default path when either bugfix_sigbus_all_brand is 1 or
                        // BrandUtils.isSigbusBrand holds, and the SDK level is at most 25, and
                        // storage is mounted. For example, SDK 25 with the all-brand flag and
                        // mounted storage saves under getFilesDir().
                        if (settings.optInt("back_fix_sigbus", 0) != 1) {
                            File filesDir = AppUtils.getAppContext().getFilesDir();
                            if (!filesDir.exists()) {
                                filesDir.mkdirs();
                            }
                            if (filesDir.exists() && filesDir.isDirectory()
                                    && (settings.optInt("bugfix_sigbus_all_brand", 0) == 1 || BrandUtils.isSigbusBrand())
                                    && Build.VERSION.SDK_INT <= 25 && MountUtils.isMounted()) {
                                savePath = filesDir.getPath();
                            }
                        }
                    }
                    // The engine id is derived from URL and save path, so the same URL saved
                    // elsewhere counts as a different task.
                    int taskId = DownloadComponentManager.hashKey(downloadSession.entry.download.getUrl(), savePath);
                    DownloadInfo existingInfo = Downloader.getInstance(AppUtils.getAppContext()).getInfo(taskId);
                    // An existing task for a request of model type 3 is flagged and persisted;
                    // onMessage later sees the flag and posts a DownloadCompleteTask once.
                    if (existingInfo != null && 3 == downloadSession.entry.download.getModelType()) {
                        existingInfo.needNotifyComplete = true;
                        StorageHelper.update(existingInfo);
                    }
                    DownloadTask task = new DownloadTask(context, downloadSession.entry.download.getUrl());
                    task.name = downloadSession.entry.download.getName();
                    task.title = downloadSession.entry.download.getTitle();
                    task.extraJson = extraJson;
                    task.headers = headers;
                    task.showNotification = downloadSession.entry.download.isShowNotification();
                    task.onlyWifi = downloadSession.entry.download.isOnlyWifi();
                    task.autoInstall = downloadSession.entry.download.isAutoInstall();
                    task.savePath = savePath;
                    task.mainThreadListener = host;
                    // The request's own independent-process flag is set first, then replaced by
                    // the need_independent_process setting further down.
                    task.needIndependentProcess = downloadSession.entry.download.isNeedIndependentProcess();
                    task.notificationTitle = downloadSession.entry.download.getNotificationTitle();
                    task.visibleInDownloadsUi = downloadSession.entry.download.isVisibleInDownloadsUi();
                    task.packageName = downloadSession.entry.download.getPackageName();
                    task.md5 = downloadSession.entry.download.getMd5();
                    task.minProgressInterval = 1000;
                    task.maxProgressCount = 100;
                    task.downloadSettings = downloadSession.entry.download.getDownloadSettings();
                    task.autoResumed = true;
                    task.autoResumeNotification = true;
                    // Setting defaults: five retries, no backup-URL retries, chunk-downgrade retry
                    // on, and HTTPS-to-HTTP retry, retry delay and runnable reuse all off.
                    task.retryCount = settings.optInt("retry_count", 5);
                    task.backupUrlRetryCount = settings.optInt("backup_url_retry_count", 0);
                    task.autoResumeNotification = true;
                    task.allowFallback = true;
                    task.needHttpsToHttpRetry = settings.optInt("need_https_to_http_retry", 0) == 1;
                    task.needChunkDowngradeRetry = settings.optInt("need_chunk_downgrade_retry", 1) == 1;
                    task.needRetryDelay = settings.optInt("need_retry_delay", 0) == 1;
                    task.retryDelayTimeArray = settings.optString("retry_delay_time_array");
                    task.needReuseRunnable = settings.optInt("need_reuse_runnable", 0) == 1;
                    task.needIndependentProcess = settings.optInt("need_independent_process", 0) == 1;
                    String taskUrl = downloadSession.entry.download.getUrl();
                    JSONObject chunkSettings = downloadSession.entry.download.getDownloadSettings();
                    SizeLevelPolicy chunkCalculator;
                    // Per-task chunk rules are used only when the task settings contain
                    // download_chunk_config and that key is not global-only. Otherwise a single
                    // calculator built from the global settings is created once, cached in a
                    // static field and wrapped with this URL.
                    if (chunkSettings != null && chunkSettings.has("download_chunk_config")
                            && !SettingsStore.isGlobalOnly("download_chunk_config")) {
                        chunkCalculator = new JsonChunkCalculator(chunkSettings);
                    } else {
                        if (ImageLoader.globalChunkCalculator == null) {
                            ImageLoader.globalChunkCalculator = new JsonChunkCalculator(AppUtils.getDownloadSettings());
                        }
                        chunkCalculator = new AdvertiserUrlPolicy(ImageLoader.globalChunkCalculator, taskUrl);
                    }
                    task.chunkCalculator = chunkCalculator;
                    JSONObject adjustSettings = downloadSession.entry.download.getDownloadSettings();
                    // The chunk adjuster follows the same per-task condition and is null in every
                    // other case.
                    task.chunkAdjuster = adjustSettings != null && adjustSettings.has("download_chunk_config")
                            && !SettingsStore.isGlobalOnly("download_chunk_config")
                            ? new ChunkAdjuster(adjustSettings) : null;
                    // An empty MIME type falls back to the Android package archive type.
                    task.mimeType = !TextUtils.isEmpty(downloadSession.entry.download.getMimeType())
                            ? downloadSession.entry.download.getMimeType()
                            : "application/vnd.android.package-archive";
                    SpaceManager.DiskHandler diskHandler;
                    // The disk-space handler exists only when clear_space_use_disk_handler is 1;
                    // its downloadId is filled in after submission returns the engine id.
                    if (settings.optInt("clear_space_use_disk_handler", 0) == 1) {
                        diskHandler = new SpaceManager.DiskHandler();
                        task.diskSpaceHandler = diskHandler;
                    } else {
                        diskHandler = null;
                    }
                    Download toastDownload = downloadSession.entry.download;
                    // True only when package name and URL are both non-empty and the file info
                    // asks to be added to download management; it selects the longer of the two
                    // built-in start toasts.
                    boolean addToManage = toastDownload != null && !TextUtils.isEmpty(toastDownload.getPackageName())
                            && !TextUtils.isEmpty(downloadSession.entry.download.getUrl())
                            && downloadSession.entry.fileInfo.isAddToDownloadManage();
                    // Submission needs a non-empty URL and a context; otherwise id is 0 and the
                    // failure path runs.
                    if (!TextUtils.isEmpty(task.url) && task.context != null) {
                        id = ResumeManager.getInstance().addDownloadTask(task);
                        SettingsStore taskSettings = SettingsStore.obtain(task.downloadSettings);
                        JSONObject localSettings = taskSettings.settings;
                        boolean guideShown = false;
                        // show_unknown_source_on_startup is read from the task settings when
                        // present there and not global-only, otherwise from the global settings,
                        // with false as the default.
                        if ((localSettings != null && localSettings.has("show_unknown_source_on_startup")
                                && !SettingsStore.isGlobalOnly("show_unknown_source_on_startup")
                                ? taskSettings.settings : SettingsStore.globalSettings)
                                .optBoolean("show_unknown_source_on_startup", false)) {
                            // Only the first anti_plans entry whose type is jump_unknown_source is
                            // used; when no entry matches, no guide is shown.
                            JSONArray plans = taskSettings.optJSONArray("anti_plans");
                            int length = plans.length();
                            JSONObject plan = null;
                            for (int index = 0; index < length; index++) {
                                JSONObject candidate = plans.optJSONObject(index);
                                if (candidate != null && "jump_unknown_source".equals(candidate.optString("type"))) {
                                    plan = candidate;
                                    break;
                                }
                            }
                            if (plan != null) {
                                guideShown = InstallGuide.showUnknownSourceGuide(AppUtils.getAppContext(),
                                        null, plan, new InstallGuideCallback());
                            }
                        }
                        // The start toast is shown only if the unknown-source guide did not appear
                        // and the request wants toasts. A configured download_start_toast_text
                        // replaces both built-in texts.
                        if (!guideShown && toastDownload.isShowToast()) {
                            String toastText = taskSettings.optString("download_start_toast_text");
                            String toast = TextUtils.isEmpty(toastText)
                                    ? addToManage
                                    ? "\u5df2\u5f00\u59cb\u4e0b\u8f7d\uff0c\u53ef\u5728\"\u6211\u7684\"\u91cc\u67e5\u770b\u7ba1\u7406"
                                    : "\u5df2\u5f00\u59cb\u4e0b\u8f7d" : toastText;
                            AppUtils.getDialogFactory().showNotification(2, task.context, toastDownload, toast, null, 0);
                        }
                    } else {
                        id = 0;
                    }
                    if (diskHandler != null) {
                        diskHandler.downloadId = id;
                    }
                }
                // A non-zero id counts as success. Without task info yet, a single PendingReport
                // is attached, so the first progress message with a known total sends the status
                // report; with info, the session is refreshed immediately.
                if (id != 0) {
                    DownloadInfo currentInfo = controller.downloadInfo;
                    if (currentInfo == null) {
                        DownloadSession pendingSession = controller.model;
                        if (pendingSession.pendingCallback == null) {
                            pendingSession.pendingCallback = new PendingReport(pendingSession);
                        }
                    } else {
                        controller.model.onInfoUpdated(currentInfo);
                    }
                    // A DownloadRecord is persisted under the new engine id so later sessions can
                    // find this task.
                    DownloadRegistry.Store.Holder.instance.saveModel(new DownloadRecord(controller.request,
                            controller.getDownloadSetting(), controller.getFileInfo(), id));
                } else {
                    // On failure a fake task info with status -1 is sent through the handler as
                    // message 3, so listeners hear about it through the same path as engine
                    // updates in onMessage.
                    DownloadInfo failedInfo = new DownloadInfo.Builder(controller.request.getUrl()).build();
                    failedInfo.setStatus(-1);
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = failedInfo;
                    controller.handler.sendMessage(message);
                    DownloadEvents events = DownloadEvents.Holder.instance;
                    long failedId = controller.downloadId;
                    BaseException error = new BaseException(2, "start download failed, id=0");
                    DownloadRegistry.Store.Entry entry = DownloadRegistry.Store.Holder.instance.getEntry(failedId);
                    JSONObject failObject = new JSONObject();
                    try {
                        // The failure event uses error code 2, its message and a download_time of
                        // 0, and is sent against the registry entry for this controller's id.
                        failObject.putOpt("download_time", 0);
                        failObject.putOpt("fail_status", error.errorCode);
                        failObject.putOpt("fail_msg", error.errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    events.sendEvent(entry.setting.getUrl(), "download_failed", failObject, entry.download, entry.setting);
                    DownloadFlags.checkState();
                }
                // The id is cleared from the space tracker's pending set on both success and
                // failure, which is id 0 on failure.
                SpaceManager.Tracker.getInstance().pendingIds.remove(id);
                DownloadSession finishedSession = controller.model;
                boolean noInfo = controller.downloadInfo == null;
                if (noInfo && finishedSession.entry.fileInfo.getLinkMode() == 1) {
                    AppUtils.getEventListener();
                    controller.getContext();
                    controller.getFileInfo();
                    controller.getDownloadSetting();
                }
            }

            @Override
            public void onFailure(String permission) {}
        };
        // 保存路径位于内部存储时无需申请存储权限
        if (!TextUtils.isEmpty(session.entry.download.getDestPath())
                && session.entry.download.getDestPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            callback.onComplete();
        } else {
            PermissionGate gate = new PermissionGate(session, callback);
            // With the permission already granted the callback runs immediately; otherwise a
            // PermissionResult is registered under a timestamp key, and the delegate activity is
            // asked to request the permission with the same key so the result can be matched back.
            if (PermissionHelper.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                gate.callback.onComplete();
            } else {
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                PermissionResult result = new PermissionResult(session, gate);
                String requestKey = String.valueOf(System.currentTimeMillis());
                if (!TextUtils.isEmpty(requestKey)) {
                    PermissionHelper.pendingRequests.put(requestKey, result);
                }
                TTDelegateActivity.requestPermission(requestKey, permissions);
            }
        }
    }

    @Override
    public void clearData() {
        DownloadRegistry.Store registry = DownloadRegistry.Store.Holder.instance;
        long id = downloadId;
        registry.downloads.remove(Long.valueOf(id));
        registry.settings.remove(Long.valueOf(id));
        registry.fileInfos.remove(Long.valueOf(id));
    }

    /**
     * Starts or continues the download only when the task is in status -3 and the app is not
     * installed, or when the app is installed and the file info uses deep-link mode; otherwise
     * nothing is started.
     */
    public final void tryStart(boolean mayResume) {
        if (mayResume) {
            // User-initiated starts report code 1 first; calls from handler message 5 pass false
            // and skip it.
            DownloadEvents.Holder.instance.report(downloadId, 1);
        }
        DownloadSession session = model;
        DownloadInfo info = downloadInfo;
        if ((info != null && info.getStatus() == -3 && !DownloadFlags.isAppInstalled(session.entry.download))
                || (DownloadFlags.isAppInstalled(session.entry.download)
                && ImageLoader.isDeepLinkMode(session.entry.fileInfo.getDownloadMode()))) {
            continueDownload(mayResume);
        } else {
            AppUtils.getEventListener();
            getContext();
            getFileInfo();
            getDownloadSetting();
        }
    }

    @Override
    public DownloadAction addListener(int dialogId, DownloadListener listener) {
        if (listener != null) {
            if (AppUtils.getDownloadSettings().optInt("back_use_softref_listener") == 1) {
                listeners.put(dialogId, listener);
            } else {
                listeners.put(dialogId, new SoftReference<>(listener));
            }
        }
        return this;
    }

    @Override
    public DownloadAction setFileInfo(StatusSource fileInfo) {
        this.fileInfo = fileInfo;
        DownloadRegistry.Store registry = DownloadRegistry.Store.Holder.instance;
        StatusSource info = getFileInfo();
        if (info != null) {
            registry.fileInfos.put(downloadId, info);
        }
        return this;
    }


    @Override
    public DownloadAction setDownloadInfo(DownloadSetting settings) {
        this.downloadSetting = settings;
        firstAttempt = getDownloadSetting().getRetryLimit() == 0;
        DownloadRegistry.Store registry = DownloadRegistry.Store.Holder.instance;
        DownloadSetting setting = getDownloadSetting();
        if (setting != null) {
            registry.settings.put(downloadId, setting);
        }
        return this;
    }

    @NonNull
    public final DownloadSetting getDownloadSetting() {
        return this.downloadSetting == null ? new SimpleRequest(new SimpleRequest.SimpleRequestBuilder()) : this.downloadSetting;
    }

    @Override
    public DownloadAction setRequest(Download download) {
        if (download != null) {
            DownloadRegistry.Store registry = DownloadRegistry.Store.Holder.instance;
            registry.downloads.put(download.getId(), download);
            if (download.getPair() != null) {
                download.getPair();
                download.getId();
                download.getPair().key = download.getPackageName();
            }
            downloadId = download.getId();
            request = download;

            // A request that ImageLoader.isSpecialRequest accepts must be an AdDownloadModel, or
            // the cast throws ClassCastException. Its link type is forced to 3, and a persisted
            // record with a different link type is updated and saved.
            if (ImageLoader.isSpecialRequest(download)) {
                ((AdDownloadModel) download).linkType = 3L;
                DownloadRecord record = DownloadRegistry.Store.Holder.instance.getModel(downloadId);
                if (record != null && record.linkType != 3L) {
                    record.linkType = 3L;
                    DownloadRegistry.ModelStore.Holder.instance.save(record);
                }
            }
        }
        return this;
    }

    @Override
    public void performAction(long dialogId, int eventType) {
        if (eventType != 2 && eventType != 1) {
            throw new IllegalArgumentException("error actionType");
        }
        // A positive dialogId that is registered rebinds the controller to that download; an
        // unknown positive id keeps the current binding, and a non-positive id only triggers the
        // state check.
        if (dialogId > 0) {
            Download download = DownloadRegistry.Store.Holder.instance.downloads.get(dialogId);
            if (download != null) {
                this.request = download;
                this.downloadId = dialogId;
                DownloadSession downloadSession = model;
                downloadSession.downloadId = dialogId;
                downloadSession.entry = DownloadRegistry.Store.Holder.instance.getEntry(dialogId);
                if (downloadSession.entry.isInvalid()) {
                    DownloadFlags.checkState();
                }
            }
        } else {
            DownloadFlags.checkState();
        }

        DownloadSession session = model;
        Context context = getContext();
        boolean first = firstAttempt;
        // Code 0 means no open was tried, which reaches the default branch below and counts as
        // unhandled.
        AppActions.ActionResult result = new AppActions.ActionResult(0);
        if (DownloadFlags.isAppInstalled(session.entry.download)) {
            app.ui.StringPair pair = session.entry.download.getPair();
            String openUrl;
            if (pair == null) {
                openUrl = null;
            } else {
                openUrl = pair.value;
            }
            // In deep-link mode the open URL is tried first, and a result code of 2 falls back to
            // launching the package; without an open URL the package is launched directly. Outside
            // deep-link mode the URL is opened only when firstAttempt is false and the download
            // mode is 2.
            if (ImageLoader.isDeepLinkMode(session.entry.fileInfo.getDownloadMode())) {
                String packageName = session.entry.download.getPackageName();
                if (!TextUtils.isEmpty(openUrl)) {
                    result = AppUtils.openUrl(openUrl);
                    if (result.code == 2) {
                        result = AppUtils.launchApp(AppUtils.getAppContext(), packageName);
                    }
                } else {
                    result = AppUtils.launchApp(AppUtils.getAppContext(), packageName);
                }
            } else if (!first && session.entry.fileInfo.getDownloadMode() == 2) {
                result = AppUtils.openUrl(openUrl);
            }
        } else if ((session.entry.fileInfo.getLinkMode() == 2 && eventType == 2 || session.entry.fileInfo.getLinkMode() == 3)
                && !TextUtils.isEmpty(session.entry.download.getPackageName())
                && AppUtils.getDownloadSettings().optInt("disable_market") != 1) {
            DownloadEvents.Holder.instance.reportEvent("market_click_open", session.entry);
            result = AppUtils.openSamsungStore(context, session.entry.download.getPackageName());
        }

        boolean consumed;
        // Result codes 1 to 5 mark the click as handled; 1, 3 and 5 also report their own events.
        // Code 6 reports market_open_failed and then falls through, so it is treated like an
        // unhandled code.
        switch (result.code) {
            case 1:
                DownloadEvents.Holder.instance.reportEvent("deeplink_url_open", session.entry);
                AppUtils.getEventListener();
                session.entry.download.getPackageName();
                consumed = true;
                break;
            case 2:
            case 4:
                consumed = true;
                break;
            case 3:
                DownloadEvents.Holder.instance.reportEvent("deeplink_app_open", session.entry);
                AppUtils.getEventListener();
                session.entry.download.getPackageName();
                consumed = true;
                break;
            case 5: {
                DownloadEvents.Holder.instance.report(session.downloadId, eventType);
                DownloadEvents.Holder.instance.reportEvent("market_open_success", session.entry);
                AppUtils.getEventListener();
                session.entry.download.getPackageName();
                OpenUrlCache.getInstance().remember(session.entry.download);
                DownloadRegistry.Store.Entry entry = session.entry;
                // A successful store open is persisted as a record with engine id 0, status 2,
                // openSource 4 and the current time.
                DownloadRecord record = new DownloadRecord(entry.download, entry.setting, entry.fileInfo, 0);
                record.status = 2;
                record.timestamp = System.currentTimeMillis();
                record.openSource = 4;
                DownloadRegistry.Store.Holder.instance.saveModel(record);
                consumed = true;
                break;
            }
            case 6:
                DownloadEvents.Holder.instance.reportEvent("market_open_failed", session.entry);
                // fall through
            default:
                consumed = false;
                break;
        }
        // 若未被处理 (如没有 App 或 Deeplink)，则进行兜底回退逻辑
        if (!consumed) {
            // The quick-app fallback runs only while quick_app_enable_switch is 0, which is its
            // default; the download fallback below runs regardless.
            if (AppUtils.getDownloadSettings().optInt("quick_app_enable_switch", 0) == 0) {
                DownloadFallback.fallback(request);
            }
            // eventType 1 goes to tryStart and eventType 2 to finishTask; the argument check above
            // rules out any other value.
            if (eventType != 1) {
                if (eventType == 2) {
                    finishTask(true);
                }
            } else {
                tryStart(true);
            }
        }
    }

    /**
     * Runs continueDownload unless the app is installed, the mode is not deep link and
     * firstAttempt is true; in that one case nothing is started, and mayResume only adds the
     * code-1 event report.
     */
    public final void finishTask(boolean mayResume) {
        DownloadSession session = model;
        boolean first = firstAttempt;
        boolean installed = DownloadFlags.isAppInstalled(session.entry.download);

        if (!(installed && !ImageLoader.isDeepLinkMode(session.entry.fileInfo.getDownloadMode()) && first)) {
            continueDownload(mayResume); // 真正的下载动作

            DownloadSession current = model;
            int mode = current.entry.fileInfo.getDownloadMode();
            // After a download in mode 1 or 2, the request's pair is recorded in OpenUrlCache
            // under its key: a non-empty value is stored and an empty one removes the key.
            if ((mode == 2 || mode == 1) && current.entry.download.getPair() != null) {
                OpenUrlCache cache = OpenUrlCache.getInstance();
                app.ui.StringPair pair = current.entry.download.getPair();
                if (pair != null) {
                    boolean empty = TextUtils.isEmpty(pair.value);
                    Map<String, app.ui.StringPair> urls = cache.urls;
                    if (!empty) {
                        urls.put(pair.key, pair);
                    } else {
                        urls.remove(pair.key);
                    }
                }
            }
        } else {
            if (mayResume) {
                DownloadEvents.Holder.instance.report(downloadId, 1);
            }
            AppUtils.getEventListener();
            getContext();
            getFileInfo();
            getDownloadSetting();
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg == null || !running) {
            return;
        }

        switch (msg.what) {
            case 3: {
                // The message's task info becomes the current one before any listener is called,
                // so callbacks that query the controller see the new state.
                downloadInfo = (DownloadInfo) msg.obj;
                DownloadSession session = model;
                if (this.shortInfo == null) {
                    this.shortInfo = new CacheKey();
                }
                CacheKey shortInfo = this.shortInfo;
                List<DownloadListener> list = DownloadSession.getListeners(this.listeners);
                if (msg.what == 3) {
                    DownloadInfo info = (DownloadInfo) msg.obj;
                    int arg1 = msg.arg1;
                    // A completion task is posted only when arg1 is 2 and the info carries
                    // needNotifyComplete; the flag is then cleared so it runs once per task info.
                    if (arg1 != 1 && arg1 != 6 && arg1 == 2 && info.needNotifyComplete) {
                        CacheRegistry dispatcher = CacheRegistry.getInstance();
                        DownloadRegistry.Store.Entry entry = session.entry;
                        dispatcher.handler.post(new DownloadCompleteTask(dispatcher, entry.download, entry.fileInfo, entry.setting));
                        info.needNotifyComplete = false;
                    }
                    shortInfo.update(info);
                    int category = ResumeUtils.getStatusCategory(info.getStatus());
                    int progress = 0;
                    long totalBytes = info.totalBytes;
                    // Progress is a whole percentage, for example 512 of 2048 bytes gives 25. With
                    // an unknown total (0 or less) progress stays 0 and a PendingReport is kept
                    // until a message with a known total arrives.
                    if (totalBytes > 0L) {
                        progress = (int) (info.getCurBytes() * 100L / totalBytes);
                        DownloadSession.PendingCallback pending = session.pendingCallback;
                        if (pending != null) {
                            PendingReport report = (PendingReport) pending;
                            DownloadEvents.Holder.instance.reportStatus(report.session.downloadId, 2, info);
                            session.pendingCallback = null;
                        }
                    }
                    // 按状态分类分发给监听者
                    for (DownloadListener downloadListener : list) {
                        if (category == 1) {
                            downloadListener.onActive(shortInfo, progress);
                        } else if (category == 2) {
                            downloadListener.onPaused(shortInfo, progress);
                        } else if (category == 3) {
                            if (info.getStatus() == -4) {
                                downloadListener.onStart();
                            } else if (info.getStatus() == -1) {
                                downloadListener.onFailed(shortInfo);
                            } else if (info.getStatus() == -3) {
                                if (DownloadFlags.isAppInstalled(session.entry.download)) {
                                    downloadListener.onInstalled(shortInfo);
                                } else {
                                    downloadListener.onFinished(shortInfo);
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 4: {
                a guard = AppUtils.downloadGuard;
                // When the guard object exists and reports true, the message is dropped without
                // any report.
                if (guard != null && guard.a()) {
                    return;
                }
                DownloadEvents.Holder.instance.reportResult(downloadId, false, 2);
                finishTask(false);
                break;
            }

            case 5: {
                a guard = AppUtils.downloadGuard;
                if (guard != null && guard.a()) {
                    return;
                }
                DownloadEvents.Holder.instance.reportResult(downloadId, false, 1);
                tryStart(false);
                break;
            }
        }
    }

    @Override
    public void stopDownload(boolean clean) {
        if (downloadInfo == null) {
            return;
        }

        if (clean) {
            DownloadNotificationHandler notificationHandler = ResumeManager.getInstance().notificationHandler;
            if (notificationHandler != null) {
                notificationHandler.handleDelete(downloadInfo);
            }
            Downloader.getInstance(AppUtils.getAppContext()).removeTask(downloadInfo.getId());
        } else {
            Intent intent = new Intent(AppUtils.getAppContext(), DownloadHandlerService.class);
            intent.setAction("android.ss.intent.action.DOWNLOAD_DELETE");
            intent.putExtra("extra_click_download_ids", downloadInfo.getId());
            AppUtils.getAppContext().startService(intent);
        }
    }

    @Override
    public boolean removeListener(int dialogId) {
        if (dialogId == 0) {
            listeners.clear();
        } else {
            listeners.remove(dialogId);
        }
        if (!listeners.isEmpty()) {
            return false;
        }
        running = false;
        lastUpdateTime = System.currentTimeMillis();
        // The engine's main-thread listener for the task is detached so no more callbacks target
        // this controller.
        if (downloadInfo != null) {
            Downloader.getInstance(AppUtils.getAppContext()).removeTaskMainListener(downloadInfo.getId());
        }
        if (queryTask != null && queryTask.getStatus() != AsyncTask.Status.FINISHED) {
            queryTask.cancel(true);
        }

        DownloadSession session = model;
        DownloadInfo info = downloadInfo;
        session.active = false;
        // A pending status report is sent with the current task info before that info is cleared,
        // which is why this step comes before the fields are reset.
        DownloadSession.PendingCallback pending = session.pendingCallback;
        if (pending != null) {
            PendingReport report = (PendingReport) pending;
            DownloadEvents.Holder.instance.reportStatus(report.session.downloadId, 2, info);
            session.pendingCallback = null;
        }
        // Clears every queued message and callback, so nothing already posted reaches onMessage
        // after teardown.
        handler.removeCallbacksAndMessages(null);
        shortInfo = null;
        downloadInfo = null;
        return true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Returns the weakly held context while it is still alive, otherwise the application context.
     */
    public final Context getContext() {
        if (contextRef != null && contextRef.get() != null) {
            return contextRef.get();
        }
        return AppUtils.getAppContext();
    }

    /**
     * Static so the query task can create the shared cache key lazily through the outer
     * controller; onMessage uses the same field.
     */
    public static CacheKey getShortInfo(DownloadController controller) {
        if (controller.shortInfo == null) {
            controller.shortInfo = new CacheKey();
        }
        return controller.shortInfo;
    }

    @NonNull
    public final StatusSource getFileInfo() {
        return this.fileInfo == null ? new FileInfoBuilder().build() : this.fileInfo;
    }

    /**
     * Looks up an existing engine task or persisted record for the request's URL on a background
     * thread, then settles downloadInfo and the listener registration on the main thread.
     */
    public class QueryTask extends AsyncTask<String, String, DownloadInfo> {

        @Override
        public DownloadInfo doInBackground(String... objects) {
            DownloadInfo info = null;
            // Only the first argument, the URL, is read. The engine is asked first when the
            // request has a destination path; the record persisted for the URL is the fallback.
            if (objects != null && (objects.length < 1 || !TextUtils.isEmpty(objects[0]))) {
                String url = objects[0];
                if (request != null && !TextUtils.isEmpty(request.getDestPath())) {
                    info = Downloader.getInstance(AppUtils.getAppContext()).getTaskInfo(url, request.getDestPath());
                }
                if (info == null) {
                    info = ResumeManager.getInstance().findRecord(AppUtils.getAppContext(), url);
                }
            }
            return info;
        }

        @Override
        public void onPostExecute(DownloadInfo doInfo) {
            super.onPostExecute(doInfo);
            // A cancelled lookup, or one that finishes with no request set, changes nothing.
            if (isCancelled() || request == null) {
                return;
            }
            try {
                // Checks whether the package described by the request's package name, checksum and
                // MD5 already passes verification.
                boolean isFinished = DownloadFlags.verify(request.getPackageName(), request.getChecksum(), request.getMd5()).isValid();
                // A found task is adopted when its id is non-zero and either the package verifies
                // or its file still exists.
                if (doInfo != null && doInfo.getId() != 0
                        && (isFinished || !Downloader.getInstance(AppUtils.getAppContext()).isFileMissing(doInfo))) {
                    Downloader.getInstance(AppUtils.getAppContext()).removeTaskMainListener(doInfo.getId());
                    boolean isNotRemoveListener = !SettingsStore.get(doInfo.getId()).getBoolean("bugfix_remove_listener", true);
                    // The found task is not adopted when the current task already has status -4,
                    // or status -1 while bugfix_remove_listener is true, which is its default.
                    // Otherwise the found task replaces it and callbackHost is registered for
                    // main-thread callbacks.
                    if (downloadInfo != null && (downloadInfo.getStatus() == -4 || (!isNotRemoveListener && downloadInfo.getStatus() == -1))) {
                        downloadInfo = null;
                    } else {
                        downloadInfo = doInfo;
                        Downloader.getInstance(AppUtils.getAppContext());
                        int id = downloadInfo.getId();
                        if (callbackHost != null) {
                            CacheRegistry.getInstance().addListener(id, callbackHost, CallbackThread.MAIN, true);
                        }
                    }
                    model.tryStart(downloadInfo, getShortInfo(DownloadController.this), DownloadSession.getListeners(listeners));
                } else {
                    // A found task whose file is gone has its notification cancelled and is
                    // forgotten. A task that is still current gets callbackHost attached again.
                    if (doInfo != null && Downloader.getInstance(AppUtils.getAppContext()).isFileMissing(doInfo)) {
                        NotificationCenter.getInstance().cancel(doInfo.getId());
                        downloadInfo = null;
                    }
                    if (downloadInfo != null) {
                        Downloader.getInstance(AppUtils.getAppContext()).removeTaskMainListener(downloadInfo.getId());
                        Downloader.getInstance(getContext());
                        int id = downloadInfo.getId();
                        if (callbackHost != null) {
                            CacheRegistry.getInstance().addListener(id, callbackHost, CallbackThread.MAIN, true);
                        }
                    }
                    // A verified package gets a fake task info with status -3 so listeners see it
                    // as done; otherwise listeners get onStart and no task is kept.
                    if (isFinished) {
                        downloadInfo = new DownloadInfo.Builder(request.getUrl()).build();
                        downloadInfo.setStatus(-3);
                        model.tryStart(downloadInfo, getShortInfo(DownloadController.this), DownloadSession.getListeners(listeners));
                    } else {
                        List<DownloadListener> listenerList = DownloadSession.getListeners(listeners);
                        for (DownloadListener downloadListener : listenerList) {
                            downloadListener.onStart();
                        }
                        downloadInfo = null;
                    }
                }
                // The session is always finished with whatever downloadInfo the branches above
                // left, including null. Any exception is only logged.
                model.finish(downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
