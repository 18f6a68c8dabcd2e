package app.download.db.statements;

import com.ss.android.socialbase.downloader.downloader.SqlDownloadCacheService;

import app.download.service.DownloadComponentManager;

/**
 * Runnable wrapper that, when run, passes the app context and this task's writer to
 * SqlDownloadCacheService.startServiceAndBind.
 */
public class CacheFlushTask implements Runnable {
  public final CacheWriter cacheWriter;

  public CacheFlushTask(CacheWriter cacheWriter) {
    this.cacheWriter = cacheWriter;
  }

  @Override public void run() {
    SqlDownloadCacheService.startServiceAndBind(DownloadComponentManager.getAppContext(), cacheWriter);
  }
}
