/*
 * Zero-argument function that opens an ad through UpdateDialog.openAd for the stored dialog,
 * matching BytesFinishAction and BytesRetryAction.
 */
package app.home.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Открывает рекламу через UpdateDialog
 */
public final class BytesOpenAction extends Lambda implements Function0 {
    public final UpdateDialog owner;

    public BytesOpenAction(UpdateDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Returns Unit after the call, as Function0 requires a result object.
        UpdateDialog.openAd(owner);
        return Unit.INSTANCE;
    }
}
