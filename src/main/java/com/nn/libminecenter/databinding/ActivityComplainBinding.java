package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityComplainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionComplainCommit;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutComplainAddFileBinding layoutComplainAddFile;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding layoutComplainReason;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutComplainTypeBinding layoutComplainType;

    @NonNull
    public final com.nn.common.databinding.CommonLayoutNetErrorViewBinding layoutNetErrorView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton actionComplainCommit,
            com.nn.libminecenter.databinding.LayoutComplainAddFileBinding layoutComplainAddFile,
            com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding layoutComplainReason,
            com.nn.libminecenter.databinding.LayoutComplainTypeBinding layoutComplainType,
            com.nn.common.databinding.CommonLayoutNetErrorViewBinding layoutNetErrorView,
            androidx.appcompat.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionComplainCommit = actionComplainCommit;
        this.layoutComplainAddFile = layoutComplainAddFile;
        this.layoutComplainReason = layoutComplainReason;
        this.layoutComplainType = layoutComplainType;
        this.layoutNetErrorView = layoutNetErrorView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
    }

    public static ActivityComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
    }
}
