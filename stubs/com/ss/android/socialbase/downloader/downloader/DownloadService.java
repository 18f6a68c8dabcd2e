// Stands in for the ad SDK download library's download service type.
package com.ss.android.socialbase.downloader.downloader;

public class DownloadService {
}
