/*
 * Typed handle for the account-and-password login section of an order detail. It exposes eight
 * views (a copy-password button, three image views, and text views for the account, the password
 * and their labels) plus bindable OrderDetail and Integer order status variables whose setters are
 * abstract. The inflate and bind overloads all resolve to
 * R.layout.layout_order_detail_login_type_account_pwd through ViewDataBinding, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

public abstract class LayoutOrderDetailLoginTypeAccountPwdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCopyPassword;

  @NonNull
  public final AppCompatImageView ivAndroid;

  @NonNull
  public final AppCompatImageView ivIos;

  @NonNull
  public final AppCompatImageView ivWindows;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvLabelAccount;

  @NonNull
  public final AppCompatTextView tvLabelPassword;

  @NonNull
  public final AppCompatTextView tvPassword;

  /**
   * Boxed so that it can be null; set through setOrderStatus and read back by getOrderStatus.
   */
  @Bindable
  protected Integer mOrderStatus;

  /**
   * Holds the order whose data this section shows; null until setOrderDetailInfo is called.
   */
  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * Only stores the views that the subclass located, so the argument order must match the order
   * the subclass passes them in.
   */
  protected LayoutOrderDetailLoginTypeAccountPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionCopyPassword, AppCompatImageView ivAndroid,
      AppCompatImageView ivIos, AppCompatImageView ivWindows, AppCompatTextView tvAccount,
      AppCompatTextView tvLabelAccount, AppCompatTextView tvLabelPassword,
      AppCompatTextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCopyPassword = actionCopyPassword;
    this.ivAndroid = ivAndroid;
    this.ivIos = ivIos;
    this.ivWindows = ivWindows;
    this.tvAccount = tvAccount;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelPassword = tvLabelPassword;
    this.tvPassword = tvPassword;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a view refresh together.
   */
  public abstract void setOrderStatus(@Nullable Integer orderStatus);

  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  /**
   * Returns the stored value without touching the views; it may be null.
   */
  @Nullable
  public Integer getOrderStatus() {
    return mOrderStatus;
  }

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this section's layout, optionally attaching it to root, and returns its binding.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeAccountPwdBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_account_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailLoginTypeAccountPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutOrderDetailLoginTypeAccountPwdBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_account_pwd, null, false, component);
  }

  @NonNull
  public static LayoutOrderDetailLoginTypeAccountPwdBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailLoginTypeAccountPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the account-and-password layout.
    return (LayoutOrderDetailLoginTypeAccountPwdBinding)bind(component, view, R.layout.layout_order_detail_login_type_account_pwd);
  }
}
