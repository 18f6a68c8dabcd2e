/*
 * Supplies, through invoke, a new ObservableField whose starting string depends on PackConfig's
 * HOME_TYPE. DetailActivity passes the shared INSTANCE to AppHelpers.lazy and reads the resulting
 * field through getTitleField.
 */
package com.renvatia.singlead.page.home;

import androidx.databinding.ObservableField;

import app.live.chat.StringDecoder;

import com.renvatia.singlead.config.PackConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Creates the initial detail text field for the configured home type.
public final class DetailFieldFactory extends Lambda implements Function0 {
    /**
     * The single instance DetailActivity hands to AppHelpers.lazy; it holds no state of its own.
     */
    public static final DetailFieldFactory INSTANCE = new DetailFieldFactory();

    public DetailFieldFactory() {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // HOME_TYPE is read again for each comparison, up to three times per call; a value that
        // matches none of the three gets the final fallback field.
        if (Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
            return new ObservableField(StringDecoder.decode(""));
        }
        if (Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
            return new ObservableField(StringDecoder.decode(""));
        }
        return Intrinsics.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode("")) ? new ObservableField(StringDecoder.decode("")) : new ObservableField(StringDecoder.decode(""));
    }
}
