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

public abstract class MineActivityFollowBinding extends ViewDataBinding {
    @NonNull
    public final com.nn.libminecenter.databinding.MineEmptyBinding includeEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @Bindable
    protected int mViewState;

    protected MineActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.nn.libminecenter.databinding.MineEmptyBinding includeEmpty,
            androidx.recyclerview.widget.RecyclerView recycler,
            androidx.appcompat.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.recycler = recycler;
        this.toolBar = toolBar;
    }

    public abstract void setViewState(@Nullable int viewState);

    @Nullable
    public int getViewState() {
        return mViewState;
    }

    @NonNull
    public static MineActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityFollowBinding>inflateInternal(inflater, R.layout.mine_activity_follow, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityFollowBinding>inflateInternal(inflater, R.layout.mine_activity_follow, null, false, component);
    }

    public static MineActivityFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityFollowBinding)bind(component, view, R.layout.mine_activity_follow);
    }
}
