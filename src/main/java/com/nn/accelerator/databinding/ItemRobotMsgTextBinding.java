/*
 * Exposes the views and bindable state of the robot text message item layout,
 * R.layout.item_robot_msg_text. Callers get an instance by inflating that layout or by binding an
 * existing root view, and ViewDataBinding returns the implementation for that layout. The
 * implementation's setters push the message, the show-time flag and the click listener into the
 * views. The getters read the protected fields those setters write, so they return the last value
 * set, or null before any set.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.adapter.chat.RobotChatPagingAdapter;
import com.nn.common.db.table.ChatMessage;
import com.nn.accelerator.widget.CircleImageView;

public abstract class ItemRobotMsgTextBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivRobotAvatar;

  @NonNull
  public final AppCompatTextView tvMsgTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotifyContent;

  /**
   * Written by the implementation's setter and read again when the root is tapped, so replacing it
   * changes which listener the next tap reaches without rebinding any view.
   */
  @Bindable
  protected RobotChatPagingAdapter.MessageClickListener mMessageClickListener;

  /**
   * Drives both the time text and the notify content in the implementation; a null message still
   * reaches the content adapter.
   */
  @Bindable
  protected ChatMessage mMessage;

  /**
   * Boxed so it can be null; the implementation unboxes null as false, so an unset flag hides the
   * time view.
   */
  @Bindable
  protected Boolean mShowTime;

  /**
   * Receives the views the implementation has already pulled from the inflated tree and keeps them
   * as public final fields for direct access.
   */
  protected ItemRobotMsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivRobotAvatar, AppCompatTextView tvMsgTime, AppCompatTextView tvName,
      AppCompatTextView tvNotifyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRobotAvatar = ivRobotAvatar;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvNotifyContent = tvNotifyContent;
  }

  public abstract void setMessageClickListener(
      @Nullable RobotChatPagingAdapter.MessageClickListener messageClickListener);

  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  @Nullable
  public RobotChatPagingAdapter.MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  @NonNull
  public static ItemRobotMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ItemRobotMsgTextBinding>inflateInternal(inflater, R.layout.item_robot_msg_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRobotMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ItemRobotMsgTextBinding>inflateInternal(inflater, R.layout.item_robot_msg_text, null, false, component);
  }

  @NonNull
  public static ItemRobotMsgTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRobotMsgTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of an item_robot_msg_text layout.
    return (ItemRobotMsgTextBinding)bind(component, view, R.layout.item_robot_msg_text);
  }
}
