package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.widget.ShadowTextView;
import com.honor.lucas.R;
import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Keeps the dislike button of the reward video screen transparent, checking once per second
@DebugMetadata(c = "", f = "MyApplication.kt", l = {93, 102}, m = "invokeSuspend")
public final class DislikeHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public CoroutineScope scope;
    public Object savedScope;
    public Object savedView;
    public int savedIndex;
    public int savedCount;
    public int savedValue;
    public int state;

    public DislikeHideCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String continuationParam = StringDecoder.decode("");
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(continuation, continuationParam);
            throw null;
        }
        DislikeHideCoroutine coroutine = new DislikeHideCoroutine(this.activity, continuation);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DislikeHideCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i;
        int count;
        TextView textView;
        CoroutineScope currentScope;
        switch (this.state) {
            case 0:
                AppHelpers.throwOnFailure(result);
                currentScope = this.scope;
                this.savedScope = currentScope;
                this.state = 1;
                if (AppHelpers.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                textView = (ShadowTextView) this.activity.findViewById(R.id.tt_top_dislike);
                count = 1000;
                i = 0;
                break;
            case 1:
                currentScope = (CoroutineScope) this.savedScope;
                AppHelpers.throwOnFailure(result);
                textView = (ShadowTextView) this.activity.findViewById(R.id.tt_top_dislike);
                count = 1000;
                i = 0;
                break;
            case 2:
                count = this.savedCount;
                int index = this.savedIndex;
                textView = (ShadowTextView) this.savedView;
                currentScope = (CoroutineScope) this.savedScope;
                AppHelpers.throwOnFailure(result);
                i = index + 1;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        while (i < count) {
            if (textView != null) {
                if (textView.getVisibility() == View.VISIBLE) {
                    if (!(textView.getAlpha() == 0.0f)) {
                        textView.setAlpha(0.0f);
                    }
                }
            }
            this.savedScope = currentScope;
            this.savedView = textView;
            this.savedIndex = i;
            this.savedCount = count;
            this.savedValue = i;
            this.state = 2;
            if (AppHelpers.delay(1000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            i++;
        }
        return Unit.INSTANCE;
    }
}
