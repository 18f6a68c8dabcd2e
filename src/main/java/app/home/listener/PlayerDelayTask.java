/*
 * Coroutine body that pauses for five seconds before asking the held player activity to show its
 * info dialog. create makes a new instance tied to the given scope and completion continuation,
 * and invoke starts that instance at state zero. invokeSuspend then runs as a two-state machine:
 * state 0 starts the delay, and state 1 resumes after it.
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

@DebugMetadata(c = "com.renvatia.singlead.page.home.PlayerActivity$initData$1", f = "PlayerActivity.kt", l = 100, m = "invokeSuspend")
public final class PlayerDelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope supplied by create; it is stored in savedScope when the body first runs.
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
        // A new instance per launch keeps each run's state separate from the others.
        PlayerDelayTask playerTask = new PlayerDelayTask(activity, continuation);
        playerTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) playerTask;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PlayerDelayTask) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits five seconds, then shows the info dialog
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            AppHelpers.throwOnFailure(result);
            savedScope = scope;
            // Setting state to 1 before delay means the resumed call skips straight to showing the
            // dialog rather than waiting again.
            state = 1;
            // When delay completes without suspending, execution continues directly to the dialog
            // in this call.
            if (AppHelpers.delay(5000L, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            AppHelpers.throwOnFailure(result);
        } else {
            // Any state other than 0 or 1 is refused with an exception.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        PlayerActivity.showInfoDialog(activity);
        return Unit.INSTANCE;
    }

    public PlayerDelayTask(PlayerActivity playerActivity, Continuation completion) {
        super(2, completion);
        activity = playerActivity;
    }
}
