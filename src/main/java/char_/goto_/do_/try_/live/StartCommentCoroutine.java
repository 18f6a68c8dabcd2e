/*
 * Suspending loop bound to a LiveActivity. Once per second, for up to 1000 rounds, it picks a
 * random chat message, appends it and starts one heart bubble animation in the heart layout.
 * Between rounds it stores its loop state in fields and suspends on a 1000 ms delay. On resume,
 * invokeSuspend rebuilds that state according to label. create and invoke start a fresh instance
 * at round 0.
 */
package char_.goto_.do_.try_.live;

import app.live.chat.StringDecoder;
import app.ids.ViewIds;
import app.storage.AppHelpers;

import com.renvatia.singlead.page.live.BubbleView;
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
   c = "com.renvatia.singlead.page.live.LiveActivity$startComment$1",
   f = "LiveActivity.kt",
   l = {302},
   m = "invokeSuspend"
)
public final class StartCommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public Object savedScope;
   public int index;
   public int total;
   public int boxedIndex;
   public Object savedMessage;
   // 0 means not started and 1 means suspended in the loop's delay; any other value makes
   // invokeSuspend throw IllegalStateException.
   public int label;
   public final LiveActivity activity;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      String paramName = StringDecoder.decode("");
      if (completion == null) {
         Intrinsics.checkNotNullParameter(completion, paramName);
         throw null;
      } else {
         StartCommentCoroutine coroutine = new StartCommentCoroutine(this.activity, completion);
         coroutine.scope = (CoroutineScope)value;
         return (Continuation<Unit>)((Continuation)coroutine);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StartCommentCoroutine)(Object)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineScope currentScope;
      ChatMessage message;
      int index;
      int total;
      switch (this.label) {
         case 0:
            AppHelpers.throwOnFailure(result);
            currentScope = this.scope;
            total = 1000;
            index = 0;
            break;
         case 1:
            message = (ChatMessage)this.savedMessage;
            total = this.total;
            index = this.index;
            currentScope = (CoroutineScope)this.savedScope;
            AppHelpers.throwOnFailure(result);
            // The saved index is the round that was waiting, so resuming moves on to the next
            // round; for example, a saved index of 3 continues the loop at 4.
            index += 1;
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Runs 1000 rounds, index 0 to 999, each followed by a one-second delay, so a full run takes
      // at least about 1000 seconds.
      while(index < total) {
         int boxedIndex = index;
         message = this.activity.pickRandomMessage();
         // A null pick skips both the message and the bubble, but the round still waits its full
         // second and still counts.
         if (message != null) {
            this.activity.addMessage(message);
            BubbleView bubble = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            BubbleView layout = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, StringDecoder.decode(""));
            int width = layout.getWidth();
            layout = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, StringDecoder.decode(""));
            // The bubble gets the heart layout's current width and height, with 1 as the last
            // argument.
            bubble.start(bubble.heartImage, width, layout.getHeight(), 1);
         }

         // All loop state is written to fields before the delay, because a suspension returns from
         // this method and its locals are lost.
         this.savedScope = currentScope;
         this.index = index;
         this.total = total;
         this.boxedIndex = boxedIndex;
         this.savedMessage = message;
         this.label = 1;
         if (AppHelpers.delay(1000L, this) == suspended) {
            return suspended;
         }
         // Reached only when the delay finished without suspending; it makes the same single
         // increment that the resume path makes in case 1.
         ++index;
      }

      return Unit.INSTANCE;
   }

   public StartCommentCoroutine(LiveActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }
}
