package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.nn.libminecenter.databinding.ChangePhoneStep1Binding include1;

    @NonNull
    public final com.nn.libminecenter.databinding.ChangePhoneStep2Binding include2;

    @NonNull
    public final com.nn.libminecenter.databinding.ChangePhoneStep3Binding include3;

    @NonNull
    public final com.nn.libminecenter.databinding.ChangePhoneStep4Binding include4;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.ViewFlipper vfChangePhone;

    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.nn.libminecenter.databinding.ChangePhoneStep1Binding include1,
            com.nn.libminecenter.databinding.ChangePhoneStep2Binding include2,
            com.nn.libminecenter.databinding.ChangePhoneStep3Binding include3,
            com.nn.libminecenter.databinding.ChangePhoneStep4Binding include4,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.ViewFlipper vfChangePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include1 = include1;
        this.include2 = include2;
        this.include3 = include3;
        this.include4 = include4;
        this.toolBar = toolBar;
        this.vfChangePhone = vfChangePhone;
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
    }

    public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
    }
}
