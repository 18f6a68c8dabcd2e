/*
 * No-argument task that opens another installed app by package name from the held activity and
 * returns Unit, as Kotlin's Function0 callers expect.
 */
package app.home.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.storage.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LaunchAppTask extends Lambda implements Function0 {
    public final Activity activity;
    public final String packageName;

    public LaunchAppTask(Activity activity, UpdateDialog updateDialog, String packageName) {
        super(0);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public Object invoke() {
        Context context = this.activity;
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; that case shows a toast instead of starting anything.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(this.packageName);
        if (launchIntentForPackage == null) {
            AppHelpers.showToast(context, "未安装此App");
        } else {
            // startActivity can still throw, for example ActivityNotFoundException; the exception
            // is only printed, so the task still returns Unit normally.
            try {
                context.startActivity(launchIntentForPackage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
