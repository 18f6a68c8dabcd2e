/*
 * Gives typed access to the fragment_real_video_home layout, exposing only its RecyclerView. All
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads substitute DataBindingUtil's default component. The bind overloads attach a binding to
 * a view that was inflated elsewhere. FragmentRealVideoHomeBindingImpl provides the constructor
 * arguments, so callers only ever hold this abstract type.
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

public abstract class FragmentRealVideoHomeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from bindings slot 1 of the Impl, so it is never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRealVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRealVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired, so every path inflates fragment_real_video_home regardless of
    // arguments.
    return ViewDataBinding.<FragmentRealVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_real_video_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // into a container.
    return ViewDataBinding.<FragmentRealVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_real_video_home, null, false, component);
  }

  public static FragmentRealVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_real_video_home, because that layout id selects
    // the binding class being cast.
    return (FragmentRealVideoHomeBinding)bind(component, view, R.layout.fragment_real_video_home);
  }
}
