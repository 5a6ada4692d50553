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

public abstract class LayoutOrderDetailComplainDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBinding layoutOrderDetailComplainDetailReply;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComplainDesc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComplainTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComplainType;

    @Bindable
    protected com.nn.common.bean.ComplainInfo mComplainInfo;

    protected LayoutOrderDetailComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBinding layoutOrderDetailComplainDetailReply,
            androidx.appcompat.widget.AppCompatTextView tvComplainDesc,
            androidx.appcompat.widget.AppCompatTextView tvComplainTime,
            androidx.appcompat.widget.AppCompatTextView tvComplainType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrderDetailComplainDetailReply = layoutOrderDetailComplainDetailReply;
        this.tvComplainDesc = tvComplainDesc;
        this.tvComplainTime = tvComplainTime;
        this.tvComplainType = tvComplainType;
    }

    public abstract void setComplainInfo(@Nullable com.nn.common.bean.ComplainInfo complainInfo);

    @Nullable
    public com.nn.common.bean.ComplainInfo getComplainInfo() {
        return mComplainInfo;
    }

    @NonNull
    public static LayoutOrderDetailComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailComplainDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderDetailComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailComplainDetailBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail, null, false, component);
    }

    public static LayoutOrderDetailComplainDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderDetailComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderDetailComplainDetailBinding)bind(component, view, R.layout.layout_order_detail_complain_detail);
    }
}
