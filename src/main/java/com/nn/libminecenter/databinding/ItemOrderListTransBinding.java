/*
 * Binding for the item_order_list_trans row, holding five text views and a bindable Record. Rows
 * are created through inflate or bind, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The default component is used when none is given.
 * Data then goes in through setRecord, whose body an implementing class supplies, and getRecord
 * reads the stored field back.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.Record;
import com.nn.libminecenter.R;

public abstract class ItemOrderListTransBinding extends ViewDataBinding {
  /**
   * remark is a plain TextView, while the other four are AppCompatTextView, so code using it
   * should expect only the TextView API.
   */
  @NonNull
  public final TextView remark;

  @NonNull
  public final AppCompatTextView transAfterAmt;

  @NonNull
  public final AppCompatTextView transAmt;

  @NonNull
  public final AppCompatTextView transTime;

  @NonNull
  public final AppCompatTextView tvOrderId;

  /**
   * Null until setRecord is called; marked bindable so the record has a BR id for setVariable and
   * change notifications.
   */
  @Bindable
  protected Record mRecord;

  protected ItemOrderListTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remark, AppCompatTextView transAfterAmt, AppCompatTextView transAmt,
      AppCompatTextView transTime, AppCompatTextView tvOrderId) {
    // The superclass takes the root view and the observed-field count before the five views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.remark = remark;
    this.transAfterAmt = transAfterAmt;
    this.transAmt = transAmt;
    this.transTime = transTime;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Abstract here: storing the record and scheduling the view update are left to the implementing
   * class.
   */
  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    // Returns the last record set, not anything read from the views.
    return mRecord;
  }

  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemOrderListTransBinding>inflateInternal(inflater, R.layout.item_order_list_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must attach.
    return ViewDataBinding.<ItemOrderListTransBinding>inflateInternal(inflater, R.layout.item_order_list_trans, null, false, component);
  }

  public static ItemOrderListTransBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemOrderListTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for an already inflated
    // view.
    return (ItemOrderListTransBinding)bind(component, view, R.layout.item_order_list_trans);
  }
}
