/*
 * Loads a splash ad through TTAdSdk for an alias, taking a provider key from a caller-given radio
 * map or from the registry map, and retrying with another key when no provider can be built. A
 * SplashLoadListener wraps the caller's listener, is posted with a BannerStartTask to the main
 * thread and is handed to SplashAdCallback. Its failure path calls load again, so every retry runs
 * through this object.
 */
package ad.display.banner

import ads.provider.registry.ProviderRegistry
import ads.event.BannerStartTask
import ads.provider.factory.ProviderFactory
import ads.listener.BannerListener
import ad.sdk.mediation.display.registry.ProviderKeyResolver
import ad.sdk.mediation.provider.AdCodeIds
import ad.sdk.mediation.provider.NativeExpressAdWrapper
import ad.sdk.mediation.provider.SplashAdCallback
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk

object SplashAdLoader : AdProviderBase() {
    fun load(activity: Activity, alias: String, extraRadioMap: Map<String, Int>?, container: ViewGroup, listener: BannerListener?) {
        // An empty map counts as absent, so if excludeType returns an empty map, the next retry
        // starts over from the registry map.
        val useRadioMap = if (extraRadioMap != null && extraRadioMap.isNotEmpty()) extraRadioMap else ProviderRegistry.getRadioMap()
        val key = ProviderKeyResolver.resolveKey(useRadioMap)
        if (key == null || key.isEmpty()) {
            listener?.onReady()
            return
        }
        val sdk = ProviderFactory.createProvider(key)
        if (sdk == null) {
            // No provider for this key: try again with the remaining ones
            load(activity, alias, excludeType(useRadioMap, key), container, listener)
            return
        }
        val splashLoadListener = SplashLoadListener(listener, useRadioMap, key, activity, alias, container)
        val nativeExpressAdWrapper = sdk as NativeExpressAdWrapper
        Handler(Looper.getMainLooper()).post(BannerStartTask(key, splashLoadListener))
        val manager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        val display = manager.defaultDisplay
        display.getRealSize(point)

        // Fall back to the full screen height when the container is not measured yet
        var containerHeight = container.measuredHeight
        if (containerHeight == 0) {
            // getRealSize includes the system bars. On a 1080 x 2340 display, an unmeasured
            // container therefore requests a 1080 x 2340 image.
            containerHeight =  point.y
        }
        val slot = AdSlot.Builder()
            .setCodeId(AdCodeIds.ids[alias])
            .setSupportDeepLink(true)
            .setImageAcceptedSize(point.x, containerHeight)
            .build()
        // The value 2500 is passed as the SDK's load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, SplashAdCallback(nativeExpressAdWrapper, key, splashLoadListener, container), 2500)
    }
}
