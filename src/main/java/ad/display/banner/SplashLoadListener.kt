/*
 * Forwards splash ad events to an optional caller listener. When a request fails, it asks
 * SplashAdLoader to load again without the failed key, using the map, key, activity, alias and
 * container it keeps from its own attempt.
 */
package ad.display.banner

import ads.listener.BannerListener
import android.app.Activity
import android.view.ViewGroup

class SplashLoadListener(private val mListener: BannerListener?, private val mRadioMap: Map<String, Int>, private val mKey: String, private val mActivity: Activity, private val mAlias: String, private val mContainer: ViewGroup) : BannerListener {
    override fun onDismissed(providerType: String) {
        mListener?.onDismissed(providerType)
    }

    /**
     * onReady is not forwarded, so the caller's onReady comes from SplashAdLoader's no-key branch.
     */
    override fun onReady() {}

    override fun onClick(providerType: String) {
        mListener?.onClick(providerType)
    }

    override fun onRequestSuccess(providerType: String) {
        mListener?.onRequestSuccess(providerType)
    }

    override fun onRequestStart(providerType: String) {
        mListener?.onRequestStart(providerType)
    }

    override fun onExposed(providerType: String) {
        mListener?.onExposed(providerType)
    }

    override fun onRequestFailed(providerType: String, msg: String?) {
        mListener?.onRequestFailed(providerType, msg)
        // Retry the splash ad with the remaining providers
        SplashAdLoader.load(mActivity, mAlias, SplashAdLoader.excludeType(mRadioMap, mKey), mContainer, mListener)
    }
}
