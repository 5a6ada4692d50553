/*
 * Holds the views of the fragment_order_list_rent layout: a SmartRefreshLayout, a RecyclerView and
 * two included sub-layouts for the empty and network-error states. Static factories inflate the
 * layout or bind to an existing tree; those without a component pass
 * DataBindingUtil.getDefaultComponent() to overloads that send the layout id to
 * ViewDataBinding.inflateInternal or bind. The included sub-layouts are exposed as their own
 * binding objects, so their child views are reached through layoutEmptyView and
 * layoutNetErrorView.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.nn.common.databinding.CommonLayoutNetErrorViewBinding;
import com.nn.libminecenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListRentBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; use its root or its own fields to reach the empty-state
   * views.
   */
  @NonNull
  public final CommonLayoutEmptyViewBinding layoutEmptyView;

  @NonNull
  public final CommonLayoutNetErrorViewBinding layoutNetErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments fill the fields of the same name, so their order must match what the subclass
   * passes.
   */
  protected FragmentOrderListRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutEmptyViewBinding layoutEmptyView,
      CommonLayoutNetErrorViewBinding layoutNetErrorView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    this.layoutNetErrorView = layoutNetErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListRentBinding>inflateInternal(inflater, R.layout.fragment_order_list_rent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListRentBinding>inflateInternal(inflater, R.layout.fragment_order_list_rent, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_order_list_rent.
   */
  @NonNull
  public static FragmentOrderListRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListRentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListRentBinding)bind(component, view, R.layout.fragment_order_list_rent);
  }
}
