package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyAction;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivResultFilter;

  @NonNull
  public final LinearLayout llNewBatch;

  @NonNull
  public final LinearLayout llResultFilter;

  @NonNull
  public final RecyclerView rvAddFriends;

  @NonNull
  public final RecyclerView rvAddFriendsSearch;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvResultFilter;

  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyAction, TextView emptyText, ClearEditText etSearch, ImageView ivResultFilter,
      LinearLayout llNewBatch, LinearLayout llResultFilter, RecyclerView rvAddFriends,
      RecyclerView rvAddFriendsSearch, Toolbar toolBar, TextView tvResultFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAction = emptyAction;
    this.emptyText = emptyText;
    this.etSearch = etSearch;
    this.ivResultFilter = ivResultFilter;
    this.llNewBatch = llNewBatch;
    this.llResultFilter = llResultFilter;
    this.rvAddFriends = rvAddFriends;
    this.rvAddFriendsSearch = rvAddFriendsSearch;
    this.toolBar = toolBar;
    this.tvResultFilter = tvResultFilter;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}