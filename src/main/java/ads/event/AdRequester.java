/*
 * Abstract base whose final methods let subclasses report an ad's failure or dismissal to a
 * listener on the main thread. Each call checks its arguments, wraps them in a one-shot Runnable
 * task and posts it to a new Handler bound to the main Looper. The listener therefore runs later,
 * not inside the caller's call, and posts made from one thread run in call order.
 */
package ads.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ads.listener.AdListener;
import ads.listener.BannerListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在主线程分发失败与消失回调
 */
public abstract class AdRequester {

    public final void notifyFailed(@NonNull String adProviderType, @NonNull AdListener listener, String errorMessage) {
        // A null provider or listener throws at once on the calling thread; errorMessage is not
        // checked, so a null one reaches the task unchanged.
        Intrinsics.checkParameterIsNotNull(adProviderType, "adProviderType");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        (new Handler(Looper.getMainLooper())).post(new FailedDispatchTask(adProviderType, errorMessage, listener));
    }

    /**
     * Same as notifyFailed, but it posts to a BannerListener.
     */
    public final void notifyBannerFailed(@NonNull String adProviderType, @NonNull BannerListener listener, String errorMessage) {
        Intrinsics.checkParameterIsNotNull(adProviderType, "adProviderType");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        (new Handler(Looper.getMainLooper())).post(new BannerFailedDispatchTask(adProviderType, errorMessage, listener));
    }

    /**
     * Dismissal goes only to BannerListener, through DismissDispatchTask.
     */
    public final void notifyDismissed(@NonNull String adProviderType, @NonNull BannerListener listener) {
        Intrinsics.checkParameterIsNotNull(adProviderType, "adProviderType");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        (new Handler(Looper.getMainLooper())).post(new DismissDispatchTask(adProviderType, listener));
    }

}
