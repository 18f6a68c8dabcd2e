/*
 * Forwards a view click to a ClickCallback together with a fixed index, so one callback can tell
 * apart many views.
 */
package app.ui.click;

import android.view.View;

/**
 * Обёртка над View.OnClickListener
 */
public final class ViewClickForwarder implements View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public ViewClickForwarder(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index given at construction goes with each click, letting one callback serve several
        // views.
        callback._internalCallbackOnClick(index, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View v);
    }
}
