/*
 * Binding for the item_order_list_rent row. It exposes fifteen of the row's views and one bindable
 * OrderDetail. Callers create it through inflate or bind, then pass an order to
 * setOrderDetailInfo. ItemOrderListRentBindingImpl implements that setter: it stores the order in
 * mOrderDetailInfo, marks it dirty and requests a rebind. getOrderDetailInfo reads the field back.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads end in ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in when
 * no component is given.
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
import com.nn.common.widget.CustomTextClock;
import com.nn.libminecenter.R;

public abstract class ItemOrderListRentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBuyOneMore;

  @NonNull
  public final MaterialButton actionComplain;

  @NonNull
  public final MaterialButton actionOrderDetail;

  @NonNull
  public final AppCompatImageView ivGoodsThumb;

  @NonNull
  public final AppCompatTextView orderAmount;

  /**
   * A project widget rather than a plain text view; the implementing class sets its visibility
   * from the order's login type and status.
   */
  @NonNull
  public final CustomTextClock orderCountdownTime;

  @NonNull
  public final AppCompatTextView orderDeposit;

  @NonNull
  public final AppCompatTextView orderStatus;

  /**
   * Typed only as View, so only generic View operations such as visibility are available on it.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsRoleName;

  @NonNull
  public final AppCompatTextView tvGoodsServer;

  @NonNull
  public final AppCompatTextView tvOrderEndTime;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderStartTime;

  /**
   * Marked bindable so the value has the id BR.orderDetailInfo, which setVariable and
   * notifyPropertyChanged use; it stays null until a setter call.
   */
  @Bindable
  protected OrderDetail mOrderDetailInfo;

  protected ItemOrderListRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBuyOneMore, MaterialButton actionComplain,
      MaterialButton actionOrderDetail, AppCompatImageView ivGoodsThumb,
      AppCompatTextView orderAmount, CustomTextClock orderCountdownTime,
      AppCompatTextView orderDeposit, AppCompatTextView orderStatus, View spaceView,
      AppCompatTextView tvGoodsName, AppCompatTextView tvGoodsRoleName,
      AppCompatTextView tvGoodsServer, AppCompatTextView tvOrderEndTime,
      AppCompatTextView tvOrderId, AppCompatTextView tvOrderStartTime) {
    // Every view argument is stored after the superclass has taken the root view and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyOneMore = actionBuyOneMore;
    this.actionComplain = actionComplain;
    this.actionOrderDetail = actionOrderDetail;
    this.ivGoodsThumb = ivGoodsThumb;
    this.orderAmount = orderAmount;
    this.orderCountdownTime = orderCountdownTime;
    this.orderDeposit = orderDeposit;
    this.orderStatus = orderStatus;
    this.spaceView = spaceView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsRoleName = tvGoodsRoleName;
    this.tvGoodsServer = tvGoodsServer;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderStartTime = tvOrderStartTime;
  }

  /**
   * ItemOrderListRentBindingImpl stores the value, sets its dirty bit and requests a rebind; null
   * is accepted and binds the row from default values.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    // Returns the last value passed to the setter, or null; it never reads back from the views.
    return mOrderDetailInfo;
  }

  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; each list row goes through this
    // same path.
    return ViewDataBinding.<ItemOrderListRentBinding>inflateInternal(inflater, R.layout.item_order_list_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached until the caller adds it.
    return ViewDataBinding.<ItemOrderListRentBinding>inflateInternal(inflater, R.layout.item_order_list_rent, null, false, component);
  }

  public static ItemOrderListRentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemOrderListRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for an already inflated
    // view.
    return (ItemOrderListRentBinding)bind(component, view, R.layout.item_order_list_rent);
  }
}
