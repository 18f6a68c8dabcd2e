/*
 * Holds what the prize dialog shows, and a three-second timer that ticks once a second in
 * restSeconds and then swaps in the close button. Only retryCallback is fixed at construction; the
 * prize, name and ad are plain public fields set afterwards. Both timer callbacks go through
 * getBinding, so they need the binding to exist.
 */
package com.renvatia.singlead.page.common;

import android.os.CountDownTimer;
import android.view.View;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.DialogLuckyRewardBinding;

/**
 * The lottery's prize dialog (BaseDialogFragment fills it): the prize, a countdown before close
 * shows, "continue" and "double reward".
 */
public final class LuckyRewardDialog extends BaseDialogFragment<DialogLuckyRewardBinding> {
    /** Told when the user plays on. */
    public final RetryCallback retryCallback;
    /** The prize's icon; null shows the "thanks" (no prize) side. */
    public Integer iconRes;
    /** The prize, shown as the title. */
    public String amount;
    /** Shown in the name line. */
    public String userName;
    /** A loaded reward ad that "double reward" opens; without one it plays on. */
    public Object rewardAd;
    /** Counts the seconds down in restSeconds, then shows close in their place. */
    public final CountDownTimer countDownTimer = new CountDownTimer(3000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds: 2995 ms left gives (2995 + 999) / 1000 = 3, and 1000 ms
            // gives 1. Because onTick only runs while time remains, 0 never shows.
            getBinding().restSeconds.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
        }

        @Override
        public void onFinish() {
            getBinding().restSeconds.setVisibility(View.GONE);
            getBinding().close.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Only the retry callback is required here; iconRes, amount, userName and rewardAd stay null
     * until assigned.
     */
    public LuckyRewardDialog(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public int getTheme() {
        // The dialog takes R.style.LuckyRewardDialog in place of the default dialog theme.
        return R.style.LuckyRewardDialog;
    }

    /** Plays the lottery again. */
    public interface RetryCallback {
        void onRetry();
    }
}
