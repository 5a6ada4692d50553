/*
 * Gives typed access to the item_chat_msg_time layout and to its single AppCompatTextView, tvTime.
 * The static methods either inflate that layout or wrap a view tree already inflated from it. Each
 * inflate overload delegates to inflateInternal, and each bind overload delegates to
 * ViewDataBinding.bind, always with R.layout.item_chat_msg_time. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemChatMsgTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores the text view the subclass pulled from its mapped array; the other arguments pass
   * through to ViewDataBinding.
   */
  protected ItemChatMsgTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is deprecated, but it is
    // kept as the shared path.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemChatMsgTimeBinding>inflateInternal(inflater, R.layout.item_chat_msg_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for placing the root view.
    return androidx.databinding.ViewDataBinding.<ItemChatMsgTimeBinding>inflateInternal(inflater, R.layout.item_chat_msg_time, null, false, component);
  }

  public static ItemChatMsgTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tree inflated from item_chat_msg_time, the layout id handed to
    // bind.
    return (ItemChatMsgTimeBinding)bind(component, view, R.layout.item_chat_msg_time);
  }
}
