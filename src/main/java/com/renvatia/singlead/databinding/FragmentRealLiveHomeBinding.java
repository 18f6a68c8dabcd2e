/*
 * Gives typed access to the fragment_real_live_home layout, whose only exposed view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the shorter overloads fill in DataBindingUtil's default component. The bind overloads
 * wrap a view that is already inflated. FragmentRealLiveHomeBindingImpl supplies the constructor
 * arguments, so callers work only through this abstract type.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honor.lucas.R;

public abstract class FragmentRealLiveHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot that the Impl maps to R.id.recyclerView, so it is
   * never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRealLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRealLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever the caller passes, the view tree always comes from
    // fragment_real_live_home.
    return ViewDataBinding.<FragmentRealLiveHomeBinding>inflateInternal(inflater, R.layout.fragment_real_live_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentRealLiveHomeBinding>inflateInternal(inflater, R.layout.fragment_real_live_home, null, false, component);
  }

  public static FragmentRealLiveHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealLiveHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from fragment_real_live_home, because the
    // binding class is chosen by that layout id.
    return (FragmentRealLiveHomeBinding)bind(component, view, R.layout.fragment_real_live_home);
  }
}
