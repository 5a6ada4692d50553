package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutComplainTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexboxlayout;

    protected LayoutComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.flexbox.FlexboxLayout flexboxlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxlayout = flexboxlayout;
    }

    @NonNull
    public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutComplainTypeBinding>inflateInternal(inflater, R.layout.layout_complain_type, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutComplainTypeBinding>inflateInternal(inflater, R.layout.layout_complain_type, null, false, component);
    }

    public static LayoutComplainTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutComplainTypeBinding)bind(component, view, R.layout.layout_complain_type);
    }
}
