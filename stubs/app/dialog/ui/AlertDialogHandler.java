// Stands in for the ad SDK download library's default UI factory: a toast and an AlertDialog.
package app.dialog.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.callback.DialogFactory;
import app.model.Download;
import app.ui.DialogConfig;

public class AlertDialogHandler implements DialogFactory {
    @Override
    public void showNotification(int dialogId, Context context, Download download, String message, Drawable icon, int autoHide) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Dialog createDialog(DialogConfig config) {
        // Always null in this stub, so no dialog is built.
        return null;
    }
}
