/*
 * Rotates the shared observable label of CounterPrefs through its entries list as a resumable
 * coroutine body. invoke builds a fresh instance bound to the given scope through create and
 * starts it with invokeSuspend. Each pass sets the next entry, stores the loop state in fields,
 * then suspends on a three-second delay and later resumes through label 1.
 */
package app.ads;

import app.storage.AppHelpers;

import app.live.chat.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "",
        f = "SpHelper.kt",
        l = {204},
        m = "invokeSuspend"
)
public final class RotateTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // savedScope, index and label carry the loop state across each suspension; label 1 means
    // resume inside the loop.
    public Object savedScope;
    public int index;
    public int label;
    public CoroutineScope scope;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String defaultString = StringDecoder.decode("");
        if (completion != null) {
            // A new instance per call gives each start its own loop state, with the passed value
            // as its scope.
            RotateTextJob continuation = new RotateTextJob(completion);
            continuation.scope = (CoroutineScope)value;
            return (Continuation<Unit>)(Continuation)continuation;
        } else {
            Intrinsics.checkNotNullParameter(completion, defaultString);
            throw null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result){
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope currentScope;
        int currentIndex;
        switch (this.label){
            case 0:
                // On the first entry, a failed result is rethrown before the loop starts at index
                // 0.
                AppHelpers.throwOnFailure(result);
                currentIndex = 0;
                currentScope = this.scope;
                break;
                // Resuming after a delay restores the saved index and scope, then rethrows any
                // failure the delay reported.
                case 1: currentIndex = this.index;
                        currentScope = (CoroutineScope)this.savedScope;
                        AppHelpers.throwOnFailure(result);
                        break;
                default:
                    String defaultString = StringDecoder.decode("");
                    throw new IllegalStateException(defaultString);
        }
        // Cycles the observable label through the entries every three seconds.
        while (CounterPrefs.INSTANCE != null) {
            // The index is incremented before use, so with three entries the order is entries 1,
            // 2, 0, 1 and so on; an empty list makes the modulo throw ArithmeticException.
            CounterPrefs.observableLabel.set(CounterPrefs.entries.get(++currentIndex % CounterPrefs.entries.size()));
            // State is saved before the delay so a resumed call continues from this index.
            this.savedScope = currentScope;
            this.index = currentIndex;
            this.label = 1;
            // When delay suspends, the marker is returned and the loop continues on the next
            // invokeSuspend through case 1.
            if (AppHelpers.delay(3000L,this) == coroutineSuspended){
                return coroutineSuspended;
            }
        }

        throw null;
    }

    public RotateTextJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the new instance with Unit as the initial result.
        return ((RotateTextJob)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
