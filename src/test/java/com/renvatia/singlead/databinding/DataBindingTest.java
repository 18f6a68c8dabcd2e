/*
 * Exercises generated data-binding classes inside a bare Activity built in setUp. It covers a
 * bound layout whose values are applied only when the main looper runs, BaseAdapter rows that
 * follow an observable list, and view-binding classes whose fields must find their views. Texts
 * are compared through shown, which reads the drawn layout rather than getText.
 */
package com.renvatia.singlead.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.rewrite.Tag;

import com.honor.lucas.R;
import com.renvatia.singlead.BR;
import com.renvatia.singlead.widget.list.BaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The text a view draws (AdPowerTextView's getText answers with hidden texts). */
    private static String shown(TextView view) {
        return view.getLayout().getText().toString();
    }

    @Test
    public void theBottomBarBindsItsButtonTextOnTheNextLoop() {
        // The layout is inflated without a parent and then set as content. Its bound values stay
        // pending until the looper runs, so the button has no Layout at the next assertion.
        LayoutCommonBottomBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_common_bottom, null, false);
        activity.setContentView(binding.getRoot());
        assertNull(binding.btnText1.getLayout());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("免费启动Lucas", shown(binding.btnText1));
        // Calling bind on a root that already has a binding must hand back that same binding
        // object.
        assertEquals(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void theAdapterLaysOutEachItemOfItsListWithTheItemsValues() {
        ObservableArrayList<Tag> items = new ObservableArrayList<>();
        items.add(new Tag("", "first", ""));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // BR.viewModel is the variable through which each row binding receives its Tag. The
        // adapter is given the observable list itself, so adding to it later is enough to produce
        // a new row.
        list.setAdapter(new BaseAdapter<>(R.layout.item_vip, items, BR.viewModel));
        // The fixed 480 by 2000 size gives the RecyclerView room, so every row is laid out as a
        // child and counted.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 2000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());

        items.add(new Tag("", "second", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // Row 1 holds the second Tag, whose middle constructor value must be the text drawn by
        // mboundView2.
        ItemVipBindingImpl row = DataBindingUtil.bind(list.getChildAt(1));
        assertEquals("second", shown(row.mboundView2));
    }

    @Test
    public void theViewBindingLayoutsHoldTheViewsTheirBindingsLookUp() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(LayoutCommentInputBinding.inflate(inflater).sendInput);
        assertNotNull(LayoutExoplayerFullscreenControlViewBinding.inflate(inflater).exoProgress);
    }
}
