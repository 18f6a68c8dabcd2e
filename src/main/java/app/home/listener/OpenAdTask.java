package app.home.listener;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.PlayerActivity;
import long_.Unit;
import long_.catch_.for_.char__2;
import long_.catch_.if_.do_;

public final class OpenAdTask extends char__2 implements do_ {
    public final PlayerActivity activity;

    public OpenAdTask(PlayerActivity playerActivity) {
        super(0);
        activity = playerActivity;
    }

    @Override
    public Object if__3() {
        AdActivity.start(activity);
        return Unit.INSTANCE;
    }
}
