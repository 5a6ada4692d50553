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

public abstract class FragmentMineFirstPageBinding extends ViewDataBinding {
    @NonNull
    public final com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2Binding layoutMineFirstPageRemainTime;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBinding layoutMineFirstPageTasks;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBinding layoutMineFirstPageUserAmount;

    @NonNull
    public final com.nn.libminecenter.databinding.LayoutMineHeadViewBinding layoutMineHeadView;

    @Bindable
    protected com.nn.common.db.table.PCUserInfo mPcUser;

    protected FragmentMineFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2Binding layoutMineFirstPageRemainTime,
            com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBinding layoutMineFirstPageTasks,
            com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBinding layoutMineFirstPageUserAmount,
            com.nn.libminecenter.databinding.LayoutMineHeadViewBinding layoutMineHeadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMineFirstPageRemainTime = layoutMineFirstPageRemainTime;
        this.layoutMineFirstPageTasks = layoutMineFirstPageTasks;
        this.layoutMineFirstPageUserAmount = layoutMineFirstPageUserAmount;
        this.layoutMineHeadView = layoutMineHeadView;
    }

    public abstract void setPcUser(@Nullable com.nn.common.db.table.PCUserInfo pcUser);

    @Nullable
    public com.nn.common.db.table.PCUserInfo getPcUser() {
        return mPcUser;
    }

    @NonNull
    public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineFirstPageBinding>inflateInternal(inflater, R.layout.fragment_mine_first_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMineFirstPageBinding>inflateInternal(inflater, R.layout.fragment_mine_first_page, null, false, component);
    }

    public static FragmentMineFirstPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineFirstPageBinding)bind(component, view, R.layout.fragment_mine_first_page);
    }
}
