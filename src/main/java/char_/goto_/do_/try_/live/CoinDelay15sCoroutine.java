/*
 * Suspending task bound to a LiveActivity that waits 15 seconds and then calls
 * LiveActivity.showCoinDialog for that activity. create makes a fresh instance for a scope, and
 * invoke runs such an instance from the start. invokeSuspend is a two-state machine driven by
 * label: state 0 starts the delay, and state 1 continues after it.
 */
package char_.goto_.do_.try_.live;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import com.renvatia.singlead.page.live.LiveActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "",
   f = "LiveActivity.kt",
   l = {602},
   m = "invokeSuspend"
)
public final class CoinDelay15sCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public Object savedScope;
   // 0 before the delay and 1 once it has started; any other value makes invokeSuspend throw
   // IllegalStateException.
   public int label;
   public final LiveActivity activity;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      String paramName = StringDecoder.decode("");
      if (completion == null) {
         Intrinsics.checkNotNullParameter(completion, paramName);
         throw null;
      } else {
         CoinDelay15sCoroutine coroutine = new CoinDelay15sCoroutine(this.activity, completion);
         coroutine.scope = (CoroutineScope)value;
         return (Continuation<Unit>)((Continuation)coroutine);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new instance at label 0, so this object's own label and saved scope are
      // not reused.
      return ((CoinDelay15sCoroutine)(Object)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineScope currentScope;
      switch (this.label) {
         case 0:
            AppHelpers.throwOnFailure(result);
            currentScope = this.scope;
            this.savedScope = currentScope;
            // label becomes 1 before the delay so that a resume after suspension enters case 1. If
            // the delay finishes without suspending, control falls through to the dialog within
            // this same call.
            this.label = 1;
            if (AppHelpers.delay(15000L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // The resume path checks the result before showing the dialog, so a failed delay stops
            // here instead of reaching showCoinDialog.
            currentScope = (CoroutineScope)this.savedScope;
            AppHelpers.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      LiveActivity.showCoinDialog(this.activity);
      return Unit.INSTANCE;
   }

   public CoinDelay15sCoroutine(LiveActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }
}
