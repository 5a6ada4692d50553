/*
 * Declares the binding for the item_voice_team_chief layout, which exposes two ImageView fields
 * and defines no bindable variables. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's resource id. When the caller gives no component, DataBindingUtil's
 * default component is used, and the overloads that take a component are deprecated. The binding
 * only gives typed access to the two images; callers set their content or listeners on the views
 * themselves.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemVoiceTeamChiefBinding extends ViewDataBinding {

    public final ImageView icChannelFilter;

    public final ImageView icChannelList;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the two image views are stored unchanged
     * as final fields.
     */
    protected ItemVoiceTeamChiefBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView icChannelFilter,
        final ImageView icChannelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icChannelFilter = icChannelFilter;
        this.icChannelList = icChannelList;
    }

    /**
     * Inflates under root; attachToRoot decides whether the new view is added to root, as with
     * LayoutInflater.
     */
    @NonNull
    public static ItemVoiceTeamChiefBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceTeamChiefBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        return (ItemVoiceTeamChiefBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_team_chief, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, unlike the three-argument overload.
     */
    @NonNull
    public static ItemVoiceTeamChiefBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceTeamChiefBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemVoiceTeamChiefBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_team_chief, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout using the default component.
     */
    @NonNull
    public static ItemVoiceTeamChiefBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceTeamChiefBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes the view was inflated from item_voice_team_chief.
        return (ItemVoiceTeamChiefBinding)bind(component, view, R.layout.item_voice_team_chief);
    }
}
