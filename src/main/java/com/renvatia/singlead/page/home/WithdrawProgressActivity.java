/*
 * Screen shown while a withdrawal is in progress. It sets a fixed layout, blocks screenshots and
 * wires the back button to a close listener, finding that button through the same id cache used by
 * the withdrawal screen.
 */
package com.renvatia.singlead.page.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;
import app.home.listener.WithdrawCloseListener;

import com.honor.lucas.R;

import java.util.HashMap;

public final class WithdrawProgressActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_withdraw_progress);
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The cache is still null when `onCreate` starts, so this first lookup always reaches
        // `findViewById` and then stores the result.
        int backId = ViewIds.back;
        // Looks the view up once and keeps it by id
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(backId);
        if (view == null) {
            view = this.findViewById(backId);
            this.viewCache.put(backId, view);
        }

        ((ImageView)view).setOnClickListener(new WithdrawCloseListener(this));
    }
}
