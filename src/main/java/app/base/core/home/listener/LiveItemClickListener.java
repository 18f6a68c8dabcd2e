/*
 * Turns a tapped list position into that streamer's entry and hands it to the page's helper, which
 * opens the live room because the entry is a Contact.
 */
package app.base.core.home.listener;

import android.view.View;

import app.config.rewrite.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatia.singlead.page.home.LiveHomeFragment;

/** A tap on a streamer of the live page: its live room, through the page's helper. */
public final class LiveItemClickListener implements OnItemClickListener {
    public final LiveHomeFragment fragment;

    public LiveItemClickListener(LiveHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the fragment's items directly, so the adapter must show that same
        // list in the same order.
        Contact item = fragment.items.get(position);
        // Phone and email go in as url and title, but the Contact in the last argument decides the
        // path, and those two are then unused.
        fragment.getState().openHomeTarget(item.phone, item.email, item);
    }
}
