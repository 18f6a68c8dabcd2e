// Stands in for the ad SDK download library's task record (socialbase model.DownloadInfo).
package app.download.cache;

import android.os.Parcel;
import android.os.Parcelable;

import app.sdk.downloader.core.download.exception.BaseException;

import java.io.File;

public class DownloadInfo implements Cloneable, Parcelable {
    public int id;
    public int status;
    public String url;
    public String savePath;
    public String name;
    public String title;
    public boolean onlyWifi;
    public boolean needNotifyComplete;
    public long totalBytes;
    public long curBytes;
    public int chunkCount;
    public String eTag;
    public boolean active;
    public boolean unfinished;
    public BaseException state;
    public String md5;

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        public DownloadInfo createFromParcel(Parcel in) {
            DownloadInfo info = new DownloadInfo();
            info.id = in.readInt();
            info.status = in.readInt();
            info.url = in.readString();
            info.savePath = in.readString();
            info.name = in.readString();
            info.title = in.readString();
            info.onlyWifi = in.readInt() != 0;
            info.totalBytes = in.readLong();
            info.curBytes = in.readLong();
            info.chunkCount = in.readInt();
            return info;
        }

        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Only these ten fields cross a Parcel in this stub, in an order that createFromParcel must
     * match, so md5, eTag, state and the boolean flags other than onlyWifi come back at their
     * defaults.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(status);
        out.writeString(url);
        out.writeString(savePath);
        out.writeString(name);
        out.writeString(title);
        out.writeInt(onlyWifi ? 1 : 0);
        out.writeLong(totalBytes);
        out.writeLong(curBytes);
        out.writeInt(chunkCount);
    }

    /** A copy of the record as it is now, for a listener on another thread. */
    public DownloadInfo snapshot() {
        try {
            return (DownloadInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int getId() {
        return id;
    }

    public int getTaskId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProgress(long curBytes, boolean unused) {
        this.curBytes = curBytes;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public String getTargetFilePath() {
        return new File(savePath, name).getPath();
    }

    public String getTitle() {
        return title;
    }

    public int getNotificationId() {
        return id;
    }

    /** Read by CacheKey: the id, the status, the bytes done and the file name. */
    public long getTimestamp() {
        return id;
    }

    public int getVersion() {
        return status;
    }

    public long getExpiry() {
        return curBytes;
    }

    public String getKey() {
        return name;
    }

    public static class Builder {
        public String url;

        public Builder() {
        }

        public Builder(String url) {
            this.url = url;
        }

        public DownloadInfo build() {
            DownloadInfo info = new DownloadInfo();
            info.url = url;
            return info;
        }
    }
}
