package ads.listener;

import androidx.annotation.NonNull;

/**
 * 广告请求监听
 */
public interface AdListener {

    /**
     * Takes no provider type, unlike every other callback here, so it cannot say which source is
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
     * 请求广告成功
     *
     * @param adProviderType 广告类型
     */
    void onRequestSuccess(@NonNull String adProviderType);

    /**
     * 请求广告失败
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
     * 广告关闭
     *
     * @param adProviderType 广告类型
     */
    void onClose(@NonNull String adProviderType);

}
