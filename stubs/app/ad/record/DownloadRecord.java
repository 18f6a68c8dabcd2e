// Stands in for the ad SDK download library's saved ad-download record (NativeDownloadModel).
package app.ad.record;

import app.model.Download;
import app.model.DownloadSetting;
import app.model.StatusSource;

public class DownloadRecord {
    public final Download download;
    public final DownloadSetting setting;
    public final StatusSource fileInfo;
    public final int id;
    public long linkType;
    public int status;
    public long timestamp;
    public int openSource;

    public DownloadRecord(Download download, DownloadSetting setting, StatusSource fileInfo, int id) {
        this.download = download;
        this.setting = setting;
        this.fileInfo = fileInfo;
        this.id = id;
    }
}
