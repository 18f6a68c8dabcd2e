/*
 * Click listener for a DetailActivity whose id picks the action: 0 closes the activity and 1 opens
 * AdActivity from it.
 */
package unnamed;

import android.view.View;

import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.page.home.DetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int id;

    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch(id) {
        case 0:
            DetailActivity activity = (DetailActivity)owner;
            activity.finish();
            return;
        case 1:
            DetailActivity detailActivity = (DetailActivity)owner;
            AdActivity.start(detailActivity);
            return;
        default:
            // Any other id throws a NullPointerException, as throw null does in Java.
            throw null;
        }
    }

    public DetailClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
