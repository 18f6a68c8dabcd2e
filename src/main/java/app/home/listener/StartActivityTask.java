package app.home.listener;

import android.app.Activity;
import android.content.Intent;

import long_.Unit;
import long_.catch_.for_.char__2;
import long_.catch_.if_.do_;

public final class StartActivityTask extends char__2 implements do_ {
    public final Activity activity;
    public final Intent intent;

    public StartActivityTask(Activity activity, UpdateDialog updateDialog, Intent intent) {
        super(0);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Object if__3() {
        UpdateDialog.ConfigStore config = UpdateDialog.config;
        UpdateDialog.pendingInstall = true;
        activity.startActivity(intent);
        UpdateDialog.ConfigStore config2 = UpdateDialog.config;
        UpdateDialog.firstRun = true;
        return Unit.INSTANCE;
    }
}
