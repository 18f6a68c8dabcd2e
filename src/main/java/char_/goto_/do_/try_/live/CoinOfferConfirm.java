/*
 * A no-argument Kotlin function object: invoke starts AdActivity from the held LiveActivity and
 * returns Unit, and super(0) records an arity of zero.
 */
package char_.goto_.do_.try_.live;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.live.LiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinOfferConfirm extends Lambda implements Function0 {
   public final LiveActivity activity;

   public CoinOfferConfirm(LiveActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      AdActivity.start(this.activity);
      return Unit.INSTANCE;
   }
}
