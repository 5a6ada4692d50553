package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.CircleImageView;

public abstract class ItemAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civChatFriendIcon;

  @NonNull
  public final ImageView ivChatFriendGender;

  @NonNull
  public final TextView tvAddFriendStatus;

  @NonNull
  public final TextView tvChatFriendName;

  protected ItemAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civChatFriendIcon, ImageView ivChatFriendGender, TextView tvAddFriendStatus,
      TextView tvChatFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civChatFriendIcon = civChatFriendIcon;
    this.ivChatFriendGender = ivChatFriendGender;
    this.tvAddFriendStatus = tvAddFriendStatus;
    this.tvChatFriendName = tvChatFriendName;
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, null, false, component);
  }

  public static ItemAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddFriendBinding)bind(component, view, R.layout.item_add_friend);
  }
}