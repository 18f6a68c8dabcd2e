/*
 * Holds what the home screen needs to build its tabs: the tab host, the fragment manager, two
 * contexts and two parallel tables. Row i of tabResources and entry i of fragmentClasses describe
 * the same tab, so both tables must keep the same length and order. Adding, removing or moving a
 * page means editing both tables at the same index. Otherwise a tab would show another tab's text
 * and icon, or an index would run past the shorter table.
 */
package ui.home.tabs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.EarnFragment;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.page.home.JobFragment;
import com.renvatia.singlead.page.home.LiveHomeFragment;
import com.renvatia.singlead.page.home.MainActivity;
import com.renvatia.singlead.page.home.ProfileFragment;
import com.renvatia.singlead.page.home.RealLiveHomeFragment;
import com.renvatia.singlead.page.home.RealVideoHomeFragment;
import com.renvatia.singlead.page.home.WelfareFragment;
import com.renvatia.singlead.widget.tab.StableFragmentTabHost;

/**
 * The home screen's tabs, one per page: row i of tabResources (text, icon) goes with
 * fragmentClasses[i]. Each page's rows go under its comment line in both tables.
 */
public final class HomeTabConfig {
    /**
     * The host the tabs go into; its own context becomes the context field.
     */
    public final StableFragmentTabHost tabHost;
    public final FragmentManager fragmentManager;
    /** Inflates the tab views and reads the tab tags. */
    public final Context context;
    /** Reads the tab texts and icons. */
    public final Context ownerContext;

    /** Per tab: {text string, icon drawable}. */
    public final int[][] tabResources = {
            // Welfare
            {R.string.tab_welfare, R.drawable.tab_welfare},
            // Earn
            {R.string.tab_earn, R.drawable.tab_earn},
            // Job
            {R.string.tab_job, R.drawable.tab_job},
            // Profile
            {R.string.tab_profile, R.drawable.tab_profile},
            // GameHome
            {R.string.tab_game_home, R.drawable.tab_game_home},
            // LiveHome
            {R.string.tab_live_home, R.drawable.tab_live_home},
            // RealLiveHome
            {R.string.tab_real_live_home, R.drawable.tab_real_live_home},
            // RealVideoHome
            {R.string.tab_real_video_home, R.drawable.tab_real_video_home},
    };

    /** Per tab, in the order above: the page it shows. */
    public final Class[] fragmentClasses = {
            // Welfare
            WelfareFragment.class,
            // Earn
            EarnFragment.class,
            // Job
            JobFragment.class,
            // Profile
            ProfileFragment.class,
            // GameHome
            GameHomeFragment.class,
            // LiveHome
            LiveHomeFragment.class,
            // RealLiveHome
            RealLiveHomeFragment.class,
            // RealVideoHome
            RealVideoHomeFragment.class,
    };

    /**
     * Takes its two contexts from different sources. The host view's context inflates views and
     * reads tags, and the activity reads text and icons. A view's context may be a wrapper of the
     * activity rather than the activity itself.
     */
    public HomeTabConfig(StableFragmentTabHost tabHost, FragmentManager fragmentManager, MainActivity activity) {
        this.tabHost = tabHost;
        this.fragmentManager = fragmentManager;
        this.context = tabHost.getContext();
        this.ownerContext = activity;
    }
}
