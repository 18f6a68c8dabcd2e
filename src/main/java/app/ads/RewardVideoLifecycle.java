package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import app.live.chat.StringDecoder;
import app.home.listener.UpdateDialog;
import com.renvatia.singlead.utils.MyApplication;
import app.storage.AppHelpers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
            MyApplication.currentActivity = null;
        }
        Job job = this.app.dislikeHideJob;
        if (job != null) {
            AppHelpers.cancel(job, null, 1, null);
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
        String activityParam = StringDecoder.decode("");
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, activityParam);
            throw null;
        }
        if (UpdateDialog.pendingInstall) {
            UpdateDialog.Companion.dispatch(new Pair<>(UpdateDialog.RETURNED, UpdateDialog.lastState.payload));
            UpdateDialog.pendingInstall = false;
        }
        if (activity instanceof TTRewardExpressVideoActivity) {
            // A job left from an earlier resume is cancelled before the next one starts.
            Job previous = this.app.dislikeHideJob;
            if (previous != null) {
                AppHelpers.cancel(previous, null, 1, null);
            }
            this.app.dislikeHideJob = AppHelpers.launch(AppHelpers.globalScope(), null, null, new DislikeHideCoroutine(activity, null), 3, null);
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
