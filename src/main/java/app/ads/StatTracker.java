package app.ads;

import android.content.Context;

import com.baidu.mobstat.StatService;
import app.live.chat.StringDecoder;
import com.renvatia.singlead.config.PackConfig;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StatTracker {
    public static final StatTracker INSTANCE;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new StatTracker();
    }

    public final void pageStart(Context context, String pageName) {
        String contextParam = StringDecoder.decode("");
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, contextParam);
            throw null;
        }
        String pageParam = StringDecoder.decode("");
        if (pageName != null) {
            StatService.onPageStart(context, pageName);
        } else {
            Intrinsics.checkNotNullParameter(pageName, pageParam);
            throw null;
        }
    }

    public final void pageEnd(Context context, String pageName) {
        String contextParam = StringDecoder.decode("");
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, contextParam);
            throw null;
        }
        String pageParam = StringDecoder.decode("");
        if (pageName != null) {
            StatService.onPageEnd(context, pageName);
        } else {
            Intrinsics.checkNotNullParameter(pageName, pageParam);
            throw null;
        }
    }

    public final void trackEvent(Context context, String eventId, String label, Map<String, String> map) {
        String contextParam = StringDecoder.decode("");
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, contextParam);
            throw null;
        }
        String eventParam = StringDecoder.decode("");
        if (eventId == null) {
            Intrinsics.checkNotNullParameter(eventId, eventParam);
            throw null;
        }
        String labelParam = StringDecoder.decode("");
        if (label == null) {
            Intrinsics.checkNotNullParameter(label, labelParam);
            throw null;
        }
        String mapParam = StringDecoder.decode("");
        if (map == null) {
            Intrinsics.checkNotNullParameter(map, mapParam);
            throw null;
        }
        map.put(StringDecoder.decode(""), PackConfig.INSTANCE.HOME_TYPE());
        StatService.onEvent(context, eventId, label, 1, map);
    }
}
