/*
 * Callbacks a DownloadTask reports through for its waiting, start, resume, stop, cancel,
 * completion, progress, failure, restore and block events; each callback receives the task it
 * concerns.
 */
package download.core;

import java.util.List;

import app.download.block.DownloadBlock;

public interface DownloadListener {
    void onWait(DownloadTask download);

    void onPre(DownloadTask download);

    /**
     * etaInMilliseconds is the estimated time left, and downloadedBytesPerSecond is the current
     * speed.
     */
    void onProgress(DownloadTask download, long etaInMilliseconds, long downloadedBytesPerSecond);

    void onFail(DownloadTask download, DownloadError error, Throwable throwable);

    void onBlockDone(DownloadTask download, DownloadBlock downloadBlock, int totalBlocks);

    /**
     * Block notifications pass the total block count along with either one block or a list of
     * blocks.
     */
    void onBlocksReady(DownloadTask download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void onRestore(DownloadTask download, boolean resultRestored);

    void onStart(DownloadTask download);

    void onResume(DownloadTask download);

    void onStop(DownloadTask download);

    void onCancel(DownloadTask download);

    void onComplete(DownloadTask download);
}
