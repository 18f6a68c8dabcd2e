package app.home.listener;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLauncher extends Lambda implements Function0 {
   public final Activity activity;
   public final Intent intent;

   @Override
   public Object invoke() {
      UpdateDialog.pendingInstall = true;
      this.activity.startActivity(this.intent);
      UpdateDialog.pendingInstall = true;
      return Unit.INSTANCE;
   }

   public ActivityLauncher(Activity activity, UpdateDialog dialog, Intent intent) {
      super(0);
      this.activity = activity;
      this.intent = intent;
   }
}
