package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;
import com.nn.common.db.table.GameBean;

/**
 * Base for acc_item_games_all1, a game cell (picture and name) bound from gameBean.
 */
public abstract class AccItemGamesAll1Binding extends ViewDataBinding {
    @Bindable
    protected GameBean mGameBean;

    protected AccItemGamesAll1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGameBean(@Nullable GameBean GameBean);

    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
    }

    @NonNull
    public static AccItemGamesAll1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemGamesAll1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGamesAll1Binding>inflateInternal(inflater, R.layout.acc_item_games_all1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccItemGamesAll1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemGamesAll1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGamesAll1Binding>inflateInternal(inflater, R.layout.acc_item_games_all1, null, false, bindingComponent);
    }

    @NonNull
    public static AccItemGamesAll1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemGamesAll1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemGamesAll1Binding)bind(bindingComponent, view, R.layout.acc_item_games_all1);
    }
}
