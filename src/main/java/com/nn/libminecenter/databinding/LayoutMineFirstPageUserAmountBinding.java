package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutMineFirstPageUserAmountBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRecharge;

    @NonNull
    public final android.widget.TextView tvUserAmount;

    protected LayoutMineFirstPageUserAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnRecharge,
            android.widget.TextView tvUserAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.tvUserAmount = tvUserAmount;
    }

    @NonNull
    public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineFirstPageUserAmountBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_user_amount, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFirstPageUserAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMineFirstPageUserAmountBinding>inflateInternal(inflater, R.layout.layout_mine_first_page_user_amount, null, false, component);
    }

    public static LayoutMineFirstPageUserAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineFirstPageUserAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMineFirstPageUserAmountBinding)bind(component, view, R.layout.layout_mine_first_page_user_amount);
    }
}
