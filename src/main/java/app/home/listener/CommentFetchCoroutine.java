/*
 * Coroutine body that fetches a remote document over HTTP and passes it to UpdateDialog.config for
 * parsing. create builds a fresh instance bound to the coroutine scope, invoke creates it and runs
 * invokeSuspend directly, and the request runs inside one try block. Only an HTTP 200 response is
 * read. Any exception is printed and swallowed, so the coroutine always completes with Unit and
 * never reports failure to its caller.
 */
package app.home.listener;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Фоновая загрузка комментариев (initComment) в конфигурацию UpdateDialog
 */
@DebugMetadata(
        c = "com.renvatia.singlead.page.home.HomeFragmentV1Adapter$initComment$1",
        f = "HomeFragmentV1Adapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CommentFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Scope handed in through create; the body does not read it.
    public CoroutineScope scope;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String s = StringDecoder.decode(
                ""
        );
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, s);
        }

        // Each launch gets its own instance, so scope is never shared between runs.
        CommentFetchCoroutine cont = new CommentFetchCoroutine(completion);

        cont.scope = (CoroutineScope) value;
        return (Continuation) cont;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        // Runs the body immediately with Unit as the resumed value; the body does not suspend.
        return ((CommentFetchCoroutine) this.create(
                value,
                (Continuation) p2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any network work starts.
        AppHelpers.throwOnFailure(value);
        try {
            String url = StringDecoder.decode(
                    ""
            );
            URLConnection con =
                    new URL(url)
                            .openConnection();
            if (con == null) {
                throw new TypeCastException(
                        StringDecoder.decode(
                                ""
                        )
                );
            }

            // A URL that does not yield an HTTP connection throws ClassCastException here, which
            // the catch below handles.
            HttpURLConnection hcon = (HttpURLConnection) con;
            hcon.setRequestMethod(
                    StringDecoder.decode(
                            ""
                    )
            );
            hcon.connect();
            // Any status other than 200 is ignored without logging, and the existing config is
            // left untouched.
            if (hcon.getResponseCode() == 200) {
                InputStream responseStream = hcon.getInputStream();
                UpdateDialog.Companion config = UpdateDialog.config;
                Intrinsics.checkExpressionValueIsNotNull(
                        responseStream,
                        StringDecoder.decode(
                                ""
                        )
                );

                // Reads the whole stream into one string first, then parseConfig applies it to the
                // shared UpdateDialog.config.
                String body = config.readStream(responseStream);
                UpdateDialog.config
                        .parseConfig(
                                body
                        );
            }
        } catch (Exception e) {
            // Errors are only printed, so a failed fetch leaves the previous config in place.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    public CommentFetchCoroutine(Continuation completion) {
        super(2, completion);
    }
}
