/*
 * Base holder for the channel setting layout, which binds two variables: a ChannelSettingBean in
 * mData and a ChannelConfigItem in mConfig. Fourteen public final fields hold its views, and the
 * static inflate and bind methods create an instance for R.layout.activity_channel_setting.
 * setData and setConfig are left abstract, so a subclass decides how each value reaches the views.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.bean.ChannelConfigItem;
import com.nn.common.bean.ChannelSettingBean;

public abstract class ActivityChannelSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout groupInfo;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivRoomId;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlChannelName;
    @NonNull
    public final RelativeLayout rlManageChannel;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvChannelName;
    @NonNull
    public final TextView tvDissolutionChannel;
    @NonNull
    public final TextView tvLockAll;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView tvTag;
    /**
     * The two variables can be set on their own. The getters return whatever was stored last, or
     * null before anything is stored.
     */
    @Bindable
    protected ChannelSettingBean mData;
    @Bindable
    protected ChannelConfigItem mConfig;

    /**
     * The superclass receives _localFieldCount, the number of observable fields to track. The
     * views are then stored in the same order as the parameters, so a subclass must pass them in
     * exactly this order.
     */
    protected ActivityChannelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout groupInfo
        , ImageView icon
        , ImageView ivArrow
        , ImageView ivRoomId
        , RecyclerView recyclerView
        , RelativeLayout rlChannelName
        , RelativeLayout rlManageChannel
        , Toolbar toolBar
        , TextView tvChannelName
        , TextView tvDissolutionChannel
        , TextView tvLockAll
        , TextView tvName
        , TextView tvRoomId
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupInfo = groupInfo;
        this.icon = icon;
        this.ivArrow = ivArrow;
        this.ivRoomId = ivRoomId;
        this.recyclerView = recyclerView;
        this.rlChannelName = rlChannelName;
        this.rlManageChannel = rlManageChannel;
        this.toolBar = toolBar;
        this.tvChannelName = tvChannelName;
        this.tvDissolutionChannel = tvDissolutionChannel;
        this.tvLockAll = tvLockAll;
        this.tvName = tvName;
        this.tvRoomId = tvRoomId;
        this.tvTag = tvTag;
    }
    public abstract void setData(@Nullable ChannelSettingBean data);
    @Nullable
    public ChannelSettingBean getData() {
        return mData;
    }
    public abstract void setConfig(@Nullable ChannelConfigItem config);
    @Nullable
    public ChannelConfigItem getConfig() {
        return mConfig;
    }
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resolving to a subclass of this type.
        return (ActivityChannelSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChannelSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_setting, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ActivityChannelSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that matches the view.
        return (ActivityChannelSettingBinding)bind(component, view, R.layout.activity_channel_setting);
    }
}
