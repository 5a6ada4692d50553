/*
 * Binds the order-tips layout, which has no variables and no named view fields, so the class only
 * inflates or attaches the layout. Every inflate overload ends in inflateInternal with
 * layout_order_detail_tips. The bind overloads attach a binding to a view that already exists.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailTipsBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count to ViewDataBinding.
   */
  protected LayoutOrderDetailTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LayoutOrderDetailTipsBinding>inflateInternal(inflater, R.layout.layout_order_detail_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutOrderDetailTipsBinding>inflateInternal(inflater, R.layout.layout_order_detail_tips, null, false, component);
  }

  public static LayoutOrderDetailTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_order_detail_tips; the result is cast to this
    // type.
    return (LayoutOrderDetailTipsBinding)bind(component, view, R.layout.layout_order_detail_tips);
  }
}
