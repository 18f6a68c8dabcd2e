package char_.goto_.do_.try_.live;

import app.live.chat.StringDecoder;
import char_.app.core.ViewIds;
import app.storage.super_;

import com.renvatia.singlead.page.live.BubbleView;
import com.renvatia.singlead.page.live.LiveActivity;

import else_.do_.while_;

import long_.this__2;
import long_.catch_.for_.case_;
import long_.catch_.if_.kotlin;
import long_.kotlin.int_;
import long_.kotlin.else_.do_.new_;

@new_(
   c = "com.renvatia.singlead.page.live.LiveActivity$startComment$1",
   f = "LiveActivity.kt",
   l = {302},
   m = "invokeSuspend"
)
public final class StartCommentCoroutine extends long_.kotlin.else_.do_.case_ implements kotlin {
   public while_ scope;
   public Object savedScope;
   public int index;
   public int total;
   public int boxedIndex;
   public Object savedMessage;
   public int label;
   public final LiveActivity activity;

   @Override
   public final int_<this__2> do__5(Object value, int_<?> completion) {
      String paramName = StringDecoder.decode("");
      if (completion == null) {
         case_.do__8(paramName);
         throw null;
      } else {
         StartCommentCoroutine coroutine = new StartCommentCoroutine(this.activity, completion);
         coroutine.scope = (while_)value;
         return (int_<this__2>)((int_)coroutine);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StartCommentCoroutine)this.do__5(scope, (int_<?>)completion)).if__3(this__2.do__4);
   }

   @Override
   public final Object if__3(Object result) {
      Object suspended = long_.kotlin.char_.do_.COROUTINE_SUSPENDED;
      while_ currentScope;
      ChatMessage message;
      int index;
      int total;
      switch (this.label) {
         case 0:
            super_.int__6(result);
            currentScope = this.scope;
            total = 1000;
            index = 0;
            break;
         case 1:
            message = (ChatMessage)this.savedMessage;
            total = this.total;
            index = this.index;
            currentScope = (while_)this.savedScope;
            super_.int__6(result);
            index += 1;
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      while(index < total) {
         int boxedIndex = new Integer(index).intValue();
         message = this.activity.pickRandomMessage();
         if (message != null) {
            this.activity.addMessage(message);
            BubbleView bubble = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            BubbleView layout = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            case_.do__7(layout, StringDecoder.decode(""));
            int width = layout.getWidth();
            layout = (BubbleView)this.activity.findCachedView(ViewIds.id_heart_layout);
            case_.do__7(layout, StringDecoder.decode(""));
            bubble.start(bubble.heartImage, width, layout.getHeight(), 1);
         }

         this.savedScope = currentScope;
         this.index = index;
         this.total = total;
         this.boxedIndex = boxedIndex;
         this.savedMessage = message;
         this.label = 1;
         if (super_.do__18(1000L, this) == suspended) {
            return suspended;
         }
         ++index;
      }

      return this__2.do__4;
   }

   public StartCommentCoroutine(LiveActivity activity, int_ completion) {
      super(2, completion);
      this.activity = activity;
   }
}
