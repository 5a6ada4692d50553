package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineItemGoogleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbGms;

    @NonNull
    public final android.widget.TextView tvGms;

    @NonNull
    public final android.widget.TextView tvGmsProgress;

    @NonNull
    public final android.widget.TextView tvGmsTitle;

    protected MineItemGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar pbGms,
            android.widget.TextView tvGms,
            android.widget.TextView tvGmsProgress,
            android.widget.TextView tvGmsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbGms = pbGms;
        this.tvGms = tvGms;
        this.tvGmsProgress = tvGmsProgress;
        this.tvGmsTitle = tvGmsTitle;
    }

    @NonNull
    public static MineItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemGoogleBinding>inflateInternal(inflater, R.layout.mine_item_google, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemGoogleBinding>inflateInternal(inflater, R.layout.mine_item_google, null, false, component);
    }

    public static MineItemGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemGoogleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemGoogleBinding)bind(component, view, R.layout.mine_item_google);
    }
}
