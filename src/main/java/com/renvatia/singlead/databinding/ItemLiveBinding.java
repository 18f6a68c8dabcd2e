/*
 * Declares the binding for the item_live layout: a Contact view-model field and the ways to get a
 * binding, either by inflating that layout or by binding an existing view of it. Each overload
 * without a component passes DataBindingUtil's default component and ends in inflateInternal or
 * bind with R.layout.item_live. The concrete subclass supplies setViewModel.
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

public abstract class ItemLiveBinding extends ViewDataBinding {
  /**
   * Marked Bindable, so the subclass's setViewModel announces each new value; getViewModel returns
   * the last one set, or null before any is set.
   */
  @Bindable
  public Contact mViewModel;

  public ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Contact viewModel);

  @Nullable
  public Contact getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
