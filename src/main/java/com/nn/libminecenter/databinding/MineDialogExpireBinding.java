package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineDialogExpireBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final android.widget.ImageView ivX;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvToBuy;

    protected MineDialogExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.ImageView ivX,
            android.widget.TextView tvTip,
            android.widget.TextView tvTitle,
            android.widget.TextView tvToBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivX = ivX;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvToBuy = tvToBuy;
    }

    @NonNull
    public static MineDialogExpireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogExpireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogExpireBinding>inflateInternal(inflater, R.layout.mine_dialog_expire, root, attachToRoot, component);
    }

    @NonNull
    public static MineDialogExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogExpireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineDialogExpireBinding>inflateInternal(inflater, R.layout.mine_dialog_expire, null, false, component);
    }

    public static MineDialogExpireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogExpireBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineDialogExpireBinding)bind(component, view, R.layout.mine_dialog_expire);
    }
}
