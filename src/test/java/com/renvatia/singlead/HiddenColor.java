/*
 * Shadows Color.parseColor so that an empty string yields one fixed opaque colour. Every other
 * string goes through the framework's real parser, reached through Robolectric's reflector.
 */
package com.renvatia.singlead;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowColor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Hidden strings read as "" here, and Color.parseColor("") throws, so a view whose default colours
 * are hidden (LuckyPanelView) could not be built. This gives a hidden colour a plain grey; any
 * other string is parsed as Color does. Named in robolectric.properties, so it holds for the tests
 * and the start command.
 */
@Implements(Color.class)
public class HiddenColor extends ShadowColor {
    @Implementation
    protected static int parseColor(String colorString) {
        // The isEmpty check comes first because the real parser throws on an empty string. A null
        // string still reaches isEmpty and throws a NullPointerException.
        return colorString.isEmpty() ? 0xFF9E9E9E : reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
