/*
 * Settings screen that shows its bound layout with screenshots blocked and hands the back and
 * clear buttons to one listener type, which tells them apart by an index.
 */
package com.renvatia.singlead.page.home;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.ActivitySettingBinding;

import unnamed.SettingClickListener;

public final class SettingActivity extends AppCompatActivity {
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the next line makes its root the whole content
        // view.
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_setting, null, false);
        this.setContentView(this.binding.getRoot());
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // 0: back, 1: clear
        this.binding.back.setOnClickListener(new SettingClickListener(0, this));
        this.binding.clear.setOnClickListener(new SettingClickListener(1, this));
    }
}
