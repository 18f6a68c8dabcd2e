/*
 * Withdrawal screen bound through data binding with this activity as its component, so the layout
 * can read `amount` and `status`, both observable ints starting at 0. It blocks screenshots, wires
 * the back button to a back listener and loads a banner ad into the ad container. The banner
 * loader is released in `onDestroy`. Views are found through an id-to-view cache that is created
 * lazily.
 */
package com.renvatia.singlead.page.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import app.ids.ViewIds;
import app.home.listener.BackClickListener;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivityWithdrawBinding;

import java.util.HashMap;

public final class WithdrawActivity extends AppCompatActivity {
    public HashMap viewCache;
    public ActivityWithdrawBinding binding;
    /**
     * Observable so that bound views refresh when it is set; it starts at 0 before any value
     * arrives.
     */
    public final ObservableInt amount = new ObservableInt(0);
    public final ObservableInt status = new ObservableInt(0);
    public final BannerAdLoader adLoader = new BannerAdLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_withdraw, null, false);
        ActivityWithdrawBinding withdrawBinding = (ActivityWithdrawBinding)inflated;
        this.binding = withdrawBinding;
        // Must run before the root is shown so that layout expressions can reach this activity's
        // public fields.
        withdrawBinding.setComponent(this);

        ViewDataBinding root = this.binding;
        this.setContentView(root.getRoot());
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ((ImageView)this.findCachedView(ViewIds.back)).setOnClickListener(new BackClickListener(this));
        BannerAdLoader loader = this.adLoader;
        String adId = StringDecoder.decode("");
        // Found through the cache, so the ad container must exist in the layout inflated above.
        FrameLayout adContainer = (FrameLayout)this.findCachedView(ViewIds.adContainer);
        loader.load(this, adId, null, adContainer, null);
    }

    @Override
    public void onDestroy() {
        this.adLoader.release();
        super.onDestroy();
    }

    // Looks a view up once and keeps it by id
    public View findCachedView(int id) {
        // Created on the first lookup; later calls reuse the same map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from `findViewById` is stored too, but `get` then returns null again, so a
        // missing id is searched anew on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
