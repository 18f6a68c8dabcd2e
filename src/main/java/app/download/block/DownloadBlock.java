package app.download.block;

/**
 * One block of a download that is fetched in parts.
 */
public interface DownloadBlock {
}
