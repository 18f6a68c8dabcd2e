// Stands in for the ad SDK download library's engine configuration (DownloaderBuilder).
package app.download.service;

public class CancelCallback {
}
