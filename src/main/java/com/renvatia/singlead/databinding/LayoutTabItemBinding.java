/*
 * Holds typed references to a tab item layout with an icon view and a text view. inflate builds
 * the layout, attaches it to the parent if asked, and passes the root to bind. bind finds
 * ivTabIcon and then tvTabText, and throws a NullPointerException naming the first one missing.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;
import com.renvatia.singlead.widget.tab.SimpleMenuItem;

public final class LayoutTabItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleMenuItem ivTabIcon;

    @NonNull
    public final AdPowerTextView tvTabText;

    public LayoutTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleMenuItem ivTabIcon, @NonNull AdPowerTextView tvTabText) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.tvTabText = tvTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout; attaching happens on the next line so bind
        // receives the item root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "ivTabIcon";
            SimpleMenuItem ivTabIcon = rootView.findViewById(R.id.ivTabIcon);
            if (ivTabIcon == null) {
                break missingId;
            }

            missingId = "tvTabText";
            AdPowerTextView tvTabText = rootView.findViewById(R.id.tvTabText);
            if (tvTabText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root must be a ConstraintLayout or the
            // cast throws.
            return new LayoutTabItemBinding((ConstraintLayout) rootView, ivTabIcon, tvTabText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
