/*
 * Declares the binding for the item_real_live layout: a Contact view-model field plus helpers that
 * inflate that layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component, and all of them reach inflateInternal or bind with
 * R.layout.item_real_live. The concrete subclass provides setViewModel.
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

import app.config.rewrite.Contact;

import com.honor.lucas.R;

public abstract class ItemRealLiveBinding extends ViewDataBinding {
  /**
   * Bindable, so each new value the subclass sets is announced; getViewModel hands back the last
   * one set, or null if none has been.
   */
  @Bindable
  public Contact mViewModel;

  public ItemRealLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Contact viewModel);

  @Nullable
  public Contact getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRealLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRealLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout parameters and the caller must add
    // the view.
    return ViewDataBinding.<ItemRealLiveBinding>inflateInternal(inflater, R.layout.item_real_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRealLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view carries no parent layout parameters until it is
    // placed.
    return ViewDataBinding.<ItemRealLiveBinding>inflateInternal(inflater, R.layout.item_real_live, null, false, component);
  }

  public static ItemRealLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_real_live.
    return (ItemRealLiveBinding)bind(component, view, R.layout.item_real_live);
  }
}
