/*
 * Declares the sent-message row's three view handles and three bindable variables: a
 * GroupTextMessage, a GroupChatMessageListAdapter click listener and a boxed Integer position. The
 * concrete subclass implements the setters. The getters return whatever was last stored, which is
 * null before the first set. The inflate overloads load R.layout.item_group_chat_sent_message
 * through inflateInternal, and bind casts the binding of an existing view. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemGroupChatSentMessageBinding extends ViewDataBinding {
    @NonNull
    public final com.nn.accelerator.widget.CircleImageView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @Bindable
    protected com.nn.common.bean.chat.GroupTextMessage mMessage;
    @Bindable
    protected com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener mClickListener;
    /**
     * A boxed Integer, so the position can be null when unset. The subclass passes it unchanged to
     * the listener on click.
     */
    @Bindable
    protected Integer mPosition;
    protected ItemGroupChatSentMessageBinding(Object _bindingComponent, View _root,
          int _localFieldCount, com.nn.accelerator.widget.CircleImageView ivAvatar,
          TextView tvContent,androidx.appcompat.widget.AppCompatTextView tvName
        ) {
        // The subclass passes 0 here because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    public abstract void setMessage(@Nullable com.nn.common.bean.chat.GroupTextMessage Message);
    @Nullable
    public com.nn.common.bean.chat.GroupTextMessage getMessage() {
        return mMessage;
    }
    public abstract void setClickListener(@Nullable com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener ClickListener);
    @Nullable
    public com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The subclass marks a dirty bit for the position that no view binding reads, since the
     * position is only used when a click is handled.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemGroupChatSentMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatSentMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root.
        return ViewDataBinding.<ItemGroupChatSentMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_sent_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupChatSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row is returned detached.
        return ViewDataBinding.<ItemGroupChatSentMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_sent_message, null, false, component);
    }
    public static ItemGroupChatSentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupChatSentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes view was inflated from item_group_chat_sent_message.
        return (ItemGroupChatSentMessageBinding)bind(component, view, R.layout.item_group_chat_sent_message);
    }
}
