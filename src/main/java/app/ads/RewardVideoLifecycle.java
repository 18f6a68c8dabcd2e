package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import app.live.chat.StringDecoder;
import app.home.listener.UpdateDialog;
import com.renvatia.singlead.utils.MyApplication;
import app.storage.AesCipher;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RewardVideoLifecycle implements Application.ActivityLifecycleCallbacks {
    public final MyApplication app;

    public RewardVideoLifecycle(MyApplication myApplication) {
        this.app = myApplication;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
        if (activity instanceof TTRewardExpressVideoActivity) {
            MyApplication.Companion companion = MyApplication.Companion;
            MyApplication.currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
        if (activity instanceof TTRewardExpressVideoActivity) {
            MyApplication.Companion companion = MyApplication.Companion;
            MyApplication.currentActivity = null;
        }
        Job job = this.app.dislikeHideJob;
        if (job != null) {
            AesCipher.cancel(job, null, 1, null);
        }
        this.app.dislikeHideJob = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        CoroutineScope globalScope;
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
        UpdateDialog.Companion companion = UpdateDialog.Companion;
        if (UpdateDialog.pendingInstall) {
            UpdateDialog.Companion dispatcher = UpdateDialog.Companion;
            Integer integer = 2;
            UpdateDialog.Companion companion2 = UpdateDialog.Companion;
            Object payload = UpdateDialog.lastState.payload;
            dispatcher.dispatch(new Pair<>(integer, payload));
            UpdateDialog.Companion companion3 = UpdateDialog.Companion;
            UpdateDialog.pendingInstall = false;
        }
        if (activity instanceof TTRewardExpressVideoActivity) {
            // A job left from an earlier resume is cancelled before the next one starts.
            Job previous = this.app.dislikeHideJob;
            if (previous != null) {
                AesCipher.cancel(previous, null, 1, null);
            }
            globalScope = AesCipher.globalScope();
            this.app.dislikeHideJob = AesCipher.launch(globalScope, null, null, new DislikeHideCoroutine(activity, null), 3, null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
        String bundleParam = StringDecoder.decode("");
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, bundleParam);
            throw null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
    }
}
