package app.home.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.storage.AesCipher;
import long_.Unit;
import long_.catch_.for_.char__2;
import long_.catch_.if_.do_;

public final class LaunchAppTask extends char__2 implements do_ {
    public final Activity activity;
    public final String packageName;

    public LaunchAppTask(Activity activity, UpdateDialog updateDialog, String str) {
        super(0);
        this.activity = activity;
        this.packageName = str;
    }

    @Override
    public Object if__3() {
        String str = this.packageName;
        Context context = this.activity;
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
        if (launchIntentForPackage == null) {
            AesCipher.showToast(context, "未安装此App");
        } else {
            try {
                context.startActivity(launchIntentForPackage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
