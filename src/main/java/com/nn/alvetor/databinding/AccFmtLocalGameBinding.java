package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.alvetor.R;
import com.nn.alvetor.accui.widgets.GmsInstallLayout;
import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for acc_fmt_local_game, the my-games tab: top bar (search, game store), GMS suite row, the
 * local game list in a refresh layout and the empty view. viewState 2 shows the empty view.
 */
public abstract class AccFmtLocalGameBinding extends ViewDataBinding {
    @NonNull
    public final TextView accGameStore;
    @NonNull
    public final ImageView accLocalSearch;
    @NonNull
    public final CommonLayoutEmptyViewBinding emptyView;
    @NonNull
    public final GmsInstallLayout gmsLayout;
    @NonNull
    public final LinearLayout llAllGameGuide;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootView;
    @Bindable
    protected Integer mViewState;

    protected AccFmtLocalGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accGameStore, ImageView accLocalSearch, CommonLayoutEmptyViewBinding emptyView, GmsInstallLayout gmsLayout, LinearLayout llAllGameGuide, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accGameStore = accGameStore;
        this.accLocalSearch = accLocalSearch;
        this.emptyView = emptyView;
        this.gmsLayout = gmsLayout;
        this.llAllGameGuide = llAllGameGuide;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
    }

    public abstract void setViewState(@Nullable Integer ViewState);

    @Nullable
    public Integer getViewState() {
        return mViewState;
    }

    @NonNull
    public static AccFmtLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFmtLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccFmtLocalGameBinding>inflateInternal(inflater, R.layout.acc_fmt_local_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccFmtLocalGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFmtLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccFmtLocalGameBinding>inflateInternal(inflater, R.layout.acc_fmt_local_game, null, false, bindingComponent);
    }

    @NonNull
    public static AccFmtLocalGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccFmtLocalGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccFmtLocalGameBinding)bind(bindingComponent, view, R.layout.acc_fmt_local_game);
    }
}
