/*
 * Tab change listener that keeps the tab icon tints in step with the selected tab. It tints the
 * new tab on, untints the previous tab stored in activity.tabIndex, and then stores the new index.
 */
package app.home.listener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TabHost;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.MainActivity;
import com.renvatia.singlead.widget.tab.StableFragmentTabHost;

import app.live.chat.StringDecoder;

/**
 * Обработчик для смены вкладок на главном экране
 */
public final class MainTabChangeListener implements TabHost.OnTabChangeListener {
    public final MainActivity activity;

    @Override
    public final void onTabChanged(String tabId) {
        StableFragmentTabHost tabHost = (StableFragmentTabHost) activity.findViewCached(R.id.tabhost);
        Intrinsics.checkExpressionValueIsNotNull(
                tabHost,
                StringDecoder.decode(
                        ""
                )
        );

        // The index is read from the tab host rather than from tabId.
        int currentTab = tabHost.getCurrentTab();

        int oldIndex = activity.tabIndex;
        // Tinted on before the old tab is cleared, so the selected icon is set even when the two
        // indexes match.
        this.activity.setTabIconTint(currentTab, true);

        // Re-selecting the same tab skips the untint; for example, with tabIndex 0 and tab 2
        // tapped, tab 2 is tinted on, tab 0 is untinted, and tabIndex becomes 2.
        if (!(oldIndex == currentTab)) {
            this.activity.setTabIconTint(oldIndex, false);
        }

        this.activity.tabIndex = currentTab;
    }

    public MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }
}
