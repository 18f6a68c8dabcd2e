/*
 * A single shared tab change listener that keeps no state and ignores every tab id it is given.
 */
package ui.home.tabs;

import android.widget.TabHost;

/**
 * A tab change listener that does nothing; the home screen sets it while it adds its tabs.
 */
public final class NoOpTabListener implements TabHost.OnTabChangeListener {
    public static final NoOpTabListener INSTANCE = new NoOpTabListener();

    @Override
    public void onTabChanged(String tabId) {
    }
}
