/*
 * Loads one express banner ad through TTAdSdk into a caller's container, picking a provider key
 * from a radio map and trying other keys when no provider can be built or a request fails. load
 * supplies the registry map to loadAd. loadAd stores the provider in adHolder, posts an
 * InterstitialStartTask to the main thread and passes a wrapping AdListener to BannerAdCallback.
 * That wrapper forwards events to the caller and starts the next attempt on failure, and release
 * destroys the ad held from the latest attempt.
 */
package ad.display.banner

import ads.provider.registry.ProviderRegistry
import ads.event.AdRequester
import ads.event.InterstitialStartTask
import ads.provider.factory.ProviderFactory
import ads.listener.AdListener
import ad.sdk.mediation.display.registry.ProviderKeyResolver
import ad.sdk.mediation.provider.AdCodeIds
import ad.sdk.mediation.provider.BannerAdCallback
import ad.sdk.mediation.provider.DpConverter
import ad.sdk.mediation.provider.NativeExpressAdWrapper
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk

class BannerAdLoader : AdProviderBase() {
    @JvmField
    var adHolder: AdRequester? = null

    fun release() {
        adHolder?.let { (it as NativeExpressAdWrapper).ad?.destroy() }
        adHolder = null
    }

    fun load(activity: Activity, alias: String, extra: Map<String, Any>? = null, container: ViewGroup, listener: AdListener? = null) {
        loadAd(activity, alias, ProviderRegistry.getRadioMap(), extra, container, listener)
    }

    fun loadAd(activity: Activity, alias: String, radioMap: Map<String, Int>?, extra: Map<String, Any>?, container: ViewGroup, listener: AdListener?) {
        // A null map ends the attempt without any listener callback.
        radioMap ?: return
        val key = ProviderKeyResolver.resolveKey(radioMap)
        // When no usable key is left, onReady is the only signal the caller gets that loading has
        // stopped.
        if (key == null || key.isEmpty()) {
            listener?.onReady()
            return
        }
        adHolder = ProviderFactory.createProvider(key)
        if (adHolder == null) {
            // No provider for this key: try again with the remaining ones
            loadAd(activity, alias, SplashAdLoader.excludeType(radioMap, key), extra, container, listener)
            return
        }
        val adListener = object : AdListener {
            override fun onExposed(providerType: String) {
                listener?.onExposed(providerType)
            }

            override fun onClick(providerType: String) {
                listener?.onClick(providerType)
            }

            override fun onRequestSuccess(providerType: String) {
                listener?.onRequestSuccess(providerType)
            }

            override fun onRequestStart(providerType: String) {
                // This reports key, the key this loader resolved, rather than the providerType
                // passed in.
                listener?.onRequestStart(key)
            }

            override fun onRequestFailed(providerType: String, msg: String?) {
                listener?.onRequestFailed(providerType, msg)
                // Each failure starts a new attempt with the map that excludeType builds from
                // radioMap and key, and that attempt replaces adHolder.
                loadAd(activity, alias, excludeType(radioMap, key), extra, container, listener)
            }

            override fun onReady() {
                listener?.onReady()
            }

            override fun onClose(providerType: String) {
                listener?.onClose(providerType)
            }
        }
        val nativeExpressAdWrapper = adHolder as NativeExpressAdWrapper
        Handler(Looper.getMainLooper()).post(InterstitialStartTask(key, adListener))
        // Values in extra must be Int or Float, because any other type fails the casts below.
        val w = extra?.get("width") ?: 0
        val h = extra?.get("height") ?: 0
        var width: Float
        var height: Float
        if (w == 0 || h == 0) {
            // Without an explicit size, use the screen width with a 16:9 ratio
            val outMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
            width = DpConverter(activity).pxToDp(outMetrics.widthPixels) - 20
            // For example, a screen 380 dp wide gives width 360 and height 360 * 9 / 16 = 202.5.
            height = width * 9 / 16
        } else {
            // A value that is not an Int is cast to Float, so it needs no conversion.
            width = (w as? Int)?.toFloat() ?: w as Float
            height = (h as? Int)?.toFloat() ?: h as Float
        }
        val builder = AdSlot.Builder()
        val build = builder.setCodeId(AdCodeIds.ids[alias])
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(350, 350).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(build, BannerAdCallback(nativeExpressAdWrapper, key, adListener, container, activity))
    }
}
