package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivityGoogleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView tvTip;

    protected MineActivityGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recycler,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolBar = toolBar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static MineActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityGoogleBinding>inflateInternal(inflater, R.layout.mine_activity_google, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityGoogleBinding>inflateInternal(inflater, R.layout.mine_activity_google, null, false, component);
    }

    public static MineActivityGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityGoogleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityGoogleBinding)bind(component, view, R.layout.mine_activity_google);
    }
}
