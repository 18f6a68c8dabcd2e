// Stands in for the ad SDK download library's independent-process service (IndependentProcessDownloadService, android:process=":downloader"): binds the engine of its process.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.download.ipc.LocalDownloadProxy;
import app.download.service.DownloadAidlService;

public class IndependentProcessDownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadAidlService.Stub(new LocalDownloadProxy(true));
    }
}
