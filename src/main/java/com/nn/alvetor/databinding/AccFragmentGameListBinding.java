package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.alvetor.R;
import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.nn.common.databinding.CommonWaitBinding;

/**
 * Base for acc_fragment_game_list, one page of the game store: the game grid, the loading view and the
 * empty view, switched by viewState (0 content, 1 loading, 2 empty).
 */
public abstract class AccFragmentGameListBinding extends ViewDataBinding {
    @NonNull
    public final CommonLayoutEmptyViewBinding emptyView;
    @NonNull
    public final CommonWaitBinding loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected Integer mViewState;

    protected AccFragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLayoutEmptyViewBinding emptyView, CommonWaitBinding loadingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewState(@Nullable Integer ViewState);

    @Nullable
    public Integer getViewState() {
        return mViewState;
    }

    @NonNull
    public static AccFragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccFragmentGameListBinding>inflateInternal(inflater, R.layout.acc_fragment_game_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccFragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccFragmentGameListBinding>inflateInternal(inflater, R.layout.acc_fragment_game_list, null, false, bindingComponent);
    }

    @NonNull
    public static AccFragmentGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFragmentGameListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccFragmentGameListBinding)bind(bindingComponent, view, R.layout.acc_fragment_game_list);
    }
}
