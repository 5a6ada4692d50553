/*
 * Typed handle for the item_robot_msg_action layout. Public fields expose agree and refuse action
 * texts, a CircleImageView avatar, a time label, a name label and a content label. Four bindable
 * variables feed it: a ChatMessage, a Boolean that controls the time label, and two listener types
 * from RobotChatPagingAdapter, one for taps on the message and one for the agree and refuse
 * actions. The setters are abstract; the subclass records each change and applies it on the next
 * binding pass, and each getter returns the last value set.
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

public abstract class ItemRobotMsgActionBinding extends ViewDataBinding {
  /**
   * In the subclass, tapping this view reports action code 1 with the current message through the
   * action listener.
   */
  @NonNull
  public final AppCompatTextView actionAgree;

  /**
   * In the subclass, tapping this view reports action code 0 with the current message.
   */
  @NonNull
  public final AppCompatTextView actionRefuse;

  @NonNull
  public final CircleImageView ivRobotAvatar;

  /**
   * The subclass fills this label with the message's formatted create time and shows it only when
   * showTime unboxes to true.
   */
  @NonNull
  public final AppCompatTextView tvMsgTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNotifyContent;

  /**
   * This is boxed, so it can be null; the subclass treats null the same as false and hides the
   * time label.
   */
  @Bindable
  protected Boolean mShowTime;

  /**
   * The subclass reads createTime from this message and passes the whole message to the content
   * adapter and to both listeners.
   */
  @Bindable
  protected ChatMessage mMessage;

  /**
   * The subclass reads this when a tap happens, not when it binds, so changing it redraws no view.
   */
  @Bindable
  protected RobotChatPagingAdapter.MessageClickListener mMessageClickListener;

  /**
   * Also read when a tap happens; while it is null, taps on agree and refuse do nothing.
   */
  @Bindable
  protected RobotChatPagingAdapter.ActionClickListener mActionClickListener;

  /**
   * Views arrive in declaration order, which differs from the subclass's slot order.
   */
  protected ItemRobotMsgActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionAgree, AppCompatTextView actionRefuse, CircleImageView ivRobotAvatar,
      AppCompatTextView tvMsgTime, AppCompatTextView tvName, AppCompatTextView tvNotifyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAgree = actionAgree;
    this.actionRefuse = actionRefuse;
    this.ivRobotAvatar = ivRobotAvatar;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvNotifyContent = tvNotifyContent;
  }

  /**
   * Implemented by the subclass, which sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  /**
   * Implemented by the subclass, which sets bit 0x1 so the time text and content are recomputed.
   */
  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  /**
   * Implemented by the subclass, which stores the listener for later taps.
   */
  public abstract void setMessageClickListener(@Nullable RobotChatPagingAdapter.MessageClickListener messageClickListener);

  @Nullable
  public RobotChatPagingAdapter.MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  /**
   * Implemented by the subclass, which stores the listener for later agree and refuse taps.
   */
  public abstract void setActionClickListener(@Nullable RobotChatPagingAdapter.ActionClickListener actionClickListener);

  @Nullable
  public RobotChatPagingAdapter.ActionClickListener getActionClickListener() {
    return mActionClickListener;
  }

  @NonNull
  public static ItemRobotMsgActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRobotMsgActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; root may be null.
    return ViewDataBinding.<ItemRobotMsgActionBinding>inflateInternal(inflater, R.layout.item_robot_msg_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotMsgActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRobotMsgActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRobotMsgActionBinding>inflateInternal(inflater, R.layout.item_robot_msg_action, null, false, component);
  }

  public static ItemRobotMsgActionBinding bind(@NonNull View view) {
    // view must be the root view of an inflated item_robot_msg_action layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRobotMsgActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned by the base bind.
    return (ItemRobotMsgActionBinding)bind(component, view, R.layout.item_robot_msg_action);
  }
}
