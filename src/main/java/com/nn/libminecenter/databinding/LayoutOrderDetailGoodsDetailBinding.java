/*
 * Typed handle for the goods-detail section of an order: eight views (a complain button, a
 * thumbnail, and text views for deposit, hours, id, name, role name and server), plus two bindable
 * variables, an OrderDetail and an Integer order status. Each variable has an abstract setter and
 * a plain getter. All the inflate and bind overloads resolve to
 * R.layout.layout_order_detail_goods_detail through ViewDataBinding, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.google.android.material.textview.MaterialTextView;
import com.nn.common.bean.OrderDetail;
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionComplain;

  @NonNull
  public final AppCompatImageView ivGoodsThumb;

  @NonNull
  public final MaterialTextView tvGoodsDeposit;

  @NonNull
  public final MaterialTextView tvGoodsHours;

  @NonNull
  public final AppCompatTextView tvGoodsId;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsRoleName;

  @NonNull
  public final AppCompatTextView tvGoodsServer;

  /**
   * Boxed so that it can be null; the binding pass unboxes it and compares it with
   * OrderStatus.ONGOING.ordinal() to decide whether the complain button is shown.
   */
  @Bindable
  protected Integer mOrderStatus;

  /**
   * Source of every text and of the thumbnail in this layout; it stays null until
   * setOrderDetailInfo runs.
   */
  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * Stores the views the subclass found, so the argument order must match what the subclass
   * passes.
   */
  protected LayoutOrderDetailGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionComplain, AppCompatImageView ivGoodsThumb,
      MaterialTextView tvGoodsDeposit, MaterialTextView tvGoodsHours,
      AppCompatTextView tvGoodsId, AppCompatTextView tvGoodsName,
      AppCompatTextView tvGoodsRoleName, AppCompatTextView tvGoodsServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionComplain = actionComplain;
    this.ivGoodsThumb = ivGoodsThumb;
    this.tvGoodsDeposit = tvGoodsDeposit;
    this.tvGoodsHours = tvGoodsHours;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsRoleName = tvGoodsRoleName;
    this.tvGoodsServer = tvGoodsServer;
  }

  /**
   * The two setters are independent: each one marks only its own variable for the next rebind.
   */
  public abstract void setOrderStatus(@Nullable Integer orderStatus);

  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public Integer getOrderStatus() {
    return mOrderStatus;
  }

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailGoodsDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<LayoutOrderDetailGoodsDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_goods_detail, null, false, component);
  }

  @NonNull
  public static LayoutOrderDetailGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the goods-detail layout.
    return (LayoutOrderDetailGoodsDetailBinding)bind(component, view, R.layout.layout_order_detail_goods_detail);
  }
}
