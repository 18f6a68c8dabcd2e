/*
 * No-argument task that sets the static UpdateDialog.pendingInstall flag to true and then starts
 * the held intent from the held activity, returning Unit.
 */
package app.home.listener;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StartActivityTask extends Lambda implements Function0 {
    public final Activity activity;
    public final Intent intent;

    public StartActivityTask(Activity activity, UpdateDialog updateDialog, Intent intent) {
        super(0);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Object invoke() {
        // The flag is set before startActivity, so it is already true even if that call throws,
        // because nothing here catches the exception.
        UpdateDialog.pendingInstall = true;
        activity.startActivity(intent);
        UpdateDialog.pendingInstall = true;
        return Unit.INSTANCE;
    }
}
