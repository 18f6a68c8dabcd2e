/*
 * Runnable that logs the reward-verify event for an ad id, then calls onRewardVerify with it.
 */
package ads.event;

import org.adkit.common.util.image.ImageLoader;
import ads.listener.FullScreenListener;

public final class RewardVerifyTask implements Runnable {
    public final String adId;
    public final FullScreenListener listener;

    public RewardVerifyTask(String adId, FullScreenListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Logging comes first, so the entry stays even if the callback throws.
        ImageLoader.log(adId + ": 激励验证", null, 1);
        listener.onRewardVerify(adId);
    }
}
