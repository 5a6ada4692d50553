package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineDialogEditNickBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNick;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    protected MineDialogEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etNick,
            android.widget.TextView tvLeft,
            android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNick = etNick;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static MineDialogEditNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogEditNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogEditNickBinding>inflateInternal(inflater, R.layout.mine_dialog_edit_nick, root, attachToRoot, component);
    }

    @NonNull
    public static MineDialogEditNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogEditNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineDialogEditNickBinding>inflateInternal(inflater, R.layout.mine_dialog_edit_nick, null, false, component);
    }

    public static MineDialogEditNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogEditNickBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineDialogEditNickBinding)bind(component, view, R.layout.mine_dialog_edit_nick);
    }
}
