/*
 * Declares the order-state layout's views (an order id text, a CustomTextClock countdown and a
 * state title) along with bindable order status and order detail inputs. Static inflate and bind
 * factories create or attach a binding of this type for layout_order_detail_order_state. The
 * setters are abstract, so a subclass has to store each value and refresh the views; the getters
 * return whatever was last stored, or null before any set.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.OrderDetail;
import com.nn.common.widget.CustomTextClock;
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final CustomTextClock tvOrderStateCountdown;

  @NonNull
  public final AppCompatTextView tvOrderStateTitle;

  /**
   * The status is a boxed Integer, so a status that has not been set yet stays null.
   */
  @Bindable
  protected Integer mOrderStatus;

  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * The three views arrive already resolved from the inflated layout; _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  protected LayoutOrderDetailOrderStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvOrderId, CustomTextClock tvOrderStateCountdown,
      AppCompatTextView tvOrderStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderId = tvOrderId;
    this.tvOrderStateCountdown = tvOrderStateCountdown;
    this.tvOrderStateTitle = tvOrderStateTitle;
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
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component; attachToRoot decides whether root becomes the
    // inflated view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding typed to
    // this class.
    return ViewDataBinding.<LayoutOrderDetailOrderStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so layout params from a parent are
    // not applied.
    return ViewDataBinding.<LayoutOrderDetailOrderStateBinding>inflateInternal(inflater, R.layout.layout_order_detail_order_state, null, false, component);
  }

  public static LayoutOrderDetailOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailOrderStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout; the binding for that layout id is
    // returned cast to this type.
    return (LayoutOrderDetailOrderStateBinding)bind(component, view, R.layout.layout_order_detail_order_state);
  }
}
