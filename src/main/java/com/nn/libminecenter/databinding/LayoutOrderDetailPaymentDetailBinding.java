/*
 * Declares the view references and the single order-detail variable for the payment-detail layout:
 * a FrameLayout and six text views, three of them labels. The concrete subclass fills in the
 * binding logic by implementing setOrderDetailInfo. Every static inflate overload ends in
 * inflateInternal with layout_order_detail_payment_detail. The bind overloads attach a binding to
 * a view that was already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.OrderDetail;
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView tvGoodsAmount;

  @NonNull
  public final AppCompatTextView tvGoodsAmountTotal;

  @NonNull
  public final AppCompatTextView tvGoodsDeposit;

  @NonNull
  public final AppCompatTextView tvLabelGoodsAmount;

  @NonNull
  public final AppCompatTextView tvLabelGoodsAmountTotal;

  @NonNull
  public final AppCompatTextView tvLabelGoodsDeposit;

  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * The subclass passes these views, cast from the slots mapBindings returned, in exactly this
   * parameter order.
   */
  protected LayoutOrderDetailPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, AppCompatTextView tvGoodsAmount,
      AppCompatTextView tvGoodsAmountTotal, AppCompatTextView tvGoodsDeposit,
      AppCompatTextView tvLabelGoodsAmount, AppCompatTextView tvLabelGoodsAmountTotal,
      AppCompatTextView tvLabelGoodsDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsAmountTotal = tvGoodsAmountTotal;
    this.tvGoodsDeposit = tvGoodsDeposit;
    this.tvLabelGoodsAmount = tvLabelGoodsAmount;
    this.tvLabelGoodsAmountTotal = tvLabelGoodsAmountTotal;
    this.tvLabelGoodsDeposit = tvLabelGoodsDeposit;
  }

  /**
   * LayoutOrderDetailPaymentDetailBindingImpl implements this. It stores the value, marks it dirty
   * and requests a rebind rather than updating the views at once.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed through unchanged.
    return ViewDataBinding.<LayoutOrderDetailPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<LayoutOrderDetailPaymentDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_payment_detail, null, false, component);
  }

  public static LayoutOrderDetailPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The base bind result is cast to this
    // type.
    return (LayoutOrderDetailPaymentDetailBinding)bind(component, view, R.layout.layout_order_detail_payment_detail);
  }
}
