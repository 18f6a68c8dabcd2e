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
        PlayerDelayHideTask playerTask = new PlayerDelayHideTask(activity, continuation);
        playerTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) playerTask;
    }

    @Override
    public final Object invoke(Object playerTask, Object playerActivity) {
        return ((PlayerDelayHideTask) (Object) create(playerTask, (Continuation) playerActivity)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits fifteen seconds, then shows the info dialog
    @Override
    public final Object invokeSuspend(Object playerActivity) {
        CoroutineSingletons playerTask = CoroutineSingletons.COROUTINE_SUSPENDED;
        int repeatSuspend = state;
        if (repeatSuspend == 0) {
            AppHelpers.throwOnFailure(playerActivity);
            savedScope = scope;
            state = 1;
            Object repeatSuspend2 = AppHelpers.delay(15000L, this);
            if (repeatSuspend2 == playerTask) {
                return playerTask;
            }
        } else if (repeatSuspend == 1) {
            CoroutineScope playerTask3 = (CoroutineScope) savedScope;
            AppHelpers.throwOnFailure(playerActivity);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        PlayerActivity.showInfoDialog(activity);
        return Unit.INSTANCE;
    }

    public PlayerDelayHideTask(PlayerActivity playerActivity, Continuation playerTask) {
        super(2, playerTask);
        activity = playerActivity;
    }
}
