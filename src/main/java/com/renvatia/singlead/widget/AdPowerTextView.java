/*
 * Supplies the text this view shows: a feature text read from the AdPowerTextView styleable
 * attributes or set later, and otherwise one of twenty fixed entries picked at random. The
 * constructors read the attribute once, and the setter can replace it or clear it with null at any
 * time. Because getText picks again on each call, two reads with no feature text may return
 * different entries.
 */
package com.renvatia.singlead.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;

import app.live.chat.StringDecoder;
import com.honor.lucas.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public class AdPowerTextView extends androidx.appcompat.widget.AppCompatTextView{
    public String featureText;
    /**
     * Holds twenty entries, so the random pick in getText uses an index from 0 to 19.
     */
    public final ArrayList<String> texts = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});

    // Without a configured feature text, a random entry of the list is shown.
    @Override
    public CharSequence getText() {
        if (featureText == null) {
            ArrayList<String> arrayList = this.texts;
            // nextInt(size) gives an index from 0 up to size minus 1, and it throws if the list
            // has been emptied through getMTexts.
            String text = arrayList.get(Random.Default.nextInt(arrayList.size()));
            // Throws if the picked entry is null.
            Intrinsics.checkExpressionValueIsNotNull(text, StringDecoder.decode(""));
            return text;
        }
        return this.featureText;
    }

    @Override
    public Editable getEditableText() {
        // Returns null instead of an editable buffer, so callers get no editable view of the text.
        return null;
    }

    public AdPowerTextView(Context context) {
        super(context);
    }

    public AdPowerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AdPowerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a context no attributes are read and the feature text stays null, so the random
        // pick stays in effect.
        TypedArray attributes = context != null ? context.obtainStyledAttributes(attrs, R.styleable.AdPowerTextView) : null;
        // Index 0 is the first attribute of the AdPowerTextView styleable, and an unset attribute
        // yields null.
        this.featureText = attributes != null ? attributes.getString(0) : null;
        if (attributes != null) {
            // The TypedArray goes back to the pool once its value has been copied out.
            attributes.recycle();
        }
    }

    public final String getMFeatureTxt() {
        return this.featureText;
    }

    public final ArrayList<String> getMTexts() {
        return this.texts;
    }

    public final void setMFeatureTxt(String featureText) {
        this.featureText = featureText;
    }
}
