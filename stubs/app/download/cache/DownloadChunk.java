// Stands in for the ad SDK download library's byte range of a task (socialbase model.DownloadChunk).
package app.download.cache;

import java.util.List;

public class DownloadChunk {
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
}
