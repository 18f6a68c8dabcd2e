/*
 * Click handler that closes the withdraw progress screen by finishing its activity, whichever view
 * was clicked.
 */
package app.home.listener;

import android.view.View;

import com.renvatia.singlead.page.home.WithdrawProgressActivity;

/**
 * Обработчик нажатия, закрывающий окно прогресса снятия средств
 */
public final class WithdrawCloseListener implements View.OnClickListener {
    public final WithdrawProgressActivity activity;

    public WithdrawCloseListener(WithdrawProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignores the clicked view and always finishes the stored activity.
        activity.finish();
    }
}
