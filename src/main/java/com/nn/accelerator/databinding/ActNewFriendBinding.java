package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.nn.common.databinding.CommonLayoutNetErrorViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutEmptyViewBinding emptyView;

  @NonNull
  public final CommonLayoutNetErrorViewBinding errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  protected ActNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutEmptyViewBinding emptyView, CommonLayoutNetErrorViewBinding errorView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNewFriendBinding>inflateInternal(inflater, R.layout.act_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActNewFriendBinding>inflateInternal(inflater, R.layout.act_new_friend, null, false, component);
  }

  public static ActNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNewFriendBinding)bind(component, view, R.layout.act_new_friend);
  }
}