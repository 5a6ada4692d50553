/*
 * Holds typed references to the five views of item_chat_friend (avatar, gender icon, login status
 * icon, info text and name text), and offers static factories that inflate the layout or bind to
 * an already inflated view. No bindable variables are declared, so callers set the view contents
 * directly through the public fields. Overloads without a component fetch the default one and
 * delegate to the overload that takes it.
 */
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

public abstract class ItemChatFriendBinding extends ViewDataBinding {
  /**
   * Typed as the app's CircleImageView widget rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView civChatFriendIcon;

  @NonNull
  public final ImageView ivChatFriendGender;

  @NonNull
  public final ImageView ivChatFriendLoginStatus;

  @NonNull
  public final TextView tvChatFriendInfo;

  @NonNull
  public final TextView tvChatFriendName;

  /**
   * The subclass passes the looked-up views in this parameter order; _localFieldCount goes to the
   * base class and is zero here.
   */
  protected ItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civChatFriendIcon, ImageView ivChatFriendGender,
      ImageView ivChatFriendLoginStatus, TextView tvChatFriendInfo, TextView tvChatFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civChatFriendIcon = civChatFriendIcon;
    this.ivChatFriendGender = ivChatFriendGender;
    this.ivChatFriendLoginStatus = ivChatFriendLoginStatus;
    this.tvChatFriendInfo = tvChatFriendInfo;
    this.tvChatFriendName = tvChatFriendName;
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_chat_friend and returns the binding attached to its root.
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemChatFriendBinding>inflateInternal(inflater, R.layout.item_chat_friend, null, false, component);
  }

  public static ItemChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_chat_friend; the result is cast to this type.
    return (ItemChatFriendBinding)bind(component, view, R.layout.item_chat_friend);
  }
}
