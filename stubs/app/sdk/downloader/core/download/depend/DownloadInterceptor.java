// Stands in for the ad SDK download library's task dependency slot DownloadInterceptor; plain: a type only.
package app.sdk.downloader.core.download.depend;

public interface DownloadInterceptor {
}
