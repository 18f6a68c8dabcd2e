/*
 * Declares the binding type for fragment_game_home. It exposes three ad containers, the cover
 * layout, two recycler views, the folding intro text with its extra label, and the nested binding
 * of the shared bottom layout. It also carries two bindable variables, the hosting
 * GameHomeFragment and a click listener. The concrete subclass implements their setters, and the
 * getters here return the stored fields directly. The static inflate and bind overloads all
 * resolve to the fragment_game_home layout id, with the default component unless one is passed.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.GameHomeFragment;
import com.renvatia.singlead.widget.AutoFoldTextView;

public abstract class FragmentGameHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout adContainer3;

  /**
   * Binding of the included bottom layout. It is registered as a child in the constructor, so
   * invalidation, pending checks and rebinds of this binding reach it too.
   */
  @NonNull
  public final LayoutCommonBottomBinding commonBottom;

  @NonNull
  public final LinearLayout coverlayout;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final AutoFoldTextView introTxt;

  @NonNull
  public final TextView introTxtMore;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * Read by getComponent. It changes only through the subclass's setComponent.
   */
  @Bindable
  public GameHomeFragment mComponent;

  /**
   * Read by the subclass when it runs bindings, after setOnClickListener has marked it dirty.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer1, FrameLayout adContainer2, FrameLayout adContainer3,
      LayoutCommonBottomBinding commonBottom, LinearLayout coverlayout, RecyclerView featureRecyclerView,
      AutoFoldTextView introTxt, TextView introTxtMore, RecyclerView vipRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.commonBottom = commonBottom;
    // Registers commonBottom with the base as a child of this binding, so it is handled as part of
    // this binding instead of on its own.
    setContainedBinding(this.commonBottom);
    this.coverlayout = coverlayout;
    this.featureRecyclerView = featureRecyclerView;
    this.introTxt = introTxt;
    this.introTxtMore = introTxtMore;
    this.vipRecyclerView = vipRecyclerView;
  }

  /**
   * The subclass implements storage and any rebind. getComponent only returns the last value
   * stored.
   */
  public abstract void setComponent(@Nullable GameHomeFragment component);

  @Nullable
  public GameHomeFragment getComponent() {
    return mComponent;
  }

  /**
   * The subclass implementation decides whether a change reaches the views. The getter only
   * returns the stored listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root at once. The component-only variant
    // below always leaves it detached.
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, null, false, component);
  }

  public static FragmentGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated from fragment_game_home and gives it this binding
    // type.
    return (FragmentGameHomeBinding)bind(component, view, R.layout.fragment_game_home);
  }
}
