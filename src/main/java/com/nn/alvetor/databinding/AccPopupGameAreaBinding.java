package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.alvetor.R;

/**
 * Base for acc_popup_game_area, the bottom sheet listing the areas of a game (servers) with a close icon.
 */
public abstract class AccPopupGameAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    protected AccPopupGameAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AccPopupGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccPopupGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccPopupGameAreaBinding>inflateInternal(inflater, R.layout.acc_popup_game_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccPopupGameAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccPopupGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccPopupGameAreaBinding>inflateInternal(inflater, R.layout.acc_popup_game_area, null, false, bindingComponent);
    }

    @NonNull
    public static AccPopupGameAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccPopupGameAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccPopupGameAreaBinding)bind(bindingComponent, view, R.layout.acc_popup_game_area);
    }
}
