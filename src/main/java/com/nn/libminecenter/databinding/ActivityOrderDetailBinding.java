/*
 * Binds the order detail activity layout: it holds typed references to its two action buttons, its
 * toolbar and the bindings of its nested sub-layouts, plus two bindable values, the order detail
 * and an order status. Static inflate and bind methods create instances for the
 * activity_order_detail layout, either by inflating it or by wrapping an existing view. The
 * setters for the bindable values are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here only return the stored fields.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nn.common.bean.OrderDetail;
import com.nn.common.databinding.CommonLayoutNetErrorViewBinding;
import com.nn.libminecenter.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBuyOneMore;

  @NonNull
  public final MaterialButton actionLaunchGame;

  /**
   * Like the other layout fields below, this holds a nested binding object for an included layout
   * rather than a plain view, so its views are reached through that binding.
   */
  @NonNull
  public final CommonLayoutNetErrorViewBinding layoutNetErrorView;

  @NonNull
  public final LayoutOrderDetailComplainDetailBinding layoutOrderDetailComplainDetail;

  @NonNull
  public final LayoutOrderDetailGoodsDetailBinding layoutOrderDetailGoodsDetail;

  @NonNull
  public final LayoutOrderDetailLoginTypeAccountPwdBinding layoutOrderDetailLoginTypeAccountPwd;

  @NonNull
  public final LayoutOrderDetailLoginTypeMobileGameBinding layoutOrderDetailLoginTypeMobileGame;

  @NonNull
  public final LayoutOrderDetailLoginTypePlatformBinding layoutOrderDetailLoginTypePlatform;

  @NonNull
  public final LayoutOrderDetailLoginTypeSignerBinding layoutOrderDetailLoginTypeSigner;

  @NonNull
  public final LayoutOrderDetailOrderStateBinding layoutOrderDetailOrderState;

  @NonNull
  public final LayoutOrderDetailPaymentDetailBinding layoutOrderDetailPaymentDetail;

  @NonNull
  public final LayoutOrderDetailTimeBinding layoutOrderDetailTime;

  @NonNull
  public final LayoutOrderDetailTipsBinding layoutOrderDetailTips;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Marked bindable so that data binding can observe changes to this property; it stays null until
   * setOrderDetailInfo is called.
   */
  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * A boxed Integer rather than an int, so "no status set" can be represented as null.
   */
  @Bindable
  protected Integer mOrderStatus;

  /**
   * Only stores the references it is given and inflates nothing; the factory methods below are the
   * usual way to obtain an instance.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBuyOneMore, MaterialButton actionLaunchGame,
      CommonLayoutNetErrorViewBinding layoutNetErrorView,
      LayoutOrderDetailComplainDetailBinding layoutOrderDetailComplainDetail,
      LayoutOrderDetailGoodsDetailBinding layoutOrderDetailGoodsDetail,
      LayoutOrderDetailLoginTypeAccountPwdBinding layoutOrderDetailLoginTypeAccountPwd,
      LayoutOrderDetailLoginTypeMobileGameBinding layoutOrderDetailLoginTypeMobileGame,
      LayoutOrderDetailLoginTypePlatformBinding layoutOrderDetailLoginTypePlatform,
      LayoutOrderDetailLoginTypeSignerBinding layoutOrderDetailLoginTypeSigner,
      LayoutOrderDetailOrderStateBinding layoutOrderDetailOrderState,
      LayoutOrderDetailPaymentDetailBinding layoutOrderDetailPaymentDetail,
      LayoutOrderDetailTimeBinding layoutOrderDetailTime,
      LayoutOrderDetailTipsBinding layoutOrderDetailTips, Toolbar toolBar) {
    // Must run first; the binding component, root view and local field count are held by the
    // ViewDataBinding base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyOneMore = actionBuyOneMore;
    this.actionLaunchGame = actionLaunchGame;
    this.layoutNetErrorView = layoutNetErrorView;
    this.layoutOrderDetailComplainDetail = layoutOrderDetailComplainDetail;
    this.layoutOrderDetailGoodsDetail = layoutOrderDetailGoodsDetail;
    this.layoutOrderDetailLoginTypeAccountPwd = layoutOrderDetailLoginTypeAccountPwd;
    this.layoutOrderDetailLoginTypeMobileGame = layoutOrderDetailLoginTypeMobileGame;
    this.layoutOrderDetailLoginTypePlatform = layoutOrderDetailLoginTypePlatform;
    this.layoutOrderDetailLoginTypeSigner = layoutOrderDetailLoginTypeSigner;
    this.layoutOrderDetailOrderState = layoutOrderDetailOrderState;
    this.layoutOrderDetailPaymentDetail = layoutOrderDetailPaymentDetail;
    this.layoutOrderDetailTime = layoutOrderDetailTime;
    this.layoutOrderDetailTips = layoutOrderDetailTips;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so how a new value is stored and pushed to the views depends on the concrete
   * subclass.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  public abstract void setOrderStatus(@Nullable Integer orderStatus);

  @Nullable
  public Integer getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below and supplies the process-wide default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_detail; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate, so passing false with a non-null root only borrows the parent's
    // layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no layout params from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for R.layout.activity_order_detail, the
    // layout this class describes.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
