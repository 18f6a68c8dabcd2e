/*
 * Callbacks for a download's life cycle: start, active progress, pause, failure, finish and
 * install. Most of these callbacks carry a CacheKey.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.CacheKey;

public interface DownloadListener {
    void onStart();

    void onDownloadStarted(@NonNull Download download, @Nullable StatusSource status);

    void onFinished(CacheKey result);

    void onActive(CacheKey progress, int configId);

    void onFailed(CacheKey failInfo);

    void onPaused(CacheKey retryInfo, int configId);

    void onInstalled(CacheKey info);
}
