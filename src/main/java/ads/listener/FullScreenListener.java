package ads.listener;

import androidx.annotation.NonNull;

/**
 * Full screen video ad callbacks. Only this listener reports shown, reward, playback complete and
 * cached, and its success carries a requestType.
 */
public interface FullScreenListener {

    /**
     * Separate from onExposed, and each has its own task that posts it.
     */
    void onShown(@NonNull String adProviderType);

    /**
     * ShownTask and RewardVerifyTask deliver these two, logging first and then calling back.
     */
    void onRewardVerify(@NonNull String adProviderType);

    void onReady();

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onRequestStart(@NonNull String adProviderType);

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onRequestFailed(@NonNull String adProviderType, String error);

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onRequestSuccess(@NonNull String adProviderType, int requestType);

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onExposed(@NonNull String adProviderType);

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onClick(@NonNull String adProviderType);

    /**
     * video ad
     *
     * @param adProviderType 广告类型
     */
    void onPlaybackComplete(@NonNull String adProviderType);

    /**
     * video ad
     */
    void onClose(@NonNull String adProviderType);

    /**
     * video ad
     */
    void onCached(@NonNull String adProviderType);

}
