package download.core;

/**
 * Why a download failed.
 */
public interface DownloadError {
}
