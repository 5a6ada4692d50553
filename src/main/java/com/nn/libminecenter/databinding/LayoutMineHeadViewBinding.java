package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutMineHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.TextView tvNickname;

    protected LayoutMineHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivHead,
            android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, null, false, component);
    }

    public static LayoutMineHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMineHeadViewBinding)bind(component, view, R.layout.layout_mine_head_view);
    }
}
