/*
 * Registers shadows for TabHost and its nested TabSpec that add no methods of their own, so each
 * call reaches the framework's code. Extending ShadowViewGroup keeps the usual view-group shadow
 * underneath.
 */
package com.renvatia.singlead;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own code under Robolectric, as on a phone: Robolectric's
 * built-in ShadowTabHost keeps tabs in a list of its own and never fills the TabWidget. Named in
 * robolectric.properties, so it holds for the tests and the start command.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /**
     * Being empty, this shadow takes the place of the built-in TabSpec shadow without changing any
     * method.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
