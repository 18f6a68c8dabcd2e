package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.Download;
import app.ui.DialogConfig;

/**
 * Interface for showing UI notifications and dialogs.
 */
public interface DialogFactory {

    /**
     * Show a notification.
     *
     * @param dialogId  Dialog ID
     * @param context   The context
     * @param download  The download
     * @param message   Notification message
     * @param icon      Icon drawable
     * @param autoHide  Extra int value
     */
    void showNotification(int dialogId, @Nullable Context context, @Nullable Download download,
                      String message, Drawable icon, int autoHide);

    /**
     * Create a dialog.
     *
     * @param config Dialog configuration
     * @return The created dialog instance
     */
    Dialog createDialog(@NonNull DialogConfig config);
}
