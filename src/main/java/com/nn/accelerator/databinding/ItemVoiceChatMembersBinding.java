/*
 * Declares the binding contract for the item_voice_chat_members layout. It exposes the avatar and
 * user-name views and holds three bindable variables: member, click listener and position. The
 * concrete subclass implements their setters, and the getters return whatever those setters last
 * stored, even before any rebind has copied the values into views. Every static factory ends in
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
import com.nn.accelerator.adapter.VoiceChatMembersAdapter;
import com.nn.common.bean.ChannelMember;
import com.nn.common.widget.NiceImageView;

public abstract class ItemVoiceChatMembersBinding extends ViewDataBinding {

    public final NiceImageView ivUserIcon;

    public final AppCompatTextView tvUserName;

    /**
     * Written only by the subclass setMember, which also marks it dirty; reading it back through
     * getMember does not trigger a rebind.
     */
    @Bindable
    protected ChannelMember mMember;

    @Bindable
    protected VoiceChatMembersAdapter.MemberClickListener mClickListener;

    /**
     * Boxed and nullable, so an unset position reaches the click callback as null rather than 0.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two views are stored unchanged as the
     * public final view fields, so they are fixed for the binding's lifetime.
     */
    protected ItemVoiceChatMembersBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final NiceImageView ivUserIcon, final AppCompatTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserIcon = ivUserIcon;
        this.tvUserName = tvUserName;
    }

    public abstract void setMember(@Nullable final ChannelMember member);

    @Nullable
    public ChannelMember getMember() {
        return mMember;
    }

    public abstract void setClickListener(
        @Nullable final VoiceChatMembersAdapter.MemberClickListener clickListener);

    @Nullable
    public VoiceChatMembersAdapter.MemberClickListener getClickListener() {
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
    public static ItemVoiceChatMembersBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChatMembersBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        return (ItemVoiceChatMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_chat_members, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, unlike the three-argument overload.
     */
    @NonNull
    public static ItemVoiceChatMembersBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceChatMembersBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemVoiceChatMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_chat_members, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout instead of inflating a new one, again using
     * the default component.
     */
    @NonNull
    public static ItemVoiceChatMembersBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceChatMembersBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes the view was inflated from item_voice_chat_members.
        return (ItemVoiceChatMembersBinding)bind(component, view, R.layout.item_voice_chat_members);
    }
}
