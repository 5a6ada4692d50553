package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;

public abstract class ActivityFriendChat2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackspace;

  @NonNull
  public final Toolbar friendChatToolBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvName;

  protected ActivityFriendChat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackspace, Toolbar friendChatToolBar, ImageView ivAvatar,
      RecyclerView recyclerView, TextView tvLoginStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackspace = btnBackspace;
    this.friendChatToolBar = friendChatToolBar;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvLoginStatus = tvLoginStatus;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFriendChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityFriendChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendChat2Binding>inflateInternal(inflater, R.layout.activity_friend_chat2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendChat2Binding>inflateInternal(inflater, R.layout.activity_friend_chat2, null, false, component);
  }

  public static ActivityFriendChat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendChat2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendChat2Binding)bind(component, view, R.layout.activity_friend_chat2);
  }
}