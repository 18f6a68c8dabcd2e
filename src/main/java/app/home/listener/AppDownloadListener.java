/*
 * Reacts to one download of the bar's app. Its first start forwards the task to the controller. A
 * failure clears the helper's download and shows the retry dialog. A finish clears it and
 * dispatches DOWNLOADED with the target file. Progress, pause and install events are ignored.
 */
package app.home.listener;

import app.model.Download;
import app.model.DownloadListener;
import app.model.StatusSource;
import app.ui.CacheKey;
import app.util.DownloadController;

import java.io.File;

import kotlin.Pair;

/**
 * The bar's download listener: starts the download once its controller finds no task, then shows
 * the "downloaded" dialog at its finish and the retry dialog at its failure.
 */
public final class AppDownloadListener implements DownloadListener {
    public final UpdateDialog owner;
    public final DownloadController controller;
    public boolean started;

    public AppDownloadListener(UpdateDialog owner, DownloadController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public void onStart() {
        // The flag lets only the first onStart call performAction, even if the start is reported
        // again.
        if (!started) {
            started = true;
            controller.performAction(controller.request.getId(), 2);
        }
    }

    @Override
    public void onDownloadStarted(Download download, StatusSource status) {
    }

    @Override
    public void onActive(CacheKey progress, int percent) {
    }

    @Override
    public void onPaused(CacheKey info, int percent) {
    }

    @Override
    public void onFailed(CacheKey info) {
        // Clearing the helper's controller sends the next bar tap to the dialog path instead of to
        // the running download.
        owner.controller = null;
        owner.confirm("下载失败", "暂未获取到应用，观看视频后重试", "重试", new BytesFinishAction(owner));
    }

    @Override
    public void onInstalled(CacheKey info) {
    }

    @Override
    public void onFinished(CacheKey info) {
        owner.controller = null;
        // The file path comes from this listener's own controller, because the helper's reference
        // has just been cleared.
        UpdateDialog.Companion.dispatch(new Pair<>(UpdateDialog.DOWNLOADED, new File(controller.downloadInfo.getTargetFilePath())));
    }
}
