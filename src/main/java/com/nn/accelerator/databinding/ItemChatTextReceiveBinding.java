/*
 * Gives typed access to the item_chat_text_receive layout: an avatar, a content TextView and a
 * time text view. It also holds two bindable values, a ChatMessage and a showTime flag. The
 * setters are abstract, and ItemChatTextReceiveBindingImpl stores each value, marks it dirty and
 * requests a rebind. The getters return whatever was stored last. The static inflate and bind
 * methods all resolve to R.layout.item_chat_text_receive and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.db.table.ChatMessage;
import com.nn.accelerator.widget.CircleImageView;

public abstract class ItemChatTextReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final AppCompatTextView tvMsgTime;
  /**
   * Nullable; ItemChatTextReceiveBindingImpl reads a null value as false through safeUnbox, so the
   * time view is hidden.
   */
  @Bindable
  protected Boolean mShowTime;
  /**
   * Message whose content and createTime fill the content and time views; null leaves the content
   * null.
   */
  @Bindable
  protected ChatMessage mMessage;

  /**
   * Receives the three views already cast from the subclass's mapped array, in the order avatar,
   * content, time.
   */
  protected ItemChatTextReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvContent, AppCompatTextView tvMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
  }

  /**
   * ItemChatTextReceiveBindingImpl stores the value and flags it dirty, then notifies listeners
   * and requests a rebind; the views change only when executeBindings runs.
   */
  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  /**
   * Changing the message rebinds both the content text and the time text together.
   */
  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal; the non-deprecated overloads
    // supply the default one.
    return androidx.databinding.ViewDataBinding.<ItemChatTextReceiveBinding>inflateInternal(inflater, R.layout.item_chat_text_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the root.
    return androidx.databinding.ViewDataBinding.<ItemChatTextReceiveBinding>inflateInternal(inflater, R.layout.item_chat_text_receive, null, false, component);
  }

  public static ItemChatTextReceiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree built from item_chat_text_receive.
    return (ItemChatTextReceiveBinding)bind(component, view, R.layout.item_chat_text_receive);
  }
}
