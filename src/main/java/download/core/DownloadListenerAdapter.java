/*
 * Gives empty bodies for every DownloadListener callback except onProgress and onFail. Those two
 * are left to subclasses, which is why the class is abstract. A listener can extend it and
 * override only the events it needs, but it must always handle progress and failure.
 */
package download.core;

import java.util.List;

import app.download.block.DownloadBlock;

public abstract class DownloadListenerAdapter implements DownloadListener {
    @Override
    public void onWait(DownloadTask download) {
    }

    @Override
    public void onPre(DownloadTask download) {
    }

    @Override
    public void onStart(DownloadTask download) {
    }

    @Override
    public void onResume(DownloadTask download) {
    }

    @Override
    public void onStop(DownloadTask download) {
    }

    @Override
    public void onCancel(DownloadTask download) {
    }

    @Override
    public void onComplete(DownloadTask download) {
    }

    /**
     * Block events are ignored by default, so a subclass that tracks blocks must override both
     * onBlockDone and onBlocksReady.
     */
    @Override
    public void onBlockDone(DownloadTask download, DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public void onRestore(DownloadTask download, boolean resultRestored) {
    }

    @Override
    public void onBlocksReady(DownloadTask download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
    }
}
