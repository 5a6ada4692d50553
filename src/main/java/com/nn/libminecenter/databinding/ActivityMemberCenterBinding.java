package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout btnBack;

    @NonNull
    public final android.widget.TextView btnRecharge;

    @NonNull
    public final android.widget.TextView btnService;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout mainLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvInterests;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvPackage;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolBar;

    @NonNull
    public final android.widget.TextView tvRemainTime;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout btnBack,
            android.widget.TextView btnRecharge,
            android.widget.TextView btnService,
            android.widget.ImageView ivBack,
            android.widget.FrameLayout mainLayout,
            androidx.recyclerview.widget.RecyclerView rcvInterests,
            androidx.recyclerview.widget.RecyclerView rcvPackage,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.constraintlayout.widget.ConstraintLayout toolBar,
            android.widget.TextView tvRemainTime,
            android.widget.TextView tvService,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRecharge = btnRecharge;
        this.btnService = btnService;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.rcvInterests = rcvInterests;
        this.rcvPackage = rcvPackage;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvRemainTime = tvRemainTime;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
    }

    public static ActivityMemberCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
    }
}
