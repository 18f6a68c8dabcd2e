// Stands in for the ad SDK download library's event config (AdDownloadEventConfig), as SimpleRequest fills it.
package app.model;

public interface DownloadSetting {
    String getUrl();

    String getMethod();

    String getEncoding();

    String getHost();

    String getPath();

    String getContentType();

    String getBody();

    String getReferer();

    String getUserAgent();

    Object getPayload();

    int getRetryLimit();

    boolean isCacheable();

    boolean isSecure();
}
