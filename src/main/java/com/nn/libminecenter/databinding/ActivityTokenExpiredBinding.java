package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityTokenExpiredBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView expiredTip;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvGoLogin;

    protected ActivityTokenExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView expiredTip,
            android.widget.TextView tvCancel,
            android.widget.TextView tvGoLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiredTip = expiredTip;
        this.tvCancel = tvCancel;
        this.tvGoLogin = tvGoLogin;
    }

    @NonNull
    public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTokenExpiredBinding>inflateInternal(inflater, R.layout.activity_token_expired, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTokenExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTokenExpiredBinding>inflateInternal(inflater, R.layout.activity_token_expired, null, false, component);
    }

    public static ActivityTokenExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTokenExpiredBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTokenExpiredBinding)bind(component, view, R.layout.activity_token_expired);
    }
}
