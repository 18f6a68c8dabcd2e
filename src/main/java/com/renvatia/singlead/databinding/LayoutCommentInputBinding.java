/*
 * View binding for layout_comment_input that holds the root LinearLayout, the text input and the
 * send view. inflate always inflates detached and then adds the root itself when asked. bind
 * resolves both child views by id and throws at once if either is absent.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.honor.lucas.R;

public final class LayoutCommentInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView sendInput;

  public LayoutCommentInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView sendInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.sendInput = sendInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The manual addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentInputBinding bind(@NonNull View rootView) {
    String missingId;
    // etInput is checked first, so when both views are missing the message names etInput. If only
    // sendInput is missing, the message reads "Missing required view with ID: sendInput".
    EditText etInput = rootView.findViewById(R.id.etInput);
    if (etInput != null) {
      TextView sendInput = rootView.findViewById(R.id.sendInput);
      if (sendInput != null) {
        // The root must be a LinearLayout, or this cast throws.
        return new LayoutCommentInputBinding((LinearLayout) rootView, etInput, sendInput);
      }
      missingId = "sendInput";
    } else {
      missingId = "etInput";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
