/*
 * Declares the binding type for fragment_profile. It exposes the ad container and five text views,
 * and holds a bindable ProfileFragment. The subclass implements setComponent, while getComponent
 * returns the stored field. All static inflate and bind overloads end in the base with the
 * fragment_profile layout id, and use the default component when none is passed.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.ProfileFragment;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final TextView withdrawProgress;

  /**
   * The fragment that the subclass's click handling reads when a tap arrives. It is null until
   * setComponent is called.
   */
  @Bindable
  public ProfileFragment mComponent;

  /**
   * All six views arrive already resolved from the inflated tree, in the order listed here, which
   * differs from their slot order in the subclass.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView detail, TextView feedback, TextView setting, TextView withdraw,
      TextView withdrawProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.detail = detail;
    this.feedback = feedback;
    this.setting = setting;
    this.withdraw = withdraw;
    this.withdrawProgress = withdrawProgress;
  }

  /**
   * The subclass decides whether storing it triggers a rebind. The getter only returns the last
   * value.
   */
  public abstract void setComponent(@Nullable ProfileFragment component);

  @Nullable
  public ProfileFragment getComponent() {
    return mComponent;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root immediately.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
