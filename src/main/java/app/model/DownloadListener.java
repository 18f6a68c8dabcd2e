package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.CacheKey;

public interface DownloadListener {
    void onStart();

    /**
     * The download is never null; status may be null.
     */
    void onStart(@NonNull Download download, @Nullable StatusSource status);

    void onSuccess(CacheKey result);

    void onChunk(CacheKey progress, int configId);

    void onFailure(CacheKey failInfo);

    void onRetry(CacheKey retryInfo, int configId);

    void onCancel(CacheKey info);
}
