package app.home.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAdAction extends Lambda implements Function0 {
   public final UpdateDialog dialog;

   @Override
   public Object invoke() {
      UpdateDialog.openAd(this.dialog);
      return Unit.INSTANCE;
   }

   public OpenAdAction(UpdateDialog dialog) {
      super(0);
      this.dialog = dialog;
   }
}
