package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class FmtAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPassword;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clQq;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWachat;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clXinlang;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvQqAction;

    @NonNull
    public final android.widget.TextView tvStateQq;

    @NonNull
    public final android.widget.TextView tvStateWechat;

    @NonNull
    public final android.widget.TextView tvStateXinlang;

    @NonNull
    public final android.widget.TextView tvWachatAction;

    @NonNull
    public final android.widget.TextView tvXinlangAction;

    protected FmtAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clPassword,
            androidx.constraintlayout.widget.ConstraintLayout clPhone,
            androidx.constraintlayout.widget.ConstraintLayout clQq,
            androidx.constraintlayout.widget.ConstraintLayout clWachat,
            androidx.constraintlayout.widget.ConstraintLayout clXinlang,
            android.widget.TextView tvPhone,
            android.widget.TextView tvQqAction,
            android.widget.TextView tvStateQq,
            android.widget.TextView tvStateWechat,
            android.widget.TextView tvStateXinlang,
            android.widget.TextView tvWachatAction,
            android.widget.TextView tvXinlangAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPassword = clPassword;
        this.clPhone = clPhone;
        this.clQq = clQq;
        this.clWachat = clWachat;
        this.clXinlang = clXinlang;
        this.tvPhone = tvPhone;
        this.tvQqAction = tvQqAction;
        this.tvStateQq = tvStateQq;
        this.tvStateWechat = tvStateWechat;
        this.tvStateXinlang = tvStateXinlang;
        this.tvWachatAction = tvWachatAction;
        this.tvXinlangAction = tvXinlangAction;
    }

    @NonNull
    public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtAccountBinding>inflateInternal(inflater, R.layout.fmt_account, root, attachToRoot, component);
    }

    @NonNull
    public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FmtAccountBinding>inflateInternal(inflater, R.layout.fmt_account, null, false, component);
    }

    public static FmtAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmtAccountBinding)bind(component, view, R.layout.fmt_account);
    }
}
