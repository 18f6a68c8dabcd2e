package app.home.listener;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.CounterPrefs;
import app.live.chat.StringDecoder;
import app.storage.AesCipher;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.common.LuckyRewardDialog;
import com.renvatia.singlead.page.home.WelfareFragment;
import com.renvatia.singlead.widget.LuckyPanelView;
import long_.catch_.for_.Intrinsics;
import long_.class_.for_.if__3;
import long_.kotlin.Continuation;
import long_.short_.StringsKt;
import long_.try_;

public final class WelfarePanelCallback implements LuckyPanelView.OnLotteryListener<Integer> {
    public final LuckyPanelView panelView;
    public final WelfareFragment fragment;

    @Override
    public void onLotteryFinished(int i) {
        try_ pair = this.fragment.prizeList.get(i);
        if (StringsKt.do__21((CharSequence) pair.new__2, StringDecoder.decode(""), false, 2)) {
            AesCipher.showMessage(this.fragment, StringDecoder.decode("") + ((String) pair.new__2));
            CounterPrefs counterPrefs = CounterPrefs.INSTANCE;
            LuckyPanelView luckyPanelView = this.panelView;
            Context context = luckyPanelView.getContext();
            Intrinsics.do__7(context, StringDecoder.decode(""));
            counterPrefs.addBalance(context, Float.parseFloat(StringsKt.do__14((String) pair.new__2, StringDecoder.decode(""), "", false, 4)));
        }
        LuckyRewardDialog rewardDialog = this.fragment.rewardDialog;
        if (rewardDialog != null) {
            if (((Integer) pair.int__3) != null) {
                int intValue = ((Number) pair.int__3).intValue();
                String str = (String) pair.new__2;
                rewardDialog.title = str;
                rewardDialog.amount = Integer.valueOf(intValue);
            }
            // A dialog that is already attached gets removed, otherwise it is shown
            Fragment findFragmentByTag = this.fragment.getChildFragmentManager().findFragmentByTag(LuckyRewardDialog.class.getSimpleName());
            FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            Intrinsics.do__7(beginTransaction, StringDecoder.decode(""));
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
            Intrinsics.if__4();
            throw null;
        }
        counterPrefs.addLevel(context, -1);
        return new Integer(if__3.do__4(1, 7));
    }

    public WelfarePanelCallback(LuckyPanelView luckyPanelView, WelfareFragment welfareFragment) {
        this.panelView = luckyPanelView;
        this.fragment = welfareFragment;
    }

    @Override
    public void onNoRestTimes() {
        AesCipher.showMessage(this.fragment, StringDecoder.decode(""));
        AdActivity.start(this.fragment);
    }
}
