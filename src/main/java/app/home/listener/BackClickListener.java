/*
 * Click handler for the withdraw screen: a click on the view it is attached to finishes the held
 * WithdrawActivity and closes that screen.
 */
package app.home.listener;

import android.view.View;

import com.renvatia.singlead.page.home.WithdrawActivity;

public final class BackClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public BackClickListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
