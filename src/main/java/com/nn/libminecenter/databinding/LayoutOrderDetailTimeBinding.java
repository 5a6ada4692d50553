/*
 * Declares the four date and time text views and the order-detail variable for the order-time
 * layout. The concrete subclass implements setOrderDetailInfo. The static inflate overloads build
 * the layout through inflateInternal with layout_order_detail_time. The bind overloads attach a
 * binding to an existing view, using DataBindingUtil's default component when none is given.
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
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView startTime;

  @Bindable
  protected OrderDetail mOrderDetailInfo;

  /**
   * The subclass supplies the four views from its mapBindings slots, in this parameter order.
   */
  protected LayoutOrderDetailTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endDate, AppCompatTextView endTime, AppCompatTextView startDate,
      AppCompatTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.endTime = endTime;
    this.startDate = startDate;
    this.startTime = startTime;
  }

  /**
   * Implemented by LayoutOrderDetailTimeBindingImpl, which stores the value and schedules a
   * rebind.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderDetail orderDetailInfo);

  @Nullable
  public OrderDetail getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized by its parameters.
    return ViewDataBinding.<LayoutOrderDetailTimeBinding>inflateInternal(inflater, R.layout.layout_order_detail_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<LayoutOrderDetailTimeBinding>inflateInternal(inflater, R.layout.layout_order_detail_time, null, false, component);
  }

  public static LayoutOrderDetailTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_order_detail_time; the result is cast to this type.
    return (LayoutOrderDetailTimeBinding)bind(component, view, R.layout.layout_order_detail_time);
  }
}
