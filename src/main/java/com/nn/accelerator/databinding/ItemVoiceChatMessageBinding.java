/*
 * Declares the binding contract for the item_voice_chat_message layout. It exposes three text
 * views (the colon, the message text and the sender name) and holds three bindable variables:
 * message, click listener and position. The concrete subclass implements their setters, and the
 * getters return whatever those setters last stored. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. When the caller gives no
 * component, DataBindingUtil's default component is used, and the overloads that take a component
 * are deprecated.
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
import com.nn.accelerator.adapter.VoiceChatMessageAdapter;
import com.nn.common.bean.chat.GroupTextMessage;

public abstract class ItemVoiceChatMessageBinding extends ViewDataBinding {

    /**
     * Held here as a final field, but none of the bindable variables feeds this view.
     */
    public final AppCompatTextView colon;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvSenderName;

    /**
     * Written only by the subclass setMessage, which also marks it dirty for the next
     * executeBindings.
     */
    @Bindable
    protected GroupTextMessage mMessage;

    @Bindable
    protected VoiceChatMessageAdapter.MessageClickListener mClickListener;

    /**
     * Boxed and nullable; an unset position is passed to the click callback as null.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three views are stored unchanged as
     * the public final fields, in the order colon, message, sender name.
     */
    protected ItemVoiceChatMessageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final AppCompatTextView colon, final AppCompatTextView tvMessage,
        final AppCompatTextView tvSenderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colon = colon;
        this.tvMessage = tvMessage;
        this.tvSenderName = tvSenderName;
    }

    public abstract void setMessage(@Nullable final GroupTextMessage message);

    @Nullable
    public GroupTextMessage getMessage() {
        return mMessage;
    }

    public abstract void setClickListener(
        @Nullable final VoiceChatMessageAdapter.MessageClickListener clickListener);

    @Nullable
    public VoiceChatMessageAdapter.MessageClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(@Nullable final Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Inflates this layout under root; attachToRoot decides whether the new view is added to root,
     * as with LayoutInflater.
     */
    @NonNull
    public static ItemVoiceChatMessageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChatMessageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        return (ItemVoiceChatMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_chat_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, unlike the three-argument overload.
     */
    @NonNull
    public static ItemVoiceChatMessageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChatMessageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemVoiceChatMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_chat_message, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ItemVoiceChatMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceChatMessageBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes the view was inflated from item_voice_chat_message.
        return (ItemVoiceChatMessageBinding)bind(component, view, R.layout.item_voice_chat_message);
    }
}
