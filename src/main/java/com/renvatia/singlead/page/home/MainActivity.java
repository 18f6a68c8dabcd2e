package com.renvatia.singlead.page.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ad.display.banner.BannerAdLoader;
import ad.display.banner.SplashAdLoader;
import app.live.chat.StringDecoder;
import app.ids.ViewIds;
import app.ads.StatTracker;
import app.home.listener.MainSplashListener;
import app.home.listener.MainTabChangeListener;
import ui.home.tabs.HomeTabConfig;
import ui.home.tabs.NoOpTabListener;
import app.storage.AppHelpers;

import com.baidu.mobstat.StatService;
import com.baidu.mobstat.help.crypto.AppKey;
import com.honor.lucas.R;
import com.renvatia.singlead.page.ad.AdActivity;
import com.renvatia.singlead.widget.tab.SimpleMenuItem;
import com.renvatia.singlead.widget.tab.StableFragmentTabHost;

import kotlinx.coroutines.CoroutineScope;

import tools.common.base.media.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class MainActivity extends AppCompatActivity implements CoroutineScope {
	public final BannerAdLoader adManager = new BannerAdLoader();
	public HomeTabConfig tabHelper;

	public final CoroutineScope lifecycleDelegate = AppHelpers.mainScope();
	public HashMap viewCache;
	public int tabIndex;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		if (this.tabHelper == null) {
			HomeTabConfig tabHelper = new HomeTabConfig((StableFragmentTabHost) this.findViewCached(ViewIds.tabhost),
					this.getSupportFragmentManager(), this);
			StableFragmentTabHost host = tabHelper.tabHost;
			Context hostContext = host.getContext();
			host.setup(hostContext, tabHelper.fragmentManager, R.id.lay_content);
			int tabTotal = tabHelper.tabResources.length;
			for (int i = 0; i < tabTotal; i++) {
				int[] tabRes = tabHelper.tabResources[i];
				int textRes = tabRes[0];
				int iconRes = tabRes[1];
				View tabView = LayoutInflater.from(tabHelper.context).inflate(R.layout.layout_tab_item, null);
				TextView tabText = (TextView) tabView.findViewById(R.id.tvTabText);
				SimpleMenuItem tabIcon = (SimpleMenuItem) tabView.findViewById(R.id.ivTabIcon);
				tabText.setText(tabHelper.ownerContext.getResources().getString(textRes));
				tabIcon.setIcon(ContextCompat.getDrawable(tabHelper.ownerContext, iconRes));
				tabHelper.tabHost.setOnTabChangedListener(NoOpTabListener.INSTANCE);
				TabHost.TabSpec spec = tabHelper.tabHost.newTabSpec(tabHelper.context.getString(tabHelper.tabResources[i][0]))
						.setIndicator(tabView);
				StableFragmentTabHost tabHost = tabHelper.tabHost;
				Class fragmentClass = tabHelper.fragmentClasses[i];
				spec.setContent(new StableFragmentTabHost.DummyTabFactory(tabHost.tabContext));
				String tag = spec.getTag();
				StableFragmentTabHost.TabInfo tabInfo = new StableFragmentTabHost.TabInfo(tag, fragmentClass, null);
				if (tabHost.attached) {
					FragmentManager fragmentManager = tabHost.fragmentManager;
					Fragment fragment;
					if (fragmentManager != null) {
						fragment = fragmentManager.findFragmentByTag(tag);
					} else {
						fragment = null;
					}
					tabInfo.fragment = fragment;
					// A fragment already restored for this tab is detached until its tab is selected
					if (fragment != null && !fragment.isDetached()) {
						FragmentManager manager = tabHost.fragmentManager;
						if (manager == null) {
							Intrinsics.throwNpe();
							throw null;
						}
						FragmentTransaction transaction = manager.beginTransaction();
						Fragment restored = tabInfo.fragment;
						if (restored == null) {
							Intrinsics.throwNpe();
							throw null;
						}
						restored.setArguments(null);
						Fragment toDetach = tabInfo.fragment;
						if (toDetach == null) {
							Intrinsics.throwNpe();
							throw null;
						}
						transaction.detach(toDetach);
						transaction.commit();
					}
				}
				ArrayList<StableFragmentTabHost.TabInfo> tabs = tabHost.tabs;
				if (tabs == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				tabs.add(tabInfo);
				tabHost.addTab(spec);
			}
			TabWidget tabWidget = tabHelper.tabHost.getTabWidget();
			tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
			MainTabChangeListener tabChangeListener = new MainTabChangeListener(this);
			StringDecoder.decode("");
			tabHelper.tabHost.setOnTabChangedListener(tabChangeListener);
			this.tabHelper = tabHelper;
		}

		HomeTabConfig helper = this.tabHelper;
		if (helper == null) {
			Intrinsics.throwNpe();
		}

		TabWidget tabWidget = helper.tabHost.getTabWidget();

		int tabCount = tabWidget.getTabCount();

		for (int i = 0; i < tabCount; ++i) {
			TabHost tabHost = (StableFragmentTabHost) findViewCached(ViewIds.tabhost);

			int tabIndex = tabHost.getCurrentTab();
			setTabIconTint(tabIndex, true);
			if (i != tabIndex) {
				setTabIconTint(i, false);
			}
		}

		try {
			SplashAdLoader loader = SplashAdLoader.INSTANCE;
			
			String splashArg = StringDecoder.decode("");
			
			FrameLayout container = (FrameLayout) findViewCached(ViewIds.splashAdContainer);
			loader.load(this, splashArg, null, container, new MainSplashListener(this));
		} catch (Exception e) {
			FrameLayout splash = (FrameLayout) findViewCached(ViewIds.splash);
			splash.setVisibility(View.GONE);
		}

		StatTracker statTracker = StatTracker.INSTANCE;
		Context context = this;
		String channelArg = StringDecoder.decode("");
		
		String channelName = ImageLoader.getChannel(context, channelArg);
	
		// 统计
		StatService.setAppKey(AppKey.INSTANCE.get());
		StatService.setAppChannel(context, channelName, true);
		StatService.setSessionTimeOut(1);
		StatService.start(context);
		statTracker.trackEvent(context, StringDecoder.decode(""), getResources().getString(R.string.app_real_name), new LinkedHashMap<>()); 
	}


	public View findViewCached(int viewId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		 View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}

		return view;
	}

	public final void setTabIconTint(int position, boolean isTint) {
		StableFragmentTabHost tabHost = (StableFragmentTabHost) this.findViewCached(ViewIds.tabhost);
		View tabView = tabHost.getTabWidget().getChildTabViewAt(position);
		SimpleMenuItem item = (SimpleMenuItem) tabView.findViewById(R.id.ivTabIcon);
		Drawable drawable = item.getCompoundDrawables()[0];
		if (isTint) {
			DrawableCompat.setTint(drawable, getResources().getColor(R.color.colorPrimary));
		} else {
			DrawableCompat.setTintList(drawable, null);
		}
	}

	@Override
	public CoroutineContext getCoroutineContext() {
		return this.lifecycleDelegate.getCoroutineContext();
	}

	@Override
	public void onDestroy() {
		this.adManager.release();
		super.onDestroy();
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AdActivity.start(this);
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		StatTracker.INSTANCE.pageEnd(this, StringDecoder.decode(""));
	}

	@Override
	public void onResume() {
		super.onResume();
		
		StatTracker.INSTANCE.pageStart(this, StringDecoder.decode(""));
	}
}
