/*
 * Declares the binding for item_msg_send, which exposes five views and no bindable variables.
 * Those views are the text and head image for a sent message, the text and head image for a
 * received message, and a time label. The inflate and bind overloads route through ViewDataBinding
 * with R.layout.item_msg_send and cast the result to this type. With no variables on this binding,
 * callers must fill the exposed views directly.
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

public abstract class ItemMsgSendBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the subclass constructor.
   */
  @NonNull
  public final TextView itemMsgRecvContent;

  @NonNull
  public final ImageView itemMsgRecvHead;

  @NonNull
  public final TextView itemMsgSendContent;

  @NonNull
  public final ImageView itemMsgSendHead;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * The subclass passes views taken from its mapped bindings array; _localFieldCount is forwarded
   * to ViewDataBinding.
   */
  protected ItemMsgSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMsgRecvContent, ImageView itemMsgRecvHead, TextView itemMsgSendContent,
      ImageView itemMsgSendHead, TextView itemMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMsgRecvContent = itemMsgRecvContent;
    this.itemMsgRecvHead = itemMsgRecvHead;
    this.itemMsgSendContent = itemMsgSendContent;
    this.itemMsgSendHead = itemMsgSendHead;
    this.itemMsgTime = itemMsgTime;
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ItemMsgSendBinding>inflateInternal(inflater, R.layout.item_msg_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller chooses its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so no parent layout params are applied.
    return ViewDataBinding.<ItemMsgSendBinding>inflateInternal(inflater, R.layout.item_msg_send, null, false, component);
  }

  public static ItemMsgSendBinding bind(@NonNull View view) {
    // Wraps an already inflated item_msg_send view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_msg_send, the layout id passed along with it.
    return (ItemMsgSendBinding)bind(component, view, R.layout.item_msg_send);
  }
}
