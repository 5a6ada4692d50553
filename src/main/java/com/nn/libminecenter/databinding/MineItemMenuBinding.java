package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottom;

    @NonNull
    public final android.widget.ImageView ivElect;

    @NonNull
    public final android.widget.LinearLayout top;

    @NonNull
    public final android.widget.TextView tvHours;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvYuanHour;

    protected MineItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout bottom,
            android.widget.ImageView ivElect,
            android.widget.LinearLayout top,
            android.widget.TextView tvHours,
            android.widget.TextView tvTotal,
            android.widget.TextView tvYuanHour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.ivElect = ivElect;
        this.top = top;
        this.tvHours = tvHours;
        this.tvTotal = tvTotal;
        this.tvYuanHour = tvYuanHour;
    }

    @NonNull
    public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemMenuBinding>inflateInternal(inflater, R.layout.mine_item_menu, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemMenuBinding>inflateInternal(inflater, R.layout.mine_item_menu, null, false, component);
    }

    public static MineItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemMenuBinding)bind(component, view, R.layout.mine_item_menu);
    }
}
