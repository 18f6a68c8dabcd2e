/*
 * Declares the binding type for fragment_live_home. It exposes a RecyclerView and the nested
 * binding of the shared bottom layout. The constructor registers that nested binding as a child,
 * so it follows this binding's lifecycle. All static inflate and bind overloads resolve to the
 * fragment_live_home layout id, with the default component unless one is supplied.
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

public abstract class FragmentLiveHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonBottomBinding commonBottom;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonBottomBinding commonBottom, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottom = commonBottom;
    // Makes commonBottom a child of this binding in the base, so invalidation and rebinding pass
    // through this binding to it.
    setContainedBinding(this.commonBottom);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveHomeBinding>inflateInternal(inflater, R.layout.fragment_live_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: null root and attachToRoot false.
    return ViewDataBinding.<FragmentLiveHomeBinding>inflateInternal(inflater, R.layout.fragment_live_home, null, false, component);
  }

  public static FragmentLiveHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_live_home.
    return (FragmentLiveHomeBinding)bind(component, view, R.layout.fragment_live_home);
  }
}
