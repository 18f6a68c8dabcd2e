package ads.listener;

import androidx.annotation.NonNull;

/**
 * 广告请求监听
 */
public interface BannerListener {

    /**
     * Takes no provider type, unlike the other banner callbacks, so it cannot say which source is
     * ready.
     */
    void onReady();

    /**
     * 开始请求广告
     *
     * @param adProviderType 广告类型
     */
    void onRequestStart(@NonNull String adProviderType);

    /**
     * 广告请求成功
     *
     * @param adProviderType 广告类型
     */
    void onRequestSuccess(@NonNull String adProviderType);

    /**
     * 广告请求失败
     *
     * @param adProviderType 广告类型
     */
    void onRequestFailed(@NonNull String adProviderType, String error);

    /**
     * 广告曝光
     *
     * @param adProviderType 广告类型
     */
    void onExposed(@NonNull String adProviderType);

    /**
     * 广告点击
     *
     * @param adProviderType 广告类型
     */
    void onClick(@NonNull String adProviderType);

    /**
     * 广告返回消失
     *
     * @param adProviderType 广告类型
     */
    void onDismissed(@NonNull String adProviderType);

}
