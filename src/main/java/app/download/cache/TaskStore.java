/*
 * Keeps the listeners and dependency objects of one download task. Listeners are filed by callback
 * thread type (MAIN, SUB or NOTIFICATION) into three SparseArrays keyed by an int id, and getTasks
 * maps a type to its array; most accessors lock the array itself while reading or changing it.
 * Alongside them, groupTasksMap remembers one listener per type and taskGroups records which type
 * an id was filed under, so removeTask can drop entries from both views together. copyFrom and
 * mergeFrom move listeners and dependencies between stores, and handleSameTask registers the MAIN
 * and SUB listeners with CacheRegistry and reports error 1003.
 */
package app.download.cache;

import android.util.SparseArray;

import app.dialog.resume.Settings;
import app.sdk.downloader.core.download.depend.DownloadDepend;
import app.sdk.downloader.core.download.depend.DownloadFileProvider;
import app.sdk.downloader.core.download.depend.DownloadHook;
import app.sdk.downloader.core.download.depend.DownloadInterceptor;
import app.sdk.downloader.core.download.depend.DownloadListener;
import app.sdk.downloader.core.download.depend.DownloadMonitor;
import app.sdk.downloader.core.download.depend.DownloadNotifier;
import app.sdk.downloader.core.download.depend.DownloadSettings;
import app.sdk.downloader.core.download.depend.RetryCallback;
import app.sdk.downloader.core.download.exception.BaseException;
import app.sdk.downloader.core.download.logging.DownloadLogger;
import app.sdk.downloader.core.download.service.DialogCallback;
import app.download.service.CacheRegistry;
import app.sdk.downloader.core.download.service.DownloadStrategy;
import app.download.service.SizeLevelPolicy;
import download.task.state.CallbackThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskStore {
    public DownloadInterceptor downloadInterceptor;
    public DownloadDepend downloadDepend;
    public DialogCallback dialogCallback;
    public DownloadStrategy downloadStrategy;
    public DownloadSettings downloadSettings;
    public DownloadMonitor downloadMonitor;
    public DownloadNotifier downloadNotifier;
    public SizeLevelPolicy sizeLevelPolicy;
    public RetryCallback retryCallback;
    public DownloadFileProvider fileProvider;
    public DownloadHook downloadHook;
    /**
     * Holds at most one listener per type: the last one filed as a group listener. Being a
     * ConcurrentHashMap, it is used here without extra locking.
     */
    public final Map<CallbackThread, DownloadListener> groupTasksMap = new ConcurrentHashMap<CallbackThread, DownloadListener>();
    public DownloadInfo taskInfo;
    /**
     * Maps a listener id to the type it was filed under by an add method or by putTask with b set.
     */
    public final SparseArray<CallbackThread> taskGroups;
    public final SparseArray<DownloadListener> mainTasks;
    public final SparseArray<DownloadListener> notificationTasks;
    public boolean paused;
    public final SparseArray<DownloadListener> subTasks;
    public DownloadInfo.Builder infoBuilder = new DownloadInfo.Builder();

    public TaskStore() {
        paused = false;
        mainTasks = new SparseArray<DownloadListener>();
        subTasks = new SparseArray<DownloadListener>();
        notificationTasks = new SparseArray<DownloadListener>();
        taskGroups = new SparseArray<CallbackThread>();
    }

    public TaskStore(final DownloadInfo taskInfo) {
        this();
        this.taskInfo = taskInfo;
    }

    /**
     * Returns 0 when no DownloadInfo was supplied, and that 0 is also the id detachTasks then
     * registers under.
     */
    public int getTaskId() {
        if (taskInfo == null) {
            return 0;
        }
        return taskInfo.getId();
    }

    /**
     * Any other type, null included, yields null.
     */
    public SparseArray<DownloadListener> getTasks(final CallbackThread taskType) {
        if (taskType == CallbackThread.MAIN) {
            return mainTasks;
        }
        if (taskType == CallbackThread.SUB) {
            return subTasks;
        }
        if (taskType == CallbackThread.NOTIFICATION) {
            return notificationTasks;
        }
        return null;
    }

    /**
     * Ignores a null listener; otherwise files it under id n, makes it the MAIN group listener in
     * place of any earlier one, and records n as MAIN. Returns this so calls can be chained.
     */
    public TaskStore addMainTask(final int n, final DownloadListener listener) {
        if (listener != null) {
            synchronized (mainTasks) {
                mainTasks.put(n, listener);
            }
            groupTasksMap.put(CallbackThread.MAIN, listener);
            synchronized (taskGroups) {
                taskGroups.put(n, CallbackThread.MAIN);
            }
        }
        return this;
    }

    /**
     * n is a position, not a key: with keys {5, 9}, n = 1 returns the listener stored under 9, and
     * an out-of-range n or an unknown type gives null.
     */
    public DownloadListener getTask(final CallbackThread taskType, final int n) {
        final SparseArray<DownloadListener> tasks = getTasks(taskType);
        if (tasks != null && n >= 0) {
            synchronized (tasks) {
                if (n < tasks.size()) {
                    return tasks.get(tasks.keyAt(n));
                }
            }
        }
        return null;
    }

    /**
     * With b set, removes the array slot holding the type's group listener, preferring the one in
     * groupTasksMap over the passed group; otherwise it removes id n and clears that id's group
     * entry.
     */
    public void removeTask(final int n, DownloadListener group, final CallbackThread taskType, final boolean b) {
        final SparseArray<DownloadListener> tasks = getTasks(taskType);
        if (tasks == null) {
            // An unmapped type still drops its group entry when b is set.
            if (b && groupTasksMap.containsKey(taskType)) {
                groupTasksMap.remove(taskType);
            }
            return;
        }
        synchronized (tasks) {
            if (b) {
                if (groupTasksMap.containsKey(taskType)) {
                    group = groupTasksMap.get(taskType);
                    groupTasksMap.remove(taskType);
                }
                if (group != null) {
                    final int indexOfValue = tasks.indexOfValue(group);
                    if (indexOfValue >= 0 && indexOfValue < tasks.size()) {
                        tasks.removeAt(indexOfValue);
                    }
                }
            }
            else {
                tasks.remove(n);
                synchronized (taskGroups) {
                    final CallbackThread groupType = taskGroups.get(n);
                    // The id's type record is cleared only when that type still has a group
                    // listener, so both maps change together.
                    if (groupType != null && groupTasksMap.containsKey(groupType)) {
                        groupTasksMap.remove(groupType);
                        taskGroups.remove(n);
                    }
                }
            }
        }
    }

    /**
     * Clears the destination (first argument) and copies only the non-null entries of the source
     * into it; replaceTasks calls it while holding the destination's lock.
     */
    public final void copyTasks(final SparseArray<DownloadListener> sparseArray, final SparseArray<DownloadListener> sparseArray2) {
        sparseArray.clear();
        for (int i = 0; i < sparseArray2.size(); ++i) {
            final int key = sparseArray2.keyAt(i);
            final DownloadListener listener = sparseArray2.get(key);
            if (listener != null) {
                sparseArray.put(key, listener);
            }
        }
    }

    /**
     * Replaces the array of the given type with the non-null entries of sparseArray; a null array
     * or an unknown type leaves everything as it was, and any Throwable is printed rather than
     * thrown.
     */
    public void replaceTasks(final SparseArray<DownloadListener> sparseArray, final CallbackThread taskType) {
        if (sparseArray == null) {
            return;
        }
        try {
            if (taskType == CallbackThread.MAIN) {
                synchronized (mainTasks) {
                    this.copyTasks(mainTasks, sparseArray);
                    return;
                }
            }
            if (taskType == CallbackThread.SUB) {
                synchronized (subTasks) {
                    this.copyTasks(subTasks, sparseArray);
                    return;
                }
            }
            if (taskType == CallbackThread.NOTIFICATION) {
                synchronized (notificationTasks) {
                    this.copyTasks(notificationTasks, sparseArray);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Copies the other store's listener entries and dependency references into this one, replacing
     * what was here; taskInfo, paused, infoBuilder and taskGroups are left as they were.
     */
    public void copyFrom(final TaskStore taskStore) {
        dialogCallback = taskStore.dialogCallback;
        sizeLevelPolicy = taskStore.sizeLevelPolicy;
        groupTasksMap.clear();
        groupTasksMap.putAll(taskStore.groupTasksMap);
        mainTasks.clear();
        // copyValues takes its source first, the reverse of copyTasks, and it keeps null entries.
        this.copyValues(taskStore.mainTasks, mainTasks);
        subTasks.clear();
        this.copyValues(taskStore.subTasks, subTasks);
        notificationTasks.clear();
        this.copyValues(taskStore.notificationTasks, notificationTasks);
        downloadInterceptor = taskStore.downloadInterceptor;
        downloadMonitor = taskStore.downloadMonitor;
        downloadNotifier = taskStore.downloadNotifier;
        retryCallback = taskStore.retryCallback;
        fileProvider = taskStore.fileProvider;
        downloadHook = taskStore.downloadHook;
        downloadStrategy = taskStore.downloadStrategy;
        downloadDepend = taskStore.downloadDepend;
        downloadSettings = taskStore.downloadSettings;
    }

    /**
     * Works the same way as addMainTask, for the NOTIFICATION type.
     */
    public TaskStore addNotificationTask(final int n, final DownloadListener listener) {
        if (listener != null) {
            synchronized (notificationTasks) {
                notificationTasks.put(n, listener);
            }
            groupTasksMap.put(CallbackThread.NOTIFICATION, listener);
            synchronized (taskGroups) {
                taskGroups.put(n, CallbackThread.NOTIFICATION);
            }
        }
        return this;
    }

    /**
     * Deletes from the first array every key present in the second; if either array is null,
     * nothing happens.
     */
    public final void removeAll(final SparseArray sparseArray, final SparseArray sparseArray2) {
        if (sparseArray == null || sparseArray2 == null) {
            return;
        }
        for (int size = sparseArray2.size(), i = 0; i < size; ++i) {
            sparseArray.remove(sparseArray2.keyAt(i));
        }
    }

    // Registers every listener of the given type with the dispatcher under this task's id.
    public final void detachTasks(final CallbackThread taskType) {
        final SparseArray<DownloadListener> tasks = getTasks(taskType);
        synchronized (tasks) {
            for (int i = 0; i < tasks.size(); ++i) {
                final DownloadListener listener = tasks.get(tasks.keyAt(i));
                if (listener != null) {
                    CacheRegistry.getInstance().addListener(getTaskId(), listener, taskType, false);
                }
            }
        }
    }

    /**
     * Returns 0 for a type that has no array.
     */
    public int getTaskCount(final CallbackThread taskType) {
        final SparseArray<DownloadListener> tasks = getTasks(taskType);
        if (tasks == null) {
            return 0;
        }
        synchronized (tasks) {
            return tasks.size();
        }
    }

    /**
     * Works the same way as addMainTask, for the SUB type.
     */
    public TaskStore addSubTask(final int n, final DownloadListener listener) {
        if (listener != null) {
            synchronized (subTasks) {
                subTasks.put(n, listener);
            }
            groupTasksMap.put(CallbackThread.SUB, listener);
            synchronized (taskGroups) {
                taskGroups.put(n, CallbackThread.SUB);
            }
        }
        return this;
    }

    /**
     * Only MAIN and SUB listeners are registered with CacheRegistry; NOTIFICATION listeners stay
     * here. The error then goes through retryCallback together with this store's taskInfo.
     */
    public void handleSameTask() {
        DownloadLogger.debug("DownloadTask", "same task just tryDownloading, so add listener in last task instead of tryDownload");
        this.detachTasks(CallbackThread.MAIN);
        this.detachTasks(CallbackThread.SUB);
        Settings.notifyError(retryCallback, taskInfo, new BaseException(1003, "has another same task, add Listener to old task"), 0);
    }

    /**
     * Unlike the add methods, this sets the group entry only when b is true, and it updates the
     * group maps even when the type has no array.
     */
    public void putTask(final int n, final DownloadListener listener, final CallbackThread taskType, final boolean b) {
        if (listener == null) {
            return;
        }
        if (b && groupTasksMap != null) {
            groupTasksMap.put(taskType, listener);
            synchronized (taskGroups) {
                taskGroups.put(n, taskType);
            }
        }
        final SparseArray<DownloadListener> tasks = getTasks(taskType);
        if (tasks == null) {
            return;
        }
        synchronized (tasks) {
            tasks.put(n, listener);
        }
    }

    /**
     * Copies every entry of the first array into the second, overwriting any keys that already
     * exist there.
     */
    public final void copyValues(final SparseArray sparseArray, final SparseArray sparseArray2) {
        if (sparseArray != null && sparseArray2 != null) {
            for (int size = sparseArray.size(), i = 0; i < size; ++i) {
                final int key = sparseArray.keyAt(i);
                sparseArray2.put(key, sparseArray.get(key));
            }
        }
    }

    /**
     * Group listeners from the other store fill only the types this store lacks, so the existing
     * ones win. The listener arrays go the other way: the other store's entries replace those with
     * the same ids. taskGroups is not merged.
     */
    public void mergeFrom(final TaskStore taskStore) {
        for (final Map.Entry<CallbackThread, DownloadListener> entry : taskStore.groupTasksMap.entrySet()) {
            if (entry != null && !groupTasksMap.containsKey(entry.getKey())) {
                groupTasksMap.put(entry.getKey(), entry.getValue());
            }
        }
        try {
            // Example: this MAIN {1:A, 2:B} merged with {2:C, 3:D} gives {1:A, 2:C, 3:D}; an empty
            // source array is skipped.
            if (taskStore.mainTasks.size() != 0) {
                synchronized (mainTasks) {
                    this.removeAll(mainTasks, taskStore.mainTasks);
                    this.copyValues(taskStore.mainTasks, mainTasks);
                }
            }
            if (taskStore.subTasks.size() != 0) {
                synchronized (subTasks) {
                    this.removeAll(subTasks, taskStore.subTasks);
                    this.copyValues(taskStore.subTasks, subTasks);
                }
            }
            if (taskStore.notificationTasks.size() != 0) {
                synchronized (notificationTasks) {
                    this.removeAll(notificationTasks, taskStore.notificationTasks);
                    this.copyValues(taskStore.notificationTasks, notificationTasks);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
