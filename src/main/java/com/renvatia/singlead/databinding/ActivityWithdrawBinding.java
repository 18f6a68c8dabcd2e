/*
 * Declares the view binding for the activity_withdraw layout: six non-null views and one bindable
 * WithdrawActivity. Callers inflate or bind through the static methods, all ending in the
 * library's inflateInternal or bind with the activity_withdraw id. They then call setComponent so
 * the concrete subclass can fill amount, status, balance and the label switcher.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.WithdrawActivity;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  /**
   * A TextSwitcher rather than a TextView, so it needs a view factory before any text is set.
   */
  @NonNull
  public final TextSwitcher label;

  @NonNull
  public final TextView status;

  /**
   * The WithdrawActivity given to setComponent and read when bindings run; it is null until one is
   * set.
   */
  @Bindable
  public WithdrawActivity mComponent;

  /**
   * The subclass passes the views in this order; amount, balance and status are all TextView, so
   * swapping them still compiles.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView amount, ImageView back, TextView balance, TextSwitcher label,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.amount = amount;
    this.back = back;
    this.balance = balance;
    this.label = label;
    this.status = status;
  }

  public abstract void setComponent(@Nullable WithdrawActivity component);

  @Nullable
  public WithdrawActivity getComponent() {
    return mComponent;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is not added to root, which then only supplies layout
    // params.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // The view must come from an activity_withdraw layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
