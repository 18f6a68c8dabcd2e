package com.renvatia.singlead.widget;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LuckyPanelView$LotteryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public CoroutineScope receiver;
    public Object savedReceiver;
    public Object savedView;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object position;
        LuckyPanelView view;
        switch(this.label) {
            case 0:
                AppHelpers.throwOnFailure(result);
                CoroutineScope scope = this.receiver;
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
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                view = (LuckyPanelView) this.savedView;
                try {
                    AppHelpers.throwOnFailure(result);
                    position = result;
                } catch (Exception e) {
                    this.panelView.setMIsLottering(false);
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            view.setMPrizePosition(((Number) position).intValue());
        } catch (Exception e) {
            this.panelView.setMIsLottering(false);
            return Unit.INSTANCE;
        }
        LuckyPanelView panel = this.panelView;
        panel.setMRestTimes(panel.getMRestTimes() - 1);
        this.panelView.settled = false;
        this.panelView.timer.start();

        return Unit.INSTANCE;

    }

    public final LuckyPanelView.OnLotteryListener listener;
    public final LuckyPanelView panelView;

    public LuckyPanelView$LotteryCoroutine(LuckyPanelView.OnLotteryListener listener, Continuation completion, LuckyPanelView panelView) {
        super(2, completion);
        this.listener = listener;
        this.panelView = panelView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LuckyPanelView$LotteryCoroutine coroutine = new LuckyPanelView$LotteryCoroutine(this.listener, completion, this.panelView);
        coroutine.receiver = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LuckyPanelView$LotteryCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
