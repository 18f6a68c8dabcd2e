/*
 * A Runnable that moves the panel's highlight to the next index, requests a redraw and then calls
 * advanceHighlight again, so one run is one step.
 */
package widget.panel;

import com.renvatia.singlead.widget.LuckyPanelView;

/**
 * One slow step of the board at the end of a spin: moves the highlight on and steps again until it
 * reaches the prize.
 */
public final class PanelRefreshTask implements Runnable {
    public final LuckyPanelView view;

    public PanelRefreshTask(LuckyPanelView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.highlightIndex = LuckyPanelView.nextHighlightIndex(view, view.highlightIndex);
        view.invalidate();
        LuckyPanelView.advanceHighlight(view);
    }
}
