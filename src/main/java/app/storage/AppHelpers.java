/*
 * Static wrappers that let Java callers reach Kotlin standard library and kotlinx.coroutines
 * functions, plus a manufacturer check and helpers for toasts and browser links. getScope keeps
 * one main-thread scope, created on first use and shared by all callers, while mainScope builds a
 * fresh one on each call. launch and cancel take a bit mask that picks which arguments are
 * replaced by their defaults.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The app's small helpers: Kotlin and coroutine functions, the vendor ROM check, and toasts and
 * links shown from a screen.
 */
public final class AppHelpers {
    /**
     * Built on the first getScope call; nothing in this class cancels or resets it, so it lives as
     * long as the process.
     */
    private static CoroutineScope scope;

    /**
     * Throws the exception held by a failed kotlin.Result value; a successful value passes through
     * with no effect.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * A delay of 0 or a negative number of milliseconds returns at once without suspending.
     */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /**
     * Runs the block in the given context, suspending the caller until the block finishes and then
     * resuming it with the block's result.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * The initializer runs on the first access to the value; Kotlin's default lazy mode is
     * synchronized, so it runs only once even across threads.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * Gives the real size when the iterable is a Collection and the fallback otherwise, for use as
     * a capacity hint.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    /** A new scope on the main thread, for a screen or view that owns it. */
    public static CoroutineScope mainScope() {
        return CoroutineScopeKt.MainScope();
    }

    /** The app-wide scope on the main thread; its coroutines touch views. */
    public static CoroutineScope getScope() {
        // The first caller creates the scope; every later caller gets that same instance.
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /** The global scope, with no job of its own, on the main thread: its coroutines touch views. */
    public static CoroutineScope globalScope() {
        // Adding the Main dispatcher gives GlobalScope's empty context a dispatcher; because the
        // scope has no job, nothing cancels its coroutines with a screen.
        return CoroutineScopeKt.plus(GlobalScope.INSTANCE, Dispatchers.getMain());
    }

    /** Launches the block; the mask's bit 1 takes the empty context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults, Object unused) {
        // Example: with defaults 3 both branches run, so the call equals launch(scope,
        // EmptyCoroutineContext, DEFAULT, block); with 0 the passed context and start are used as
        // given.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Cancels the job; the mask's bit 1 leaves out the cause. */
    public static void cancel(Job job, CancellationException cause, int defaults, Object unused) {
        // A null cause makes the job build its own default CancellationException; otherwise the
        // given cause is recorded.
        job.cancel((defaults & 1) != 0 ? null : cause);
    }

    /** The vendor market package, set by isRom; isRom tells whether the ROM is the named vendor's. */
    public static String marketPackage;

    public static boolean isRom(String vendor) {
        if (marketPackage == null) {
            marketPackage = "";
        }
        // The match ignores case, so a lower-case vendor matches an upper-case manufacturer; an
        // empty vendor never matches, and a null vendor throws on isEmpty.
        return !vendor.isEmpty() && android.os.Build.MANUFACTURER.equalsIgnoreCase(vendor);
    }

    public static void showToast(Context context, String text) {
        // Shows for the short duration; must be called on a thread with a Looper, normally the
        // main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Activity activity, String text) {
        showToast(activity, text);
    }

    public static void showMessage(Fragment fragment, String text) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        showToast(fragment.requireContext(), text);
    }

    /** Opens the link in the browser. */
    public static void openUrl(Fragment fragment, String url) {
        // Throws ActivityNotFoundException when no app can handle the link, and
        // IllegalStateException when the fragment is not attached.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
