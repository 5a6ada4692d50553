package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.chat.ChannelMessage;

public abstract class ItemGroupChatNotifyMessageBinding extends ViewDataBinding {
  @Bindable
  protected ChannelMessage mMessage;

  protected ItemGroupChatNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable ChannelMessage message);

  @Nullable
  public ChannelMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemGroupChatNotifyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemGroupChatNotifyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatNotifyMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_notify_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChatNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupChatNotifyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatNotifyMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_notify_message, null, false, component);
  }

  public static ItemGroupChatNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatNotifyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatNotifyMessageBinding)bind(component, view, R.layout.item_group_chat_notify_message);
  }
}