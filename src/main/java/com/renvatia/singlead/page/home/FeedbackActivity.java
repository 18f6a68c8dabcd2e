/*
 * A feedback screen that sets its layout, marks its window secure, and attaches
 * FeedbackClickListener instances with codes 0 and 1 to the back image and the submit text. Views
 * are fetched through loadView, which caches findViewById results by id in a HashMap created on
 * first use.
 */
package com.renvatia.singlead.page.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;

import java.util.HashMap;

import unnamed.FeedbackClickListener;

public final class FeedbackActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ((ImageView) loadView(ViewIds.back)).setOnClickListener(new FeedbackClickListener(0, this));
        ((AdPowerTextView) loadView(ViewIds.submit)).setOnClickListener(new FeedbackClickListener(1, this));
    }

    /**
     * Only views that are found stay cached: an id that is not found stores null, so the next call
     * with that id searches the hierarchy again.
     */
    public View loadView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
