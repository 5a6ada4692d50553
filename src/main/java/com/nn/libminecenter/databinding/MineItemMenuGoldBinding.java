package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineItemMenuGoldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottom;

    @NonNull
    public final android.widget.LinearLayout top;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvHours;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvYuan;

    protected MineItemMenuGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout bottom,
            android.widget.LinearLayout top,
            android.widget.TextView tvDay,
            android.widget.TextView tvHours,
            android.widget.TextView tvTotal,
            android.widget.TextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.top = top;
        this.tvDay = tvDay;
        this.tvHours = tvHours;
        this.tvTotal = tvTotal;
        this.tvYuan = tvYuan;
    }

    @NonNull
    public static MineItemMenuGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemMenuGoldBinding>inflateInternal(inflater, R.layout.mine_item_menu_gold, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemMenuGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemMenuGoldBinding>inflateInternal(inflater, R.layout.mine_item_menu_gold, null, false, component);
    }

    public static MineItemMenuGoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMenuGoldBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemMenuGoldBinding)bind(component, view, R.layout.mine_item_menu_gold);
    }
}
