package com.renvatia.singlead.page.home;

import androidx.databinding.ObservableField;

import app.live.chat.StringDecoder;

import com.renvatia.singlead.config.PackConfig;

import kt.jvm.functions.FactoryProvider;
import kt.jvm.internal.BaseFactory;
import kt.jvm.internal.Preconditions;

// Creates the initial detail text field for the configured home type.
public final class DetailFieldFactory extends BaseFactory implements FactoryProvider {
    public static final DetailFieldFactory INSTANCE = new DetailFieldFactory();

    public DetailFieldFactory() {
        super(0);
    }

    @Override
    public Object create() {
        if (Preconditions.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
            return new ObservableField(StringDecoder.decode(""));
        }
        if (Preconditions.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode(""))) {
            return new ObservableField(StringDecoder.decode(""));
        }
        return Preconditions.areEqual(PackConfig.INSTANCE.HOME_TYPE(), StringDecoder.decode("")) ? new ObservableField(StringDecoder.decode("")) : new ObservableField(StringDecoder.decode(""));
    }
}
