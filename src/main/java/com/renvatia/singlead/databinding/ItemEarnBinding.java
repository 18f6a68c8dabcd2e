/*
 * Typed holder for the item_earn layout, carrying one bindable Measurement as its view model and
 * exposing no views directly. The inflate overloads route to ViewDataBinding.inflateInternal with
 * item_earn, using the default component when none is given. bind wraps an existing view instead.
 * ItemEarnBindingImpl implements setViewModel, storing the model here and scheduling the rebind
 * that copies its fields into the row's views.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.rewrite.Measurement;

import com.honor.lucas.R;

public abstract class ItemEarnBinding extends ViewDataBinding {
  @Bindable
  public Measurement mViewModel;

  public ItemEarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store the model and mark the binding dirty, or the row will not
   * refresh.
   */
  public abstract void setViewModel(@Nullable Measurement viewModel);

  @Nullable
  public Measurement getViewModel() {
    // Returns whatever was last set, which is null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarnBinding>inflateInternal(inflater, R.layout.item_earn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent, for the caller to attach.
    return ViewDataBinding.<ItemEarnBinding>inflateInternal(inflater, R.layout.item_earn, null, false, component);
  }

  public static ItemEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_earn.
    return (ItemEarnBinding)bind(component, view, R.layout.item_earn);
  }
}
