/*
 * Gives typed access to the item_chat_text_send layout: an avatar, a content TextView and a time
 * text view. It also holds three bindable values: a user URL string, a showTime flag and a
 * ChatMessage. Each setter is abstract, and ItemChatTextSendBindingImpl stores the value, flags it
 * dirty and schedules a rebind. The getters hand back the stored fields. The inflate and bind
 * overloads all resolve to R.layout.item_chat_text_send, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemChatTextSendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final AppCompatTextView tvMsgTime;
  /**
   * URL for the avatar; ItemChatTextSendBindingImpl passes it unchanged, null included, to
   * bindUserAvatar.
   */
  @Bindable
  protected String mUserUrlNn;
  /**
   * A null value hides the time view, because the Impl unboxes it with safeUnbox.
   */
  @Bindable
  protected Boolean mShowTime;
  /**
   * Supplies both the content text and the createTime shown in the time view.
   */
  @Bindable
  protected ChatMessage mMessage;

  /**
   * Views arrive already cast by the subclass, in the order avatar, content, time.
   */
  protected ItemChatTextSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvContent, AppCompatTextView tvMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
  }

  /**
   * Setting only this value reloads the avatar and leaves the text views untouched.
   */
  public abstract void setUserUrlNn(@Nullable String urlNn);

  @Nullable
  public String getUserUrlNn() {
    // Returns the value last passed to setUserUrlNn, or null if it was never called.
    return mUserUrlNn;
  }

  /**
   * The change reaches the view only after the rebind that the setter requests has run.
   */
  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  /**
   * One call refreshes both the content text and the time text.
   */
  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the inflate overloads, with the layout id fixed to item_chat_text_send.
    return androidx.databinding.ViewDataBinding.<ItemChatTextSendBinding>inflateInternal(inflater, R.layout.item_chat_text_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is left for the caller to add.
    return androidx.databinding.ViewDataBinding.<ItemChatTextSendBinding>inflateInternal(inflater, R.layout.item_chat_text_send, null, false, component);
  }

  public static ItemChatTextSendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from item_chat_text_send, the layout id passed to bind.
    return (ItemChatTextSendBinding)bind(component, view, R.layout.item_chat_text_send);
  }
}
