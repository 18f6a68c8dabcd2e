/*
 * Request description backed by public fields. A SimpleRequestBuilder is filled field by field and
 * handed to the constructor, which copies its eleven values across; the DownloadSetting getters
 * then serve those values. The object stays mutable afterwards because every field is public.
 */
package app.model;

public class SimpleRequest implements DownloadSetting {
    public String method;
    public boolean cacheable;
    public String host;
    public String path;
    public String contentType;
    public String body;
    public String referer;
    public String userAgent;
    public Object payload;
    public boolean secure;
    public String url;

    /**
     * Copies each builder field one-for-one. The payload object is shared by reference, so changes
     * to it show through both the builder and the request.
     */
    public SimpleRequest(SimpleRequestBuilder builder) {
        this.method = builder.method;
        this.cacheable = builder.cacheable;
        this.host = builder.host;
        this.path = builder.path;
        this.contentType = builder.contentType;
        this.body = builder.body;
        this.referer = builder.referer;
        this.userAgent = builder.userAgent;
        this.payload = builder.payload;
        this.secure = builder.secure;
        this.url = builder.url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return method;
    }

    /**
     * No encoding is stored, so this is always null.
     */
    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getReferer() {
        return referer;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    /**
     * There is no retry field, so a retry limit of 0 is reported for every request.
     */
    @Override
    public int getRetryLimit() {
        return 0;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }

    @Override
    public boolean isSecure() {
        return secure;
    }

    /**
     * Has no defaults and no build method. A fresh builder leaves strings and payload null and
     * both flags false until the caller assigns them.
     */
    public static final class SimpleRequestBuilder {
        public String referer;
        public String userAgent;
        public Object payload;
        public String method;
        public boolean secure;
        public String host;
        public String url;
        public boolean cacheable;
        public String path;
        public String contentType;
        public String body;
    }
}
