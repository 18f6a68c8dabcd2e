// Stands in for the ad SDK download library's byte range of a task (socialbase model.DownloadChunk).
package app.download.cache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DownloadChunk implements Parcelable {
    public static final Creator<DownloadChunk> CREATOR = new Creator<DownloadChunk>() {
        public DownloadChunk createFromParcel(Parcel in) {
            DownloadChunk chunk = new DownloadChunk(in.readInt(), in.readInt());
            chunk.currentBytes = in.readLong();
            return chunk;
        }

        public DownloadChunk[] newArray(int size) {
            return new DownloadChunk[size];
        }
    };

    public final int taskId;
    public final int index;
    public List<DownloadChunk> subChunks;
    public long currentBytes;

    public DownloadChunk(int taskId, int index) {
        this.taskId = taskId;
        this.index = index;
    }

    public boolean hasChildren() {
        return subChunks != null && !subChunks.isEmpty();
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only taskId, index and currentBytes are parceled here, so a chunk read back from a Parcel
     * has no subChunks.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(taskId);
        out.writeInt(index);
        out.writeLong(currentBytes);
    }
}
