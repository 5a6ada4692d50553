/*
 * Base holder for the channel member setting layout. Its public final fields hold the views that
 * have ids, and the protected mData holds the bound MemberBean. The static inflate and bind
 * methods produce an instance for R.layout.activity_channel_member_setting. setData is left
 * abstract for a subclass, which must store the bean and copy it into the views.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.chat.MemberBean;

public abstract class ActivityChannelMemberSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlChannelName;
    @NonNull
    public final RelativeLayout rlNoSpeak;
    @NonNull
    public final RelativeLayout rlSetAdmin;
    @NonNull
    public final SwitchCompat switchAdmin;
    @NonNull
    public final SwitchCompat switchNoSpeak;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvChannelName;
    @NonNull
    public final TextView tvMoveOutChannel;
    /**
     * Written by setData and read back by getData. It stays null until a bean is set.
     */
    @Bindable
    protected MemberBean mData;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. Each view reference
     * is stored once here and never reassigned.
     */
    protected ActivityChannelMemberSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlChannelName
        , RelativeLayout rlNoSpeak
        , RelativeLayout rlSetAdmin
        , SwitchCompat switchAdmin
        , SwitchCompat switchNoSpeak
        , Toolbar toolBar
        , TextView tvChannelName
        , TextView tvMoveOutChannel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlChannelName = rlChannelName;
        this.rlNoSpeak = rlNoSpeak;
        this.rlSetAdmin = rlSetAdmin;
        this.switchAdmin = switchAdmin;
        this.switchNoSpeak = switchNoSpeak;
        this.toolBar = toolBar;
        this.tvChannelName = tvChannelName;
        this.tvMoveOutChannel = tvMoveOutChannel;
    }
    public abstract void setData(@Nullable MemberBean data);
    @Nullable
    public MemberBean getData() {
        return mData;
    }
    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityChannelMemberSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelMemberSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // relies on that layout resolving to a subclass of this type.
        return (ActivityChannelMemberSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_member_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChannelMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelMemberSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChannelMemberSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_member_setting, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityChannelMemberSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelMemberSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class matches the given view.
        return (ActivityChannelMemberSettingBinding)bind(component, view, R.layout.activity_channel_member_setting);
    }
}
