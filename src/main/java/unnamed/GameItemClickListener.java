/*
 * Item click listener for GameHomeFragment lists. Id 0 forwards the click to the fragment's view
 * model. Id 1 opens a link built from the tapped VIP item and then starts AdActivity in the host
 * activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.live.chat.StringDecoder;
import app.storage.AppHelpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.GameHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements OnItemClickListener {
    public final int id;

    public final Object owner;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch(id) {
        case 0:
            GameHomeFragment homeFragment = (GameHomeFragment)owner;
            GameHomeFragment.viewModelOf(homeFragment).onClick(null);
            return;
        case 1:
            GameHomeFragment fragment = (GameHomeFragment)owner;
            // position indexes vipItems directly, so the adapter must show that list in the same
            // order; the item's unit gets the StringDecoder result appended.
            AppHelpers.openUrl(fragment, fragment.vipItems.get(position).unit + StringDecoder.decode(""));
            FragmentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, so the URL is already opened but the ad start
            // is skipped by a NullPointerException.
            if(activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AdActivity.start(activity);
            return;
        default:
            throw null;
        }
    }

    public GameItemClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
