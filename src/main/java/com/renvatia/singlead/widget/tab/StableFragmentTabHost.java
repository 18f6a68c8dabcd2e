/*
 * Keeps one fragment per tab in a single container and switches between them with hide and show
 * transactions. setup must run before the host is attached, and a TabInfo must be added to tabs
 * under the same tag as each tab spec. onTabChanged and onAttachedToWindow both go through
 * switchTo, which tracks the shown page in lastTab. While the host is detached, a tab change only
 * reaches the outer listener; the page catches up on the next attach.
 */
package com.renvatia.singlead.widget.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A TabHost whose tabs show fragments in one container, like FragmentTabHost, but a page left is
 * hidden rather than detached, so that it keeps its views. The layout holds android:id/tabs and
 * android:id/tabcontent; callers add a TabInfo to tabs for each tab they add.
 */
public class StableFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Matched against tab tags with equals. With duplicate tags, switchTo picks the last matching
     * entry.
     */
    public final ArrayList<TabInfo> tabs = new ArrayList<>();
    /**
     * Supplies the class loader that the fragment factory uses.
     */
    public Context tabContext;
    public FragmentManager fragmentManager;
    /** Set while the host is attached to its window; fragments are switched only then. */
    public boolean attached;
    /**
     * The view id that new pages are added into.
     */
    private int containerId;
    /**
     * The tab whose page is shown. It is null before the first switch, and also after a switch to
     * a tag that matches no TabInfo.
     */
    private TabInfo lastTab;
    private OnTabChangeListener onTabChangeListener;

    public StableFragmentTabHost(Context context) {
        super(context);
    }

    public StableFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab: its tag, the fragment class it shows and its arguments, and the fragment once made. */
    public static final class TabInfo {
        public final String tag;
        public final Class<?> clss;
        public final Bundle args;
        /**
         * Set when switchTo creates the page, or when onAttachedToWindow finds a fragment the
         * manager restored under this tag.
         */
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** Makes the empty tab contents: the pages live in the fragment container instead. */
    public static class DummyTabFactory implements TabContentFactory {
        private final Context context;

        public DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            // An empty view, so that TabHost has content for each tab; its size and look do not
            // matter.
            return new View(context);
        }
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // super.setup() finds android:id/tabs and tabcontent. This object then becomes TabHost's
        // own listener, and outside listeners are kept apart from it.
        super.setup();
        this.tabContext = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        // Stores the listener instead of replacing the host's own one, which must stay registered
        // for pages to switch. onTabChanged passes each tag on to it.
        this.onTabChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restored fragments are matched by tag. The current tab's fragment becomes lastTab, so
        // switchTo treats it as already shown, and every other restored fragment is hidden.
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Pages restored with the activity: the current one stays, the others are hidden
        for (TabInfo tab : tabs) {
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else {
                    ft.hide(tab.fragment);
                }
            }
        }
        // Set before switchTo, so tab changes from here on open transactions.
        attached = true;
        switchTo(currentTag, ft);
        ft.commit();
        // Runs the transaction now, so the page exists before the first frame instead of later on
        // the main loop.
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // While detached no transaction is made. The next onAttachedToWindow shows the page of
        // whatever tab is current then.
        if (attached) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            switchTo(tabId, ft);
            ft.commit();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    /** Hides the last page and shows the tab's, making it on first use. */
    private void switchTo(String tag, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        // Choosing the same tab again changes nothing. This also covers the restored current page
        // that onAttachedToWindow already set as lastTab.
        if (newTab == lastTab) {
            return;
        }
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab != null) {
            if (newTab.fragment == null) {
                // On a first visit the fragment factory builds the class by name, and the
                // arguments are set before add. The tag is stored too, so a restore can find the
                // fragment.
                newTab.fragment = fragmentManager.getFragmentFactory().instantiate(tabContext.getClassLoader(), newTab.clss.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                // A page built before is shown again with the views it kept while hidden.
                ft.attach(newTab.fragment);
                ft.show(newTab.fragment);
            }
        }
        lastTab = newTab;
    }
}
