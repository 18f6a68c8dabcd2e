/*
 * A full-screen detail screen whose text state lives in data-binding observables, which the
 * inflated layout receives through setComponent. onCreate inflates the layout and wires the back
 * and root clicks. onResume keeps the screen on and applies a fixed system UI mask.
 * onActivityResult reacts only to request code 2: it sets loading, picks a title by comparing
 * PackConfig's HOME_TYPE against three values, and launches a coroutine in AppHelpers' scope that
 * waits, fills the text fields, clears loading and lets btn finish the activity. The binding must
 * be set in onCreate before any of this, since every read of it throws while it is still null.
 */
package com.renvatia.singlead.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import com.renvatia.singlead.config.PackConfig;
import com.renvatia.singlead.databinding.ActivityDetailBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DetailClickListener;

/**
 * Holds the binding plus three observables; the field returned by getTitleField is a separate
 * object from the title field declared here, and the coroutines write both.
 */
public final class DetailActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate; each read copies it to a local and throws an
     * uninitialized-property exception if it is still null, so anything that touches it before
     * onCreate fails at once.
     */
    public ActivityDetailBinding binding;
    /**
     * Lazy holder for the ObservableField that DetailFieldFactory builds from HOME_TYPE; it is
     * read only through getTitleField, which casts its value.
     */
    public final Lazy stateLazy = AppHelpers.lazy(DetailFieldFactory.INSTANCE);
    /**
     * Starts with a decoded string and is overwritten by whichever coroutine finishes after a
     * request-2 result.
     */
    public final ObservableField<String> title = new ObservableField<>(StringDecoder.decode(""));
    /**
     * False until onActivityResult sees request code 2, true through the wait, then reset to false
     * by the coroutine just before the texts change.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Reads stateLazy's value on demand rather than at construction; the cast holds because every
     * branch of DetailFieldFactory.invoke returns an ObservableField.
     */
    public final ObservableField<String> getTitleField() {
        return (ObservableField) stateLazy.getValue();
    }

    /**
     * Static accessor the coroutine classes use to reach btn; it applies the same null check as
     * onCreate, so calling it before the binding exists throws instead of returning null.
     */
    public static final ActivityDetailBinding getBinding(DetailActivity activity) {
        ActivityDetailBinding activityBinding = activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return activityBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates with no parent and without attaching; the view is attached afterwards by
        // setContentView.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), com.honor.lucas.R.layout.activity_detail, null, false);
        // The inflation result is checked before the cast, so a null binding fails here rather
        // than later at setComponent.
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        binding = (ActivityDetailBinding) inflate;
        // Hands this activity to the layout as its binding variable, so the layout's expressions
        // have access to title, loading and the lazy title field.
        binding.setComponent(this);

        // This and the later re-reads repeat the same null check on binding; each would throw the
        // same uninitialized-property exception.
        ActivityDetailBinding activityDetailBinding2 = binding;
        if (activityDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        setContentView(activityDetailBinding2.getRoot());
        ActivityDetailBinding activityDetailBinding3 = binding;
        if (activityDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // Back and root clicks get separate DetailClickListener instances, built with codes 0 and
        // 1 and this activity.
        activityDetailBinding3.back.setOnClickListener(new DetailClickListener(0, this));
        ActivityDetailBinding activityDetailBinding4 = binding;
        if (activityDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        activityDetailBinding4.getRoot().setOnClickListener(new DetailClickListener(1, this));
    }

    @Override 
    public void onResume() {
        super.onResume();
        // When the window is absent, neither the keep-screen-on flag nor the UI mask is applied on
        // this resume.
        if (getWindow() != null) {
            // Re-added on every resume, so the screen stays awake whenever this activity is in
            // front.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(""));
            View view = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            // Writes a fixed bitmask as the decor view's system UI visibility; because this runs
            // in onResume, the mask is applied again each time the activity returns to the front.
            view.setSystemUiVisibility(5382);
        }
    }

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is acted on; resultCode and data are never read, so any result
        // carrying code 2 starts the wait, whatever its outcome.
        if (requestCode == 2) {
            // Set before the branch runs, so loading is already true when the coroutine launches;
            // every branch clears it again after the wait.
            loading.set(true);
            // HOME_TYPE is compared against three decoded values in turn, and anything else falls
            // to the last branch; each branch sets the lazy title field, then launches a coroutine
            // with the same steps.
            if (Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
                getTitleField().set(StringDecoder.decode(""));
                // Coroutine body for the first HOME_TYPE match, written as a resumable state
                // machine: label records how far it got, so one invokeSuspend method both starts
                // the work and finishes it when the delay resumes it.
                @DebugMetadata(c = "", f = "DetailActivity.kt", l = 80, m = "invokeSuspend")
                final class LoadCoroutineA extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * Scope handed in through create, then copied to savedScope before suspending
                     * so the resumed step can read it back.
                     */
                    public CoroutineScope scope;
                    public Object savedScope;
                    /**
                     * 0 before the first run and 1 after suspending in delay; any other value
                     * makes invokeSuspend throw IllegalStateException.
                     */
                    public int label;

                    /**
                     * Builds a fresh instance bound to the given completion and scope instead of
                     * reusing this one, so each start has its own label and fields; a null
                     * completion is rejected by the parameter null check.
                     */
                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        String paramName = StringDecoder.decode("");
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, paramName);
                            throw null;
                        }
                        LoadCoroutineA task = new LoadCoroutineA(completion);
                        task.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) task;
                    }

                    // Waits five seconds, then shows the result and lets the button close the screen.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        // Worked path: the first call sees label 0, stores the scope, sets label 1
                        // and returns the suspended marker if delay suspends; five seconds later
                        // the resume call sees label 1, rethrows any failure carried in result,
                        // and falls through to the UI updates.
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            CoroutineScope restoredScope = (CoroutineScope) savedScope;
                            // A failed result is rethrown here, so the UI writes below run only
                            // after a successful resume.
                            AppHelpers.throwOnFailure(result);
                        } else {
                            AppHelpers.throwOnFailure(result);
                            savedScope = scope;
                            // label must change before delay is called, so that the resume takes
                            // the state-1 path; setting it afterwards would run the delay again on
                            // resume.
                            label = 1;
                            // If delay completes without suspending, execution continues straight
                            // to the UI updates in this same call.
                            if (AppHelpers.delay(5000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        // loading is cleared first, then the lazy title field and title get their
                        // new values.
                        DetailActivity.this.loading.set(false);
                        DetailActivity.this.getTitleField()
                                .set(StringDecoder.decode(""));
                        DetailActivity.this.title.set(StringDecoder.decode(""));
                        // btn gets its finish action only here, after the wait, so before then
                        // this class attaches nothing to it; a later request-2 result replaces it
                        // with an equivalent listener.
                        DetailActivity.getBinding(DetailActivity.this).btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                DetailActivity.this.finish();
                            }
                        });
                        return Unit.INSTANCE;
                    }

                    /**
                     * Arity 2 matches Function2: invoke takes the scope value and the completion.
                     */
                    public LoadCoroutineA(Continuation completion) {
                        super(2, completion);
                    }

                    /**
                     * Builds a bound copy through create and runs its first step with Unit as the
                     * starting result.
                     */
                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((LoadCoroutineA) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // The launched instance carries a null completion; invoke goes through create,
                // which makes a working copy and rejects a null completion.
                AppHelpers.launch(AppHelpers.getScope(), null, null, new LoadCoroutineA(null), 3, null);
            } else if (Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
                getTitleField().set(StringDecoder.decode(""));
                // LoadCoroutineB repeats LoadCoroutineA step for step, so a change to the wait or
                // to the final UI writes has to be made in all four classes to keep the branches
                // alike.
                @DebugMetadata(c = "", f = "DetailActivity.kt", l = 91, m = "invokeSuspend")
                final class LoadCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;
                    public Object savedScope;
                    public int label;

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        String paramName = StringDecoder.decode("");
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, paramName);
                            throw null;
                        }
                        LoadCoroutineB task = new LoadCoroutineB(completion);
                        task.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) task;
                    }

                    // Waits five seconds, then shows the result and lets the button close the screen.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            // Same guard as in LoadCoroutineA: only labels 0 and 1 are valid
                            // states.
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            CoroutineScope restoredScope = (CoroutineScope) savedScope;
                            AppHelpers.throwOnFailure(result);
                        } else {
                            AppHelpers.throwOnFailure(result);
                            savedScope = scope;
                            // Set before delay for the same reason as in LoadCoroutineA: the
                            // resume must land in state 1.
                            label = 1;
                            if (AppHelpers.delay(5000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        DetailActivity.this.loading.set(false);
                        DetailActivity.this.getTitleField()
                                .set(StringDecoder.decode(""));
                        DetailActivity.this.title.set(StringDecoder.decode(""));
                        // As in every branch, the finish listener is attached only after the wait.
                        DetailActivity.getBinding(DetailActivity.this).btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                DetailActivity.this.finish();
                            }
                        });
                        return Unit.INSTANCE;
                    }

                    public LoadCoroutineB(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((LoadCoroutineB) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Launched the same way as LoadCoroutineA; only the class differs.
                AppHelpers.launch(AppHelpers.getScope(), null, null, new LoadCoroutineB(null), 3, null);
            } else if (Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
                getTitleField().set(StringDecoder.decode(""));
                // LoadCoroutineC, the same two-state machine: label 0 on entry, 1 after the delay
                // suspends.
                @DebugMetadata(c = "", f = "DetailActivity.kt", l = 103, m = "invokeSuspend")
                final class LoadCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;
                    public Object savedScope;
                    public int label;

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        String paramName = StringDecoder.decode("");
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, paramName);
                            throw null;
                        }
                        LoadCoroutineC task = new LoadCoroutineC(completion);
                        task.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) task;
                    }

                    // Waits five seconds, then shows the result and lets the button close the screen.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            CoroutineScope restoredScope = (CoroutineScope) savedScope;
                            AppHelpers.throwOnFailure(result);
                        } else {
                            AppHelpers.throwOnFailure(result);
                            savedScope = scope;
                            label = 1;
                            if (AppHelpers.delay(5000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        // Here too loading clears before the two text fields are written.
                        DetailActivity.this.loading.set(false);
                        DetailActivity.this.getTitleField()
                                .set(StringDecoder.decode(""));
                        DetailActivity.this.title.set(StringDecoder.decode(""));
                        DetailActivity.getBinding(DetailActivity.this).btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                DetailActivity.this.finish();
                            }
                        });
                        return Unit.INSTANCE;
                    }

                    public LoadCoroutineC(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((LoadCoroutineC) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                AppHelpers.launch(AppHelpers.getScope(), null, null, new LoadCoroutineC(null), 3, null);
            } else {
                getTitleField().set(StringDecoder.decode(""));
                // LoadCoroutineD, the fallback's copy of the same coroutine.
                @DebugMetadata(c = "", f = "DetailActivity.kt", l = 114, m = "invokeSuspend")
                final class LoadCoroutineD extends SuspendLambda implements Function2<Object, Object, Object> {
                    public CoroutineScope scope;
                    public Object savedScope;
                    public int label;

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        String paramName = StringDecoder.decode("");
                        if (completion == null) {
                            Intrinsics.checkNotNullParameter(completion, paramName);
                            throw null;
                        }
                        LoadCoroutineD task = new LoadCoroutineD(completion);
                        task.scope = (CoroutineScope) value;
                        return (Continuation<Unit>) (Continuation) task;
                    }

                    // Waits five seconds, then shows the result and lets the button close the screen.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            CoroutineScope restoredScope = (CoroutineScope) savedScope;
                            AppHelpers.throwOnFailure(result);
                        } else {
                            AppHelpers.throwOnFailure(result);
                            savedScope = scope;
                            // Moves to state 1 before suspending, exactly as in the other three
                            // classes.
                            label = 1;
                            if (AppHelpers.delay(5000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        DetailActivity.this.loading.set(false);
                        DetailActivity.this.getTitleField()
                                .set(StringDecoder.decode(""));
                        DetailActivity.this.title.set(StringDecoder.decode(""));
                        // The last listener assigned to btn wins; each finished coroutine installs
                        // one that calls finish.
                        DetailActivity.getBinding(DetailActivity.this).btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                DetailActivity.this.finish();
                            }
                        });
                        return Unit.INSTANCE;
                    }

                    public LoadCoroutineD(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((LoadCoroutineD) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Launched like the other three, so the fallback still clears loading and enables
                // btn after the wait.
                AppHelpers.launch(AppHelpers.getScope(), null, null, new LoadCoroutineD(null), 3, null);
            }
        }
    }

}
