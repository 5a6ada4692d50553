/*
 * Holds the views of the fragment_order_list_trans layout with the same shape as the rent list
 * binding: a SmartRefreshLayout around a RecyclerView plus two included bindings for the empty and
 * network-error states. Static factories inflate the layout or attach to an existing tree; those
 * without a component pass DataBindingUtil.getDefaultComponent() to overloads that give the layout
 * id to ViewDataBinding.inflateInternal or bind. Although its fields match the rent binding, the
 * types are separate, so a change to one layout does not alter the other.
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

public abstract class FragmentOrderListTransBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; reach the empty-state views through its root or its own
   * fields.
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
   * Arguments are assigned by name to the fields, so their order must match the subclass's super
   * call.
   */
  protected FragmentOrderListTransBinding(Object _bindingComponent, View _root,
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
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListTransBinding>inflateInternal(inflater, R.layout.fragment_order_list_trans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListTransBinding>inflateInternal(inflater, R.layout.fragment_order_list_trans, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_order_list_trans.
   */
  @NonNull
  public static FragmentOrderListTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListTransBinding)bind(component, view, R.layout.fragment_order_list_trans);
  }
}
