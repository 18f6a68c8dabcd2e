/*
 * Read-only status of a download: link and download modes, and two flags.
 */
package app.model;

public interface StatusSource {
    int getLinkMode();

    int getDownloadMode();

    boolean isAddToDownloadManage();

    boolean isRunning();
}
