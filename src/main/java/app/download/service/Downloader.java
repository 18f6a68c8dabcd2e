/*
 * Routes download-task calls to one of two task caches. Per-id calls ask CacheRegistry for the
 * cache that owns the id and skip the call when there is none. Tags, url searches and dual-cache
 * updates go to both caches from IpcTaskCache.getCache(false) and getCache(true). The singleton is
 * made either by getInstance, which first initializes DownloadComponentManager with a context, or
 * by init, which sets it up with a cancel callback. Instance methods keep no state, so every call
 * reads the registry and caches afresh.
 */
package app.download.service;

import android.content.Context;
import android.util.SparseArray;

import app.dialog.resume.Settings;
import app.download.sdk.core.engine.ipc.IpcTaskCache;
import app.download.cache.DownloadInfo;
import app.download.sdk.core.engine.snapshot.TaskSnapshot;
import download.task.state.CallbackThread;
import app.storage.KeyTransformer;

import java.util.List;

/**
 * Facade over the task caches; each per-task call looks up the cache that handles the id and does
 * nothing when none does.
 */
public class Downloader {
    /**
     * Volatile so the double-checked read in getInstance never sees a partly constructed instance.
     */
    public static volatile Downloader instance;

    /**
     * Used by getInstance, which has already run DownloadComponentManager.initialize, so this
     * constructor sets nothing up itself.
     */
    public Downloader() {
    }

    /**
     * Used by init; the callback goes to DownloadComponentManager.setup before the instance
     * exists.
     */
    public Downloader(CancelCallback cancelCallback) {
        DownloadComponentManager.setup(cancelCallback);
    }

    /**
     * DownloadComponentManager is initialized before the instance is published, and only on the
     * call that creates it.
     */
    public static Downloader getInstance(Context context) {
        // The unlocked first check lets every call after publication return without taking the
        // class lock.
        if (instance == null) {
            synchronized (Downloader.class) {
                // Checked again under the lock, because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    DownloadComponentManager.initialize(context);
                    instance = new Downloader();
                }
            }
        }

        return instance;
    }

    /**
     * Static synchronized takes the same class lock as getInstance, so the two never create two
     * instances.
     */
    public static synchronized void init(CancelCallback cancelCallback) {
        // A null callback leaves any existing instance and factory setup untouched.
        if (cancelCallback == null) {
            return;
        }

        // Once this has created the instance, getInstance returns it without calling initialize.
        if (instance == null) {
            instance = new Downloader(cancelCallback);
        } else {
            // An existing instance is kept and setup runs again with the new callback, so no
            // second instance is made.
            DownloadComponentManager.setup(cancelCallback);
        }
    }

    /**
     * Tags go to both caches; either one may be absent.
     */
    public void setTags(List<String> tags) {
        // The registry is read only for its null check; the tags go to the caches from
        // IpcTaskCache directly.
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        if (cacheRegistry == null) {
            // Throwing null raises a NullPointerException, so a missing registry ends the call.
            throw null;
        }

        TaskCache cache;
        // The false cache gets the tags before the true cache, and a null from either is skipped.
        cache = IpcTaskCache.getCache(false);
        if (cache != null) {
            cache.setTags(tags);
        }
        cache = IpcTaskCache.getCache(true);
        if (cache != null) {
            cache.setTags(tags);
        }
    }

    /**
     * Updates the stored information of the task the given info belongs to.
     *
     * @param downloadInfo the information of task
     * @return false if the info is null or no cache handles its task
     */
    public boolean updateInfo(DownloadInfo downloadInfo) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        if (cacheRegistry == null) {
            throw null;
        }

        // A null info returns false after the registry check but before any cache is looked up.
        if (downloadInfo == null) {
            return false;
        }

        boolean valid;
        // The registry picks the cache by task id; a cache that reports false also yields false.
        TaskCache cache = cacheRegistry.getCache(downloadInfo.getTaskId());
        if (cache != null) {
            valid = cache.updateInfo(downloadInfo);
        } else {
            valid = false;
        }

        return valid;
    }

    /**
     * Pause task with the given id.
     *
     * @param taskId indicate which task will be paused
     */
    public void pauseTask(int taskId) {
        // The id alone picks the cache, so an id that no cache owns makes this a no-op.
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            // Passing true sets the paused flag; resumeTask below calls the cache's resume instead
            // of clearing this flag.
            cache.setPaused(taskId, true);
        }
    }

    /**
     * Remove the main listeners of the task with the given id.
     *
     * @param taskId indicate which task's main listeners will be removed
     */
    @Deprecated
    public void removeTaskMainListener(int taskId) {
        // Uses the same owner lookup; with no owning cache, the listeners stay untouched.
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            // Only the listeners of CallbackThread.MAIN are removed.
            cache.removeDownloadListener(taskId, 0, null, CallbackThread.MAIN, true);
        }
    }

    public void resumeTask(int taskId) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            // Uses the same owner lookup as pauseTask, so the resume goes to whichever cache the
            // registry maps the id to at that moment.
            cache.resume(taskId);
        }
    }

    /**
     * Get a list of task, which url is equal to the given value.
     *
     * @param url indicate which url for searching
     * @return the merged tasks of both caches
     */
    public List<DownloadInfo> findTasks(String url) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        if (cacheRegistry == null) {
            throw null;
        }

        List<DownloadInfo> result;
        // Starts empty and is handed to mergeTasks together with both results.
        SparseArray<DownloadInfo> taskMap = new SparseArray<>();

        List<DownloadInfo> result0 = null;
        // Each cache is searched by url on its own, and the results stay separate until they are
        // merged.
        TaskCache cache = IpcTaskCache.getCache(false);
        if (cache != null) {
            // A missing cache leaves its result null rather than an empty list.
            result0 = cache.findByUrl(url);
        }
        List<DownloadInfo> result1 = null;
        cache = IpcTaskCache.getCache(true);
        if (cache != null) {
            result1 = cache.findByUrl(url);
        }

        // mergeTasks receives both results, either of which may be null, plus the empty map, and
        // its returned list is passed back unchanged.
        result = cacheRegistry.mergeTasks(result0, result1, taskMap);

        return result;
    }

    /**
     * Get task information with url and path.
     *
     * @param url       indicate which url is the task information belong to
     * @param targetDir indicate which path is the task information belong to
     * @return information of task, null if no cache handles the task
     */
    public DownloadInfo getTaskInfo(String url, String targetDir) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        if (cacheRegistry == null) {
            throw null;
        }

        // The same url and targetDir always hash to the same id, so this finds the task only if it
        // was stored under that id.
        int id = DownloadComponentManager.hashKey(url, targetDir);
        // The computed id goes through the same owner lookup as the per-id methods.
        TaskCache cache = cacheRegistry.getCache(id);
        DownloadInfo info = null;
        if (cache != null) {
            info = cache.getInfo(id);
        }

        return info;
    }

    /**
     * Get task information with task id.
     *
     * @param taskId indicate which id is the task information belong to
     * @return information of task, null if no cache handles the task
     */
    public DownloadInfo getInfo(int taskId) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        DownloadInfo info = null;
        // getInfo and getSnapshot use the same lookup and return null when no cache owns the id.
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            info = cache.getInfo(taskId);
        }

        return info;
    }

    /**
     * Get task snapshot with task id.
     *
     * @param taskId indicate which id is the task information belong to.
     * @return the snapshot of task, null if no cache handles the task.
     */
    public TaskSnapshot getSnapshot(int taskId) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskSnapshot snapshot = null;
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            snapshot = cache.getSnapshot(taskId);
        }

        return snapshot;
    }

    /**
     * Remove the task with the given id.
     *
     * @param taskId the task will be removed
     */
    public void removeTask(int taskId) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            // remove and clear below reach different cache methods for the same id, and both do
            // nothing when no cache owns it.
            cache.remove(taskId);
        }
    }

    /**
     * Clear the task with the given id.
     *
     * @param taskId the task will be cleared.
     */
    public void clearTask(int taskId) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        TaskCache cache = cacheRegistry.getCache(taskId);
        if (cache != null) {
            cache.clear(taskId);
        }
    }

    /**
     * Check that if the task with given id is active or not.
     *
     * @param taskId indicate which task will be checked for activity
     * @return the current status of the task
     */
    public boolean isTaskActive(int taskId) {
        boolean active;

        // with this flag set the lookup runs under the instance lock
        if (Settings.isFlagSet(4194304)) {
            // No other method in this class locks the instance, so this only orders flagged
            // lookups against each other.
            synchronized (this) {
                CacheRegistry cacheRegistry = CacheRegistry.getInstance();
                TaskCache cache = cacheRegistry.getCache(taskId);
                if (cache != null) {
                    active = cache.isActive(taskId);
                } else {
                    active = false;
                }
            }
        } else {
            // Without the flag, the same lookup runs with no lock.
            CacheRegistry cacheRegistry = CacheRegistry.getInstance();
            TaskCache cache = cacheRegistry.getCache(taskId);
            if (cache != null) {
                active = cache.isActive(taskId);
            } else {
                active = false;
            }
        }

        return active;
    }

    /**
     * Update the configure of tasks.
     *
     * @param taskId the id of task which will be updated
     * @param force  passed on to the caches
     */
    public void updateTask(int taskId, boolean force) {
        CacheRegistry cacheRegistry = CacheRegistry.getInstance();
        if (cacheRegistry == null) {
            throw null;
        } else if (KeyTransformer.isDualCacheEnabled()) {
            // With dual caches, both are updated whatever cache owns the id.
            TaskCache bigCache;
            TaskCache smallCache;
            // the flag decides which of both caches is updated first
            if (Settings.isFlagSet(8388608)) {
                bigCache = IpcTaskCache.getCache(true);
                if (bigCache != null) {
                    bigCache.update(taskId, force);
                }
                smallCache = IpcTaskCache.getCache(false);
                if (smallCache != null) {
                    smallCache.update(taskId, force);
                }
            } else {
                smallCache = IpcTaskCache.getCache(false);
                if (smallCache != null) {
                    smallCache.update(taskId, force);
                }
                bigCache = IpcTaskCache.getCache(true);
                if (bigCache != null) {
                    bigCache.update(taskId, force);
                }
            }
        } else {
            // Without dual caches, only the owning cache is updated, but the command below always
            // goes to the cache returned for true, when there is one.
            TaskCache cache = cacheRegistry.getCache(taskId);
            // Here only the owning cache is updated, and only if the registry finds one.
            if (cache != null) {
                cache.update(taskId, force);
            }
            cache = IpcTaskCache.getCache(true);
            if (cache != null) {
                // The command 2 goes out whether or not the owner lookup found a cache.
                cache.sendCommand(2, taskId);
            }
        }
    }

    public void restart(int taskId) {
        // Uses the same owner lookup; with no owning cache, nothing is restarted.
        TaskCache cache = CacheRegistry.getInstance().getCache(taskId);
        if (cache != null) {
            cache.restart(taskId);
        }
    }

    /** A finished task whose file is gone. */
    public boolean isFileMissing(DownloadInfo info) {
        // The conditions short-circuit in order, so the file system is checked only for a non-null
        // info whose status is -3.
        return info != null && info.getStatus() == -3 && !new java.io.File(info.getTargetFilePath()).exists();
    }
}
