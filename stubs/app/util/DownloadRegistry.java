// Stands in for the ad SDK download library's model store (ModelManager): downloads, settings and options by id.
package app.util;

import app.ad.record.DownloadRecord;
import app.model.Download;
import app.model.DownloadSetting;
import app.model.StatusSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRegistry {
    public static class Store {
        public final Map<Long, Download> downloads = new ConcurrentHashMap<>();
        public final Map<Long, DownloadSetting> settings = new ConcurrentHashMap<>();
        public final Map<Long, StatusSource> fileInfos = new ConcurrentHashMap<>();
        public final Map<Long, DownloadRecord> records = new ConcurrentHashMap<>();

        public Entry getEntry(long id) {
            return new Entry(downloads.get(id), settings.get(id), fileInfos.get(id));
        }

        public void saveModel(DownloadRecord record) {
            records.put(record.download.getId(), record);
        }

        public DownloadRecord getModel(long id) {
            return records.get(id);
        }

        public static class Holder {
            public static final Store instance = new Store();
        }

        public static class Entry {
            public final Download download;
            public final DownloadSetting setting;
            public final StatusSource fileInfo;

            public Entry(Download download, DownloadSetting setting, StatusSource fileInfo) {
                this.download = download;
                this.setting = setting;
                this.fileInfo = fileInfo;
            }

            public boolean isInvalid() {
                return download == null || setting == null || fileInfo == null;
            }
        }
    }

    public static class ModelStore {
        public void save(DownloadRecord record) {
            Store.Holder.instance.saveModel(record);
        }

        public static class Holder {
            public static final ModelStore instance = new ModelStore();
        }
    }
}
