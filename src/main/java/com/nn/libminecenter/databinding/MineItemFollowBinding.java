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

public abstract class MineItemFollowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvFollow;

    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.nn.common.db.table.GameBean mBean;

    protected MineItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvFollow,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }

    public abstract void setBean(@Nullable com.nn.common.db.table.GameBean bean);

    @Nullable
    public com.nn.common.db.table.GameBean getBean() {
        return mBean;
    }

    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemFollowBinding>inflateInternal(inflater, R.layout.mine_item_follow, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemFollowBinding>inflateInternal(inflater, R.layout.mine_item_follow, null, false, component);
    }

    public static MineItemFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemFollowBinding)bind(component, view, R.layout.mine_item_follow);
    }
}
