package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineItemInterestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icIcon;

    @NonNull
    public final android.widget.TextView tvBottom;

    @NonNull
    public final android.widget.TextView tvTop;

    protected MineItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icIcon,
            android.widget.TextView tvBottom,
            android.widget.TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icIcon = icIcon;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    @NonNull
    public static MineItemInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemInterestBinding>inflateInternal(inflater, R.layout.mine_item_interest, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemInterestBinding>inflateInternal(inflater, R.layout.mine_item_interest, null, false, component);
    }

    public static MineItemInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemInterestBinding)bind(component, view, R.layout.mine_item_interest);
    }
}
