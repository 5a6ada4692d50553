package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOrderId;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvTransAmt;

    @NonNull
    public final android.widget.TextView tvTransTime;

    @Bindable
    protected com.nn.common.bean.mine.Record mRecord;

    protected MineItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvOrderId,
            android.widget.TextView tvRemark,
            android.widget.TextView tvTransAmt,
            android.widget.TextView tvTransTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderId = tvOrderId;
        this.tvRemark = tvRemark;
        this.tvTransAmt = tvTransAmt;
        this.tvTransTime = tvTransTime;
    }

    public abstract void setRecord(@Nullable com.nn.common.bean.mine.Record record);

    @Nullable
    public com.nn.common.bean.mine.Record getRecord() {
        return mRecord;
    }

    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemOrderBinding>inflateInternal(inflater, R.layout.mine_item_order, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemOrderBinding>inflateInternal(inflater, R.layout.mine_item_order, null, false, component);
    }

    public static MineItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemOrderBinding)bind(component, view, R.layout.mine_item_order);
    }
}
