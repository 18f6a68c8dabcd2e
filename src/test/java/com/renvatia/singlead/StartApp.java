/*
 * Runs the app the way a launcher would and dumps what it shows. The launcher activity named by
 * the package manager is built with the launch intent, and the main looper is advanced five
 * seconds so that delayed work runs. The decor view is then drawn into a bitmap that is written as
 * a PNG, and printTexts walks the view tree. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.renvatia.singlead;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the app as the launcher does, runs it a few
 * seconds, saves target/start.png and prints the texts on screen. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("app " + app.getClass().getName() + ", launcher " + launch.getComponent().getClassName());
        // The class name comes from the launcher intent. asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height, so setup must already have laid the window out.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot target/start.png (" + root.getWidth() + "x" + root.getHeight() + "), texts on screen:");
        printTexts(root);
    }

    /**
     * Walks the tree depth-first in child order. A view that is not shown ends the walk for its
     * whole subtree. The text comes from the Layout, which is what is drawn, and a TextView not
     * yet laid out has no Layout and is skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getLayout() != null) {
            CharSequence text = ((TextView) view).getLayout().getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
