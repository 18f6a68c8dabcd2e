// Stands in for the ad SDK download library's controller options builder (AdDownloadController.Builder): the defaults.
package app.ad.model.builder;

import app.model.StatusSource;

public class FileInfoBuilder {
    public StatusSource build() {
        return new StatusSource() {
            public int getLinkMode() {
                return 0;
            }

            public int getDownloadMode() {
                return 0;
            }

            public boolean isAddToDownloadManage() {
                return false;
            }

            public boolean isRunning() {
                return false;
            }
        };
    }
}
