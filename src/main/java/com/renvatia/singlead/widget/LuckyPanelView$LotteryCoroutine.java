package com.renvatia.singlead.widget;

import app.live.chat.StringDecoder;
import app.storage.AesCipher;

import else_.do_.while_;

import long_.catch_.if_.kotlin;
import long_.kotlin.char_.do_;
import long_.kotlin.else_.do_.case_;
import long_.kotlin.int_;
import long_.this__2;

public final class LuckyPanelView$LotteryCoroutine extends case_ implements kotlin {

    public int label;
    public while_ receiver;
    public Object savedReceiver;
    public Object savedView;

    @Override
    public final Object if__3(Object result) {
        do_ suspended = do_.COROUTINE_SUSPENDED;
        Object position;
        LuckyPanelView view;
        switch(this.label) {
            case 0:
                AesCipher.throwOnFailure(result);
                while_ scope = this.receiver;
                this.panelView.setMIsLottering(true);

                try {
                    view = this.panelView;
                    LuckyPanelView.OnLotteryListener lotteryListener = this.listener;
                    this.savedReceiver = scope;
                    this.savedView = view;
                    this.label = 1;
                    position = lotteryListener.awaitPrizePosition(this);
                    if (position == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    this.panelView.setMIsLottering(false);
                    return this__2.do__4;
                }
                break;
            case 1:
                view = (LuckyPanelView) this.savedView;
                try {
                    AesCipher.throwOnFailure(result);
                    position = result;
                } catch (Exception e) {
                    this.panelView.setMIsLottering(false);
                    return this__2.do__4;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            view.setMPrizePosition(((Number) position).intValue());
        } catch (Exception e) {
            this.panelView.setMIsLottering(false);
            return this__2.do__4;
        }
        LuckyPanelView panel = this.panelView;
        panel.setMRestTimes(panel.getMRestTimes() - 1);
        this.panelView.settled = false;
        this.panelView.timer.start();

        return this__2.do__4;

    }

    public final LuckyPanelView.OnLotteryListener listener;
    public final LuckyPanelView panelView;

    public LuckyPanelView$LotteryCoroutine(LuckyPanelView.OnLotteryListener listener, int_ completion, LuckyPanelView panelView) {
        super(2, completion);
        this.listener = listener;
        this.panelView = panelView;
    }

    @Override
    public final int_<this__2> do__5(Object value, int_<?> completion) {
        LuckyPanelView$LotteryCoroutine coroutine = new LuckyPanelView$LotteryCoroutine(this.listener, completion, this.panelView);
        coroutine.receiver = (while_) value;
        return (int_<this__2>) (int_) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LuckyPanelView$LotteryCoroutine) (Object) this.do__5(p1, (int_) p2)).if__3(this__2.do__4);
    }

}
