package com.renvatia.singlead.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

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

    @Test
    public void theViewBindingLayoutsHoldTheViewsTheirBindingsLookUp() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(LayoutCommentInputBinding.inflate(inflater).sendInput);
        assertNotNull(LayoutExoplayerFullscreenControlViewBinding.inflate(inflater).exoProgress);
    }
}
