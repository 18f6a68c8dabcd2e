package app.ui;

import android.text.TextUtils;

import java.util.Arrays;

import app.download.cache.DownloadInfo;
import app.sdk.downloader.core.download.exception.BaseException;

public class CacheKey {
    public String key;
    /**
     * -1 marks a value not yet copied from a DownloadInfo.
     */
    public long timestamp = -1L;
    public int version = -1;
    public long size = -1L;
    public long expiry = -1L;

    /**
     * Copy the cached information from information.
     *
     * @param info to be copied from.
     */
    public void update(DownloadInfo info) {
        // A null info leaves every field unchanged.
        if (info == null) return;
        timestamp = info.getTimestamp();
        version = info.getVersion();
        expiry = info.getExpiry();
        size = info.totalBytes;
        key = info.getKey();
        BaseException state = info.state;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
        // Any non-CacheKey falls back to identity comparison, so it never matches.
        if (!(obj instanceof CacheKey) || obj == null) {
            return super.equals(obj);
        }
        CacheKey that = (CacheKey) obj;
        boolean v1 = this.timestamp == that.timestamp;
        boolean v2 = this.version == that.version;
        boolean v3 = this.size == that.size;
        // Null and empty keys count as equal. expiry is not compared.
        boolean v4 = (TextUtils.isEmpty(this.key) && TextUtils.isEmpty(that.key)) ||
                (!TextUtils.isEmpty(this.key) && !TextUtils.isEmpty(that.key) && this.key.equals(that.key));
        return v1 && v2 && v3 && v4;
    }

    @Override
    public int hashCode() {
        // expiry is left out, as in equals.
        return Arrays.hashCode(new Object[]{timestamp, version, size, key});
    }

}
