/*
 * No-argument task that opens the ad screen from the held player activity and returns Unit, so it
 * can be passed wherever a Kotlin Function0 callback is expected.
 */
package app.home.listener;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenAdTask extends Lambda implements Function0 {
    public final PlayerActivity activity;

    public OpenAdTask(PlayerActivity playerActivity) {
        super(0);
        activity = playerActivity;
    }

    @Override
    public Object invoke() {
        AdActivity.start(activity);
        return Unit.INSTANCE;
    }
}
