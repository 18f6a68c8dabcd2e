/*
 * Gives the listeners of a download only one thing: its source url.
 */
package download.core;

/**
 * A download that the listeners report on.
 */
public interface DownloadTask {
    String getUrl();
}
