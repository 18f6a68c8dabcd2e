/*
 * Exposes the fragment_welfare layout's ad-container FrameLayout and its LuckyPanelView as typed
 * fields. Only the default-component inflate and bind forms exist, and both pass the fixed layout
 * id to the library. FragmentWelfareBindingImpl fills in the fields and keeps the panel's rest
 * count in step with CounterPrefs.observableLevel.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.widget.LuckyPanelView;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LuckyPanelView luckyPanelView;

  /**
   * Receives both views from the Impl, which reads them from slots 1 and 2 of its bindings array.
   */
  public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LuckyPanelView luckyPanelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.luckyPanelView = luckyPanelView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses DataBindingUtil's default component, since no overload takes one.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    // The cast is valid only when the view was inflated from fragment_welfare.
    return (FragmentWelfareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare);
  }
}
