/*
 * Declares the abstract binding for the item_real_video layout. It holds the big head image, the
 * live frame and the person space views, plus an Account view model. Its static factories either
 * inflate that layout or attach to a view that is already inflated. The concrete subclass supplies
 * setViewModel and the binding logic; this class only stores the views and routes every factory to
 * the ViewDataBinding helpers.
 */
package com.renvatia.singlead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.rewrite.Account;

import com.honor.lucas.R;

public abstract class ItemRealVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBigHeadimg;

  @NonNull
  public final FrameLayout live;

  @NonNull
  public final LinearLayout personSpace;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public Account mViewModel;

  /**
   * The three views arrive already resolved from the inflated hierarchy and are kept as final
   * fields, so they never change for the life of this binding.
   */
  public ItemRealVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBigHeadimg, FrameLayout live, LinearLayout personSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBigHeadimg = idBigHeadimg;
    this.live = live;
    this.personSpace = personSpace;
  }

  public abstract void setViewModel(@Nullable Account viewModel);

  @Nullable
  public Account getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRealVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default binding component and delegate to the
    // deprecated ones below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRealVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealVideoBinding>inflateInternal(inflater, R.layout.item_real_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRealVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemRealVideoBinding>inflateInternal(inflater, R.layout.item_real_video, null, false, component);
  }

  public static ItemRealVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given view as the root of an existing item_real_video hierarchy instead of
    // inflating a new one.
    return (ItemRealVideoBinding)bind(component, view, R.layout.item_real_video);
  }
}
