/*
 * Abstract data binding for layout_common_bottom that exposes the button container and its two
 * text views. It declares no view model, so there is no setViewModel or getViewModel to call. Its
 * static factories either inflate layout_common_bottom, detached or into a parent, or wrap an
 * existing view. The two short overloads only add the default binding component and defer to the
 * deprecated ones that take it.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.AdPowerTextView;

public abstract class LayoutCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final AdPowerTextView btnText1;

  @NonNull
  public final AdPowerTextView btnText2;

  /**
   * The three views are handed over already resolved and kept as final fields for the life of the
   * binding.
   */
  public LayoutCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn, AdPowerTextView btnText1, AdPowerTextView btnText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
  }

  @NonNull
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns a binding for its
    // root, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCommonBottomBinding>inflateInternal(inflater, R.layout.layout_common_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBottomBinding>inflateInternal(inflater, R.layout.layout_common_bottom, null, false, component);
  }

  public static LayoutCommonBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_common_bottom instead of inflating a new one.
    return (LayoutCommonBottomBinding)bind(component, view, R.layout.layout_common_bottom);
  }
}
