// Stands in for the ad SDK download library's task dependency slot RetryCallback; plain: a type only.
package app.sdk.downloader.core.download.depend;

public interface RetryCallback {
}
