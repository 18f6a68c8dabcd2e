/*
 * Checks that an AdPowerTextView built from layout attributes shows its featureText value as its
 * text.
 */
package com.renvatia.singlead.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.honor.lucas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPowerTextViewTest {

    @Test
    public void aViewFromALayoutShowsItsFeatureText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The attribute set carries featureText as "VIP", as a layout file would.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.featureText, "VIP").build();
        // as the layout inflater builds a view of a layout file
        AdPowerTextView view = (AdPowerTextView) LayoutInflater.from(context)
                .createView(AdPowerTextView.class.getName(), null, attrs);
        // getText is the view's own method, and it must return the attribute's value.
        assertEquals("VIP", view.getText().toString());
    }
}
