/*
 * Coroutine body that waits fifteen seconds and then asks the held player activity to show its
 * info dialog. create builds a new instance bound to the given scope and continuation. invoke runs
 * that new instance from the start. invokeSuspend is the resumable state machine, and its state
 * field records whether the wait has already begun.
 */
package app.home.listener;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;
import com.renvatia.singlead.page.home.PlayerActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.renvatia.singlead.page.home.PlayerActivity$initData$2", f = "PlayerActivity.kt", l = 107, m = "invokeSuspend")
public final class PlayerDelayHideTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed in through create; it is copied into savedScope before the coroutine suspends.
     */
    public CoroutineScope scope;
    public Object savedScope;
    public int state;
    public final PlayerActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String paramName = StringDecoder.decode("");
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(continuation, paramName);
            throw null;
        }
        // Each run gets a fresh instance with state at zero, so separate launches never share
        // progress.
        PlayerDelayHideTask playerTask = new PlayerDelayHideTask(activity, continuation);
        playerTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) playerTask;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PlayerDelayHideTask) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits fifteen seconds, then shows the info dialog
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            AppHelpers.throwOnFailure(result);
            savedScope = scope;
            // state is advanced before delay so that when the delay resumes this continuation, the
            // next call takes the label 1 branch and skips the wait.
            state = 1;
            // If delay finishes without suspending, control falls through and the dialog is shown
            // within this same call.
            if (AppHelpers.delay(15000L, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            AppHelpers.throwOnFailure(result);
        } else {
            // Only states 0 and 1 are handled; any other value is rejected.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        PlayerActivity.showInfoDialog(activity);
        return Unit.INSTANCE;
    }

    public PlayerDelayHideTask(PlayerActivity playerActivity, Continuation completion) {
        super(2, completion);
        activity = playerActivity;
    }
}
