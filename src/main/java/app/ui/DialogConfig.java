/*
 * Holds the settings for one dialog: context, texts, icon, custom view, theme, and a listener for
 * positive, negative and dismiss events. The constructor is private, so a config is only made by
 * filling a DialogConfigBuilder and calling build. build copies the builder's fields into the new
 * config.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Configuration for dialog creation.
 */
public class DialogConfig {
    /**
     * The constructor overwrites this true initializer with the builder's cancelable. That value
     * is false unless the caller sets it, so a default config is not cancelable.
     */
    public boolean cancelable = true;
    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public Drawable icon;
    public DialogListener listener;
    public View view;
    public int theme;

    private DialogConfig(DialogConfigBuilder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.cancelable = builder.cancelable;
        this.icon = builder.icon;
        this.listener = builder.listener;
        this.view = builder.view;
        this.theme = builder.theme;
    }

    public interface DialogListener {
        void onPositive(DialogInterface dialog);

        void onNegative(DialogInterface dialog);

        void onDismiss(DialogInterface dialog);
    }

    /**
     * Takes the context up front. Every other field is optional and keeps its default of null, 0
     * or false until assigned before build.
     */
    public static final class DialogConfigBuilder {
        public Drawable icon;
        public DialogListener listener;
        public View view;
        public int theme;
        public String message;
        public String title;
        public String positiveText;
        public String negativeText;
        public boolean cancelable;
        public Context context;

        public DialogConfigBuilder(Context context) {
            this.context = context;
        }

        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
