package app.storage;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The same merged helpers as {@link AesCipher}, under the member names its callers use.
 */
public final class super_ {
    /** throwOnFailure */
    public static void int__6(Object result) {
        AesCipher.throwOnFailure(result);
    }

    /** delay */
    public static Object do__18(long millis, Continuation continuation) {
        return AesCipher.delay(millis, continuation);
    }

    /** lazy */
    public static <T> Lazy<T> do__34(Function0<? extends T> initializer) {
        return AesCipher.lazy(initializer);
    }

    /** The app-wide scope on the main thread. */
    public static CoroutineScope do__4() {
        return AesCipher.getScope();
    }

    /** launch, with the defaults that the mask picks */
    public static Job do__32(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults, Object unused) {
        return AesCipher.launch(scope, context, start, block, defaults, unused);
    }

    /** cancel, with the defaults that the mask picks */
    public static void do__59(Job job, CancellationException cause, int defaults, Object unused) {
        AesCipher.cancel(job, cause, defaults, unused);
    }
}
