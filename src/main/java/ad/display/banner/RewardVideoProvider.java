/*
 * Loads a rewarded video ad. It picks a provider type from a weight map, creates that provider
 * through ProviderFactory, and requests the ad from the TTAdSdk ad manager with a slot sized to
 * the screen. Every event from the load passes through an inner FullScreenListener to the listener
 * given at construction. When a type cannot be created or its request fails, loadAd calls itself
 * again after excludeType sets that type's weight to 0. When no type is chosen or the activity is
 * gone, only onReady is reported.
 */
package ad.display.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import ad.sdk.mediation.provider.AdCodeIds;
import ad.sdk.mediation.provider.DpConverter;
import ad.sdk.mediation.provider.NativeExpressAdWrapper;
import ads.mediation.sdk.pangle.RewardLoadListener;
import ads.event.AdRequester;
import ads.event.FullStartTask;
import ads.provider.factory.ProviderFactory;
import ads.listener.FullScreenListener;
import ad.sdk.mediation.display.registry.ProviderKeyResolver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoProvider extends AdProviderBase {
    /**
     * Set to the requester created on each attempt, even when the factory returns null; nothing
     * else in this class reads it.
     */
    public AdRequester currentProvider;
    /**
     * The reference is weak, so this object does not keep the activity alive; once it is cleared,
     * loadAd stops and reports onReady.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Key into AdCodeIds.ids that gives the slot's code id.
     */
    public String alias;
    public Map<String, Integer> providerWeights;
    /**
     * May be null; every forwarding call checks it first.
     */
    public FullScreenListener listener;

    /**
     * A null activity or alias makes the Kotlin runtime check throw NullPointerException, but the
     * listener may be null. The weight map is not taken here; it is passed to each loadAd call.
     */
    public RewardVideoProvider(@NonNull Activity activity, @NonNull String alias, FullScreenListener fullScreenListener) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        if (alias == null) {
            Intrinsics.checkNotNullParameter(alias, "alias");
            throw null;
        }
        this.activityRef = new WeakReference<>(activity);
        this.alias = alias;
        this.providerWeights = null;
        this.listener = fullScreenListener;
    }

    /**
     * Each call tries one type, and each retry is a new call with a smaller map, so exclusions add
     * up: with {A=1, B=1}, a failing A leads to a call with {A=0, B=1}, and if B then fails, to
     * {A=0, B=0}. Whether a zero weight keeps a type from being chosen again is up to the
     * resolver.
     */
    public final void loadAd(@NonNull Map<String, Integer> map) {
        // A null or empty result means no type is left to try.
        String selectedType = ProviderKeyResolver.resolveKey(map);
        if (selectedType != null && selectedType.length() != 0 && this.activityRef.get() != null) {
            AdRequester adRequester = ProviderFactory.createProvider(selectedType);
            this.currentProvider = adRequester;
            // The factory returns null when the type is unregistered, its class is missing, or it
            // is not an AdRequester. That type is then excluded, and the next one is tried at once
            // on this thread.
            if (adRequester == null) {
                loadAd(excludeType(map, selectedType));
                return;
            }
            // The activity is read again because the weak reference can be cleared after the check
            // above. A null here throws instead of falling back to onReady.
            Activity activity = this.activityRef.get();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "mActivity.get()!!");
            String alias = this.alias;
            // Forwards each event to the outer listener and lets a failed request start the next
            // attempt. It captures this call's map and selectedType.
            FullScreenListener callback = new FullScreenListener() {
                @Override
                public final void onCached(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onCached(providerType);
                    }
                }

                @Override
                public final void onClick(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onClick(providerType);
                    }
                }

                @Override
                public final void onClose(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onClose(providerType);
                    }
                }

                @Override
                public final void onExposed(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onExposed(providerType);
                    }
                }

                @Override
                public final void onPlaybackComplete(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onPlaybackComplete(providerType);
                    }
                }

                @Override
                public final void onRequestStart(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onRequestStart(providerType);
                    }
                }

                // The outer listener hears of the failure first, and the retry then runs inside
                // this callback.
                @Override
                public final void onRequestFailed(String providerType, String message) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onRequestFailed(providerType, message);
                    }
                    // Disable the failed provider and retry with the remaining ones.
                    RewardVideoProvider provider = RewardVideoProvider.this;
                    provider.loadAd(provider.excludeType(map, selectedType));
                }

                @Override
                public final void onRequestSuccess(String providerType, int count) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onRequestSuccess(providerType, count);
                    }
                }

                @Override
                public final void onShown(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onShown(providerType);
                    }
                }

                // This is the only event that has no provider type to check.
                @Override
                public final void onReady() {
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onReady();
                    }
                }

                @Override
                public final void onRewardVerify(String providerType) {
                    if (providerType == null) {
                        Intrinsics.checkNotNullParameter(providerType, "providerType");
                        throw null;
                    }
                    if (RewardVideoProvider.this.listener != null) {
                        FullScreenListener full = RewardVideoProvider.this.listener;
                        full.onRewardVerify(providerType);
                    }
                }
            };
            // Throws ClassCastException if the created requester is not a NativeExpressAdWrapper.
            NativeExpressAdWrapper wrapper = (NativeExpressAdWrapper) adRequester;
            if (alias == null) {
                Intrinsics.checkNotNullParameter(alias, "alias");
                throw null;
            }
            // Posted to the main looper, so the task runs later on the main thread and not inside
            // this call.
            new Handler(Looper.getMainLooper()).post(new FullStartTask(selectedType, callback));
            // The rewarded video is requested at the full screen size in dp.
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(metrics);
            DpConverter converter = new DpConverter(activity);
            float widthDp = converter.pxToDp(metrics.widthPixels);
            float heightDp = converter.pxToDp(metrics.heightPixels);
            AdSlot.Builder builder = new AdSlot.Builder();
            // The code id comes from AdCodeIds.ids by alias, and the other slot values are fixed.
            // Every rewarded request therefore differs only in code id and screen size.
            AdSlot slot = builder.setCodeId(AdCodeIds.ids.get(alias)).setSupportDeepLink(true)
                    .setRewardName("\u91d1\u5e01").setRewardAmount(3).setUserID("")
                    .setExpressViewAcceptedSize(widthDp, heightDp).setOrientation(1).build();
            // Load results go to RewardLoadListener together with the wrapper, the selected type
            // and the forwarding callback.
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadRewardVideoAd(slot, new RewardLoadListener(wrapper, selectedType, callback));
            return;
        }
        // Reached when no type was chosen or the activity is gone. The listener gets onReady in
        // place of a load, and this also ends a retry chain.
        FullScreenListener fullScreenListener = this.listener;
        if (fullScreenListener != null) {
            fullScreenListener.onReady();
        }
    }
}
