/*
 * Zero-argument function that opens the ad screen from a PlayerActivity and returns Unit, so the
 * player can pass it as a callback.
 */
package app.home.listener;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Открывает окно рекламы из плеера
 */
public final class PlayerActivityAction extends Lambda implements Function0 {
    public final PlayerActivity activity;

    @Override
    public final Object invoke() {
        // The player activity is the launching context, so the ad screen opens on top of it.
        AdActivity.start(activity);
        return Unit.INSTANCE;
    }

    public PlayerActivityAction(PlayerActivity activity) {
        super(0);
        this.activity = activity;
    }
}
