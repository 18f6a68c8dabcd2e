/*
 * Coroutine body that downloads settings over HTTP, parses them into RewriteEngine, and then
 * copies them into its UpdateDialog. The request URL is built from decoded parts, the HOME_TYPE
 * value with one decoded substring removed, and a channel id. If the host is a Fragment, the
 * channel id comes from ImageLoader.getChannel; otherwise a decoded default is used. Only an HTTP
 * 200 body is parsed and logged. The finally block runs after success or failure and copies the
 * video count and download URLs from whatever config RewriteEngine holds, or does nothing if it
 * holds none.
 */
package app.home.listener;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.live.chat.StringDecoder;
import app.config.rewrite.RewriteEngine;
import app.storage.AppHelpers;
import tools.common.base.media.image.ImageLoader;

import com.renvatia.singlead.config.PackConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Фоновая загрузка настроек (initDownload); по завершении переносит их в UpdateDialog
 */
@DebugMetadata(
        c = "com.renvatia.singlead.page.home.HomeFragmentV1Adapter$initDownload$1",
        f = "HomeFragmentV1Adapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Coroutine scope set by create; the body does not read it.
    public CoroutineScope scope;
    // Dialog that receives the step count and the URLs once the body finishes.
    public final UpdateDialog owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String stat = StringDecoder.decode(
                ""
        );
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, stat);
        }

        // The new instance shares the same owner, so every run updates the same dialog.
        DownloadCoroutine cont = new DownloadCoroutine(this.owner, completion);
        cont.scope = (CoroutineScope) value;
        return (Continuation) cont;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        return ((DownloadCoroutine) this.create(
                value,
                (Continuation) p2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(value);
        try {
            // The channel lookup needs a Context, which it takes from the Fragment; any other host
            // type falls back to the decoded default string.
            String googleId = this.owner.host instanceof Fragment
                    ? ImageLoader.getChannel(
                    ((Fragment) this.owner.host).getContext(), StringDecoder.decode(
                            ""
                    )
            )
                    : StringDecoder.decode(
                    ""
            );

            // The replace call removes every literal (non-case-insensitive, since the flag is
            // false) occurrence of the decoded substring from HOME_TYPE before it is placed in the
            // URL.
            String url = StringDecoder.decode(
                    ""
            ) + StringsKt.replace(
                    PackConfig.INSTANCE.HOME_TYPE(),
                    StringDecoder.decode(
                            ""
                    ),
                    "", false
            ) + StringDecoder.decode(
                    ""
            ) + googleId;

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

            // A non-HTTP connection throws ClassCastException here, which lands in the catch
            // below.
            HttpURLConnection hcon = (HttpURLConnection) con;
            hcon.setRequestMethod(
                    StringDecoder.decode(
                            ""
                    )
            );
            hcon.connect();

            if (hcon.getResponseCode() == 200) {
                InputStream responseStream = hcon.getInputStream();
                UpdateDialog.Companion config = UpdateDialog.config;
                Intrinsics.checkExpressionValueIsNotNull(
                        responseStream,
                        StringDecoder.decode(
                                ""
                        )
                );

                // Reads the full body before logging it and parsing it into the shared
                // RewriteEngine config.
                String json = config.readStream(responseStream);
                Log.d(StringDecoder.decode(""), json);

                RewriteEngine.INSTANCE
                        .parseConfig(
                                json
                        );
            }
        } catch (Exception e) {
            // The exception is both printed and logged, then swallowed, so the finally block still
            // runs.
            e.printStackTrace();
            Log.d(StringDecoder.decode(""), e.toString());
        } finally {
            // If no config was ever parsed, the owner is left unchanged.
            if (RewriteEngine.INSTANCE.getGetConfig() == null) return Unit.INSTANCE; // no settings loaded
            // step is overwritten with videoCount, while downloadUrls are appended, so pendingUrls
            // grows on each run that finds a config.
            this.owner.step = RewriteEngine.INSTANCE
                    .getGetConfig()
                    .videoCount;
            this.owner.pendingUrls.addAll(
                    RewriteEngine.INSTANCE
                            .getGetConfig()
                            .downloadUrls
            );
        }

        return Unit.INSTANCE;
    }

    public DownloadCoroutine(UpdateDialog host, Continuation completion) {
        super(2, completion);
        this.owner = host;
    }
}
