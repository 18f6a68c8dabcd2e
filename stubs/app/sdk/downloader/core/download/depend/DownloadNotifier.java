// Stands in for the ad SDK download library's task dependency slot DownloadNotifier; plain: a type only.
package app.sdk.downloader.core.download.depend;

public interface DownloadNotifier {
}
