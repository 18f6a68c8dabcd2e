/*
 * Declares the view binding for the activity_detail layout: five non-null views and one bindable
 * DetailActivity. Callers inflate or bind through the static methods, which all end in the
 * library's inflateInternal or bind with that layout id. They then call setComponent so that the
 * concrete subclass can fill the views.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honor.lucas.R;
import com.renvatia.singlead.page.home.DetailActivity;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleField;

  /**
   * The DetailActivity whose fields drive the views; it stays null until a setComponent call
   * stores one.
   */
  @Bindable
  public DetailActivity mComponent;

  /**
   * The subclass passes views it has already found in the layout, and _localFieldCount is the
   * number of observable slots it will register.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btn, ProgressBar loading, TextView title, TextView titleField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.loading = loading;
    this.title = title;
    this.titleField = titleField;
  }

  public abstract void setComponent(@Nullable DetailActivity component);

  @Nullable
  public DetailActivity getComponent() {
    return mComponent;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which then only supplies
    // layout params.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * The view must come from an activity_detail layout, since the library matches it by that layout
   * id.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
