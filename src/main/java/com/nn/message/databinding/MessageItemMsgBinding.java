package com.nn.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.message.R;

public abstract class MessageItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIcon;

  protected MessageItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cv, TextView tvContent, TextView tvTime, TextView tvTitle, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vIcon = vIcon;
  }

  @NonNull
  public static MessageItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemMsgBinding>inflateInternal(inflater, R.layout.message_item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemMsgBinding>inflateInternal(inflater, R.layout.message_item_msg, null, false, component);
  }

  public static MessageItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemMsgBinding)bind(component, view, R.layout.message_item_msg);
  }
}
