/*
 * Turns activity lifecycle callbacks into page events: each resume dispatches an open page event
 * and each pause dispatches a closing event carrying the time spent on that page. Static fields
 * link the callbacks: resume stores its event in currentPage, pause closes it and saves its page
 * name as the referrer for the next resume, and stop clears the referrer once no started
 * activities remain. Hash codes recorded on create mark the first resume after creation as a new
 * page. The picker is shown when the first activity starts and hidden when the started count falls
 * back to zero after a pause has set a referrer.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.text.util.StringUtils;
import app.log.batch.EventDispatcher;
import app.sdk.analytics.model.PageEvent;
import app.log.sdk.util.AppLogger;

import com.bytedance.embedapplog.IPicker;

import java.util.HashSet;

/**
 * Tracks page transitions (start/resume/pause/stop)
 * in order to generate {@link PageEvent}
 */
public class SessionLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Hash codes of created activities not yet resumed; each is removed on first resume or on
     * destroy, so only the first resume after creation is flagged as new.
     */
    public static final HashSet<Integer> activityHashes = new HashSet<>(8);

    /**
     * Started minus stopped activities, so a value of 1 after increment means the app has just
     * come to the foreground.
     */
    public static int startedCount;
    public static long lastPauseTime;
    public static PageEvent currentPage;
    public static String referrer;

    public static Object resumedActivity;

    public final IPicker picker;

    public SessionLifecycleTracker(IPicker picker) {
        this.picker = picker;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityHashes.add(activity.hashCode());
    }

    @Override public void onActivityStarted(Activity activity) {
        ++startedCount;

        if (startedCount == 1 && picker != null) {
            picker.show(true);
        }
    }

    @Override public void onActivityResumed(Activity activity) {
        final long now = System.currentTimeMillis();
        String pageName = activity.getClass().getName();

        final String pageR = referrer;

        final PageEvent beingResumedEvent = new PageEvent();

        beingResumedEvent.pageName = !TextUtils.isEmpty("") ? StringUtils.replace(pageName, ":", "") : pageName;
        beingResumedEvent.createTime = now;
        // -1 marks an open event whose duration is unknown until the matching pause.
        beingResumedEvent.duration = -1;
        beingResumedEvent.referrer = pageR != null ? pageR : "";

        // remove returns true only if the hash was still present, e.g. create then resume gives 1,
        // while resuming the same activity again after a pause gives 0.
        final boolean activityIsNew = activityHashes.remove(activity.hashCode());
        beingResumedEvent.newPageFlag = activityIsNew ? 1 : 0;

        EventDispatcher.dispatch(beingResumedEvent);
        currentPage = beingResumedEvent;

        if (!activity.isChild()) {
            try {
                activity.getWindow().getDecorView().hashCode();
                resumedActivity = activity;
            } catch (Exception ignored) {
                AppLogger.e(ignored);
            }
        }
    }

    @Override public void onActivityPaused(Activity activity) {
        PageEvent page = currentPage;

        if (page != null) {
            referrer = page.pageName;

            long now = System.currentTimeMillis();
            lastPauseTime = now;

            // The closing event takes its fields from the resumed page but uses the pause time as
            // its createTime.
            PageEvent complete = (PageEvent) page.copy();
            complete.createTime = now;

            // E.g. resumed at 1000 and paused at 4500 gives a duration of 3500; a negative
            // interval leaves the copied duration in place.
            long interval = now - page.createTime;

            if (interval >= 0) {
                complete.duration = interval;
            } else {
                AppLogger.e(null);
            }

            EventDispatcher.dispatch(complete);
            // Cleared so a further pause without a new resume dispatches nothing.
            currentPage = null;

            activity.isChild();
        }
    }

    @Override public void onActivityStopped(Activity activity) {
        // Referrer and pause time are reset only once the count drops to zero or below and a pause
        // has set a referrer.
        if (--startedCount <= 0 && referrer != null) {
            referrer = null;
            lastPauseTime = 0;

            if (picker != null) {
                picker.show(false);
            }
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {
        activityHashes.remove(activity.hashCode());
    }
}
