/*
 * Declares the typed view fields and the two bindable order inputs for the signer login-type
 * layout, plus static factories that inflate that layout or bind an existing view of it. The
 * setters are abstract; the Impl subclass stores each value in mOrderStatus or mOrderDetailInfo,
 * marks it dirty and redraws the views, while the getters read those fields back. The button, the
 * three icons and the unlock-code text are filled by that subclass; the label view has no bound
 * value.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nn.common.bean.OrderDetail;
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailLoginTypeSignerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCopyUnlockCode;

  @NonNull
  public final AppCompatImageView ivAndroid;

  @NonNull
  public final AppCompatImageView ivIos;

  @NonNull
  public final AppCompatImageView ivWindows;

  @NonNull
  public final AppCompatTextView tvLabelUnlockCode;

  @NonNull
  public final AppCompatTextView tvUnlockCode;

  /**
   * The status is kept as a boxed Integer so it can be null; the Impl unboxes it and compares it
   * with an OrderStatus ordinal.
   */
  @Bindable
  protected Integer mOrderStatus;

  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * Receives views already resolved from the inflated layout, in the order the Impl passes them.
   * _localFieldCount is the number of observable fields the binding watches, and the Impl passes
   * 0.
   */
  protected LayoutOrderDetailLoginTypeSignerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionCopyUnlockCode, AppCompatImageView ivAndroid,
      AppCompatImageView ivIos, AppCompatImageView ivWindows, AppCompatTextView tvLabelUnlockCode,
      AppCompatTextView tvUnlockCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCopyUnlockCode = actionCopyUnlockCode;
    this.ivAndroid = ivAndroid;
    this.ivIos = ivIos;
    this.ivWindows = ivWindows;
    this.tvLabelUnlockCode = tvLabelUnlockCode;
    this.tvUnlockCode = tvUnlockCode;
  }

  public abstract void setOrderStatus(@Nullable Integer orderStatus);

  @Nullable
  public Integer getOrderStatus() {
    return mOrderStatus;
  }

  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypeSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed to this class.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeSignerBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_signer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailLoginTypeSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeSignerBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_signer, null, false, component);
  }

  public static LayoutOrderDetailLoginTypeSignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailLoginTypeSignerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_order_detail_login_type_signer instance; the binding
    // for that layout id is returned cast to this type.
    return (LayoutOrderDetailLoginTypeSignerBinding)bind(component, view, R.layout.layout_order_detail_login_type_signer);
  }
}
