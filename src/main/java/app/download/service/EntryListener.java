/*
 * Declares a listener, also a TaskManager, that is given int-keyed download infos and chunk lists
 * together with an update reason.
 */
package app.download.service;

import android.util.SparseArray;

import app.download.db.statements.UpdateReason;
import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;

import java.util.List;

public interface EntryListener extends TaskManager {
    void onTasksUpdated(SparseArray<DownloadInfo> infos, SparseArray<List<DownloadChunk>> chunks, UpdateReason reason);
}
