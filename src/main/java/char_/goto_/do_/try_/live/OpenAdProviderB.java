package char_.goto_.do_.try_.live;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.live.LiveActivity;

import long_.this__2;

public final class OpenAdProviderB extends long_.catch_.for_.char__2 implements long_.catch_.if_.do_ {
   public final LiveActivity activity;

   public OpenAdProviderB(LiveActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object if__3() {
      AdActivity.start(this.activity);
      return this__2.do__4;
   }
}
