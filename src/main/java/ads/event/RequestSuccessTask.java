/*
 * Runnable that logs a successful full-screen request, then reports the id and requestType to the
 * listener.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class RequestSuccessTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;
    public final int requestType;

    public RequestSuccessTask(String adId, FullScreenListener listener, int requestType) {
        this.adId = adId;
        this.listener = listener;
        this.requestType = requestType;
    }

    @Override
    public final void run() {
        ImageLoader.log(adId + ": 请求成功了", null, 1);
        // requestType is not logged; it goes to onRequestSuccess unchanged, with no range check.
        listener.onRequestSuccess(adId, requestType);
    }
}
