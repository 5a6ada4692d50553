package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineDialogEnvDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rb1;

    @NonNull
    public final android.widget.RadioButton rb2;

    @NonNull
    public final android.widget.RadioButton rb3;

    @NonNull
    public final android.widget.RadioGroup rg;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    protected MineDialogEnvDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioButton rb1,
            android.widget.RadioButton rb2,
            android.widget.RadioButton rb3,
            android.widget.RadioGroup rg,
            android.widget.TextView tvLeft,
            android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rg = rg;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static MineDialogEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogEnvDialogBinding>inflateInternal(inflater, R.layout.mine_dialog_env_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static MineDialogEnvDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineDialogEnvDialogBinding>inflateInternal(inflater, R.layout.mine_dialog_env_dialog, null, false, component);
    }

    public static MineDialogEnvDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogEnvDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineDialogEnvDialogBinding)bind(component, view, R.layout.mine_dialog_env_dialog);
    }
}
