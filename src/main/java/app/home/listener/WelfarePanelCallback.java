/*
 * Connects a lucky panel view to the welfare fragment across one draw. Before a spin,
 * awaitPrizePosition uses up one level and picks the winning slot. After the spin,
 * onLotteryFinished looks up that slot in the fragment's prizeList, adds prizes whose label
 * contains a marker to the stored balance, and shows or removes the reward dialog. onNoRestTimes
 * shows a message and sends the user to the ad screen when no draws remain.
 */
package app.home.listener;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.CounterPrefs;
import app.live.chat.StringDecoder;
import app.storage.AppHelpers;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.common.LuckyRewardDialog;
import com.renvatia.singlead.page.home.WelfareFragment;
import com.renvatia.singlead.widget.LuckyPanelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class WelfarePanelCallback implements LuckyPanelView.OnLotteryListener {
    public final LuckyPanelView panelView;
    public final WelfareFragment fragment;

    @Override
    public void onLotteryFinished(int i) {
        // i indexes prizeList directly; an index outside the list throws
        // IndexOutOfBoundsException.
        Pair pair = this.fragment.prizeList.get(i);
        if (StringsKt.contains((CharSequence) pair.getSecond(), StringDecoder.decode(""), false)) {
            AppHelpers.showMessage(this.fragment, StringDecoder.decode("") + ((String) pair.getSecond()));
            CounterPrefs counterPrefs = CounterPrefs.INSTANCE;
            LuckyPanelView luckyPanelView = this.panelView;
            Context context = luckyPanelView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, StringDecoder.decode(""));
            // The marker is removed and the rest is parsed as a float, so a label made of the
            // marker plus "1.5" adds 1.5; leftover text that is not numeric throws
            // NumberFormatException.
            counterPrefs.addBalance(context, Float.parseFloat(StringsKt.replace((String) pair.getSecond(), StringDecoder.decode(""), "", false)));
        }
        LuckyRewardDialog rewardDialog = this.fragment.rewardDialog;
        if (rewardDialog != null) {
            // The amount and icon are updated only when the pair's first value is non-null;
            // otherwise the dialog keeps the values from an earlier draw.
            if (((Integer) pair.getFirst()) != null) {
                int intValue = ((Number) pair.getFirst()).intValue();
                String str = (String) pair.getSecond();
                rewardDialog.amount = str;
                rewardDialog.iconRes = Integer.valueOf(intValue);
            }
            // A dialog that is already attached gets removed, otherwise it is shown
            Fragment findFragmentByTag = this.fragment.getChildFragmentManager().findFragmentByTag(LuckyRewardDialog.class.getSimpleName());
            FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(beginTransaction, StringDecoder.decode(""));
            if (findFragmentByTag != null) {
                beginTransaction.remove(findFragmentByTag);
                beginTransaction.commitNowAllowingStateLoss();
                return;
            }
            DialogFragment dialog = this.fragment.rewardDialog;
            if (dialog != null) {
                dialog.show(beginTransaction, LuckyRewardDialog.class.getSimpleName());
            }
        }
    }

    @Override
    public Object awaitPrizePosition(Continuation<? super Integer> continuation) {
        CounterPrefs counterPrefs = CounterPrefs.INSTANCE;
        Context context = this.panelView.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // One level is used up per spin by adding -1 before the slot is chosen, whichever slot
        // wins.
        counterPrefs.addLevel(context, -1);
        // nextInt excludes its upper bound, so the result is 1 to 6 and slot 0 is never chosen;
        // the value is returned without suspending.
        return new Integer(Random.Default.nextInt(1, 7));
    }

    public WelfarePanelCallback(LuckyPanelView luckyPanelView, WelfareFragment welfareFragment) {
        this.panelView = luckyPanelView;
        this.fragment = welfareFragment;
    }

    @Override
    public void onNoRestTimes() {
        AppHelpers.showMessage(this.fragment, StringDecoder.decode(""));
        AdActivity.start(this.fragment);
    }
}
