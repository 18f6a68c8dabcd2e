package char_.goto_.do_.try_.live;

import app.live.chat.StringDecoder;
import app.storage.super_;

import com.renvatia.singlead.page.live.LiveActivity;

import else_.do_.while_;

import long_.this__2;
import long_.catch_.for_.case_;
import long_.catch_.if_.kotlin;
import long_.kotlin.int_;
import long_.kotlin.else_.do_.new_;

@new_(
   c = "",
   f = "LiveActivity.kt",
   l = {595},
   m = "invokeSuspend"
)
public final class CoinDelay5sCoroutine extends long_.kotlin.else_.do_.case_ implements kotlin {
   public while_ scope;
   public Object savedScope;
   public int label;
   public final LiveActivity activity;

   @Override
   public final int_<this__2> do__5(Object value, int_<?> completion) {
      String paramName = StringDecoder.decode("");
      if (completion == null) {
         case_.do__8(paramName);
         throw null;
      } else {
         CoinDelay5sCoroutine coroutine = new CoinDelay5sCoroutine(this.activity, completion);
         coroutine.scope = (while_)value;
         return (int_<this__2>)((int_)coroutine);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CoinDelay5sCoroutine)this.do__5(scope, (int_<?>)completion)).if__3(this__2.do__4);
   }

   @Override
   public final Object if__3(Object result) {
      Object suspended = long_.kotlin.char_.do_.COROUTINE_SUSPENDED;
      while_ currentScope;
      switch (this.label) {
         case 0:
            super_.int__6(result);
            currentScope = this.scope;
            this.savedScope = currentScope;
            this.label = 1;
            if (super_.do__18(5000L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            currentScope = (while_)this.savedScope;
            super_.int__6(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      LiveActivity.showCoinDialog(this.activity);
      return this__2.do__4;
   }

   public CoinDelay5sCoroutine(LiveActivity activity, int_ completion) {
      super(2, completion);
      this.activity = activity;
   }
}
