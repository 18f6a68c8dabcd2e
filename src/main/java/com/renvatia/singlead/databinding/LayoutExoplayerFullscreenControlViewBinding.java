/*
 * Holds typed references to the views of the fullscreen player control layout. inflate creates the
 * layout without attaching it, adds it to the parent itself if asked, and hands the root to bind.
 * bind looks up each required id in a fixed order and builds the binding only when all seven are
 * found. The first absent id stops the search and throws a NullPointerException naming that field.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.honor.lucas.R;

public final class LayoutExoplayerFullscreenControlViewBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageView playerBack;

    @NonNull
    public final TextView playerTitle;

    public LayoutExoplayerFullscreenControlViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView exoDuration, @NonNull ImageButton exoPause,
            @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
            @NonNull DefaultTimeBar exoProgress, @NonNull ImageView playerBack,
            @NonNull TextView playerTitle) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.playerBack = playerBack;
        this.playerTitle = playerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExoplayerFullscreenControlViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExoplayerFullscreenControlViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied below, so bind always receives the
        // inflated root itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_exoplayer_fullscreen_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExoplayerFullscreenControlViewBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup first records its field name, so a break out of this block leaves missingId
        // holding the view that was not found. For example, if exo_play is absent, the message
        // ends in exoPlay and the later lookups are skipped.
        missingId: {
            missingId = "exoDuration";
            TextView exoDuration = rootView.findViewById(R.id.exo_duration);
            if (exoDuration == null) {
                break missingId;
            }

            missingId = "exoPause";
            ImageButton exoPause = rootView.findViewById(R.id.exo_pause);
            if (exoPause == null) {
                break missingId;
            }

            missingId = "exoPlay";
            ImageButton exoPlay = rootView.findViewById(R.id.exo_play);
            if (exoPlay == null) {
                break missingId;
            }

            missingId = "exoPosition";
            TextView exoPosition = rootView.findViewById(R.id.exo_position);
            if (exoPosition == null) {
                break missingId;
            }

            missingId = "exoProgress";
            DefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
            if (exoProgress == null) {
                break missingId;
            }

            missingId = "playerBack";
            ImageView playerBack = rootView.findViewById(R.id.playerBack);
            if (playerBack == null) {
                break missingId;
            }

            missingId = "playerTitle";
            TextView playerTitle = rootView.findViewById(R.id.playerTitle);
            if (playerTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException
            // rather than the missing-view error.
            return new LayoutExoplayerFullscreenControlViewBinding((ConstraintLayout) rootView,
                    exoDuration, exoPause, exoPlay, exoPosition, exoProgress, playerBack,
                    playerTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
