// Stands in for the ad SDK download library's task dependency slot DownloadStrategy; plain: a type only.
package app.sdk.downloader.core.download.service;

public interface DownloadStrategy {
}
