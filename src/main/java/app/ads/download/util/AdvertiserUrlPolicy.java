/*
 * Wraps another size policy so that its classification applies only to downloads whose url starts
 * with one of four fixed http or https prefixes on two hosts. Every other url, including a null or
 * empty one, gets level 1, and so does a matching url when no delegate is set. The url is fixed at
 * construction, but the delegate field is public and may be replaced or cleared later.
 */
package app.ads.download.util;

import android.text.TextUtils;

import app.download.service.SizeLevelPolicy;

public class AdvertiserUrlPolicy implements SizeLevelPolicy {

    /**
     * Read on every classify call, so a later change or null takes effect for the next call.
     */
    public SizeLevelPolicy delegate;
    public final String url;

    public AdvertiserUrlPolicy(final SizeLevelPolicy delegate,
            String url) {
        this.delegate = delegate;
        this.url = url;
    }

    // Only advertiser package and CDN urls are handed to the delegate.
    @Override
    public int classify(final long size) {
        boolean isAdvertiserUrl = false;
        String str = url;
        if (!TextUtils.isEmpty(str)
                && (str.startsWith("http://ad.toutiao.com/advertiser_package/")
                || str.startsWith("https://ad.toutiao.com/advertiser_package/"))) {
            isAdvertiserUrl = true;
        }
        // The second host is tested only when the first did not match; either match sends the size
        // to the delegate.
        if (!isAdvertiserUrl) {
            isAdvertiserUrl = !TextUtils.isEmpty(str)
                    && (str.startsWith("http://lf3-ttcdn-tos.pstatp.com/")
                    || str.startsWith("https://lf3-ttcdn-tos.pstatp.com/"));
        }

        if (isAdvertiserUrl) {
            final SizeLevelPolicy delegate = this.delegate;
            if (delegate != null) {
                return delegate.classify(size);
            }
        }
        // The default level for non-matching urls and for a missing delegate.
        return 1;
    }
}
