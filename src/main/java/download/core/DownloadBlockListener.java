/*
 * Extends the whole-download callbacks with per-block events, so one listener can follow a
 * download and each of its blocks. Every block callback gets an int index, the owning DownloadTask
 * and a Task. The two retry callbacks also get DownloadBlock data and the total block count: one
 * block for onBlockRetry and a list for onBlocksRetry.
 */
package download.core;

import java.util.List;

import app.download.block.DownloadBlock;

public interface DownloadBlockListener extends DownloadListener {
    void onBlockWait(int index, DownloadTask download, Task downloadBlock);

    /**
     * Block progress uses the same units as onProgress: ETA in milliseconds and speed in bytes per
     * second.
     */
    void onBlockProgress(int index, DownloadTask download, long etaInMilliseconds, long downloadedBytesPerSecond,
            Task downloadBlock);

    void onBlockComplete(int index, DownloadTask download, Task downloadBlock);

    void onBlockFail(int index, DownloadTask download, DownloadError error, Throwable throwable,
            Task downloadBlock);

    void onBlockRetry(int index, DownloadTask download, DownloadBlock downloadBlock, int totalBlocks,
            Task task);

    void onBlocksRetry(int index, DownloadTask download, List<? extends DownloadBlock> downloadBlocks,
            int totalBlocks, Task task);

    void onBlockRestore(int index, DownloadTask download, boolean resultRestored, Task downloadBlock);

    void onBlockPre(int index, DownloadTask download, Task downloadBlock);

    void onBlockStart(int index, DownloadTask download, Task downloadBlock);

    void onBlockResume(int index, DownloadTask download, Task downloadBlock);

    void onBlockStop(int index, DownloadTask download, Task downloadBlock);

    void onBlockCancel(int index, DownloadTask download, Task downloadBlock);
}
