/*
 * Declares the typed view handles and two bindable variables for the received-message row: a
 * ChannelMessage and a click listener. How these are applied is left to the concrete subclass.
 * Every inflate overload ends in inflateInternal with R.layout.item_group_chat_received_message.
 * The bind overloads cast the binding of an already inflated view to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the ones taking a
 * component are marked deprecated.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemGroupChatReceivedMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final FrameLayout flGroupMemberIdentity;
    @NonNull
    public final com.nn.accelerator.widget.CircleImageView ivAvatar;
    @NonNull
    public final com.nn.accelerator.widget.CircleImageView ivDeviceType;
    @NonNull
    public final View space;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAdmin;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvManager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Protected so the subclass setters can write these fields. The getters below only return the
     * last stored value, which is null until a setter runs.
     */
    @Bindable
    protected com.nn.common.bean.chat.ChannelMessage mMessage;
    @Bindable
    protected com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener mClickListener;
    protected ItemGroupChatReceivedMessageBinding(Object _bindingComponent, View _root,
          int _localFieldCount, FrameLayout flAvatar,FrameLayout flGroupMemberIdentity,com.nn.accelerator.widget.CircleImageView ivAvatar,com.nn.accelerator.widget.CircleImageView ivDeviceType,
          View space,androidx.appcompat.widget.AppCompatTextView tvAdmin,TextView tvContent,
          androidx.appcompat.widget.AppCompatTextView tvManager,androidx.appcompat.widget.AppCompatTextView tvName
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // received-message subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The view handles are final and assigned once here from whatever the subclass found in
        // the inflated layout.
        this.flAvatar = flAvatar;
        this.flGroupMemberIdentity = flGroupMemberIdentity;
        this.ivAvatar = ivAvatar;
        this.ivDeviceType = ivDeviceType;
        this.space = space;
        this.tvAdmin = tvAdmin;
        this.tvContent = tvContent;
        this.tvManager = tvManager;
        this.tvName = tvName;
    }
    /**
     * Abstract so the subclass can record its own dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setMessage(@Nullable com.nn.common.bean.chat.ChannelMessage Message);
    @Nullable
    public com.nn.common.bean.chat.ChannelMessage getMessage() {
        return mMessage;
    }
    /**
     * As with setMessage, the subclass stores the listener and marks it dirty. Its click callback
     * reads the field at click time.
     */
    public abstract void setClickListener(@Nullable com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener ClickListener);
    @Nullable
    public com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemGroupChatReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root as its child.
        return ViewDataBinding.<ItemGroupChatReceivedMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_received_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupChatReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned row is detached and the
        // caller must add it to a container itself.
        return ViewDataBinding.<ItemGroupChatReceivedMessageBinding>inflateInternal(inflater, R.layout.item_group_chat_received_message, null, false, component);
    }
    public static ItemGroupChatReceivedMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupChatReceivedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes view was inflated from item_group_chat_received_message.
        return (ItemGroupChatReceivedMessageBinding)bind(component, view, R.layout.item_group_chat_received_message);
    }
}
