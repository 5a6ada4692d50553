package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;
import com.nn.base.widget.FlowLayout;

/**
 * Base for accelerate_item_search_history: the search history in a flow layout and a delete icon whose
 * click is bound from clickDelete.
 */
public abstract class AccelerateItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView ivDel;
    @Bindable
    protected OnClickListener mClickDelete;

    protected AccelerateItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivDel = ivDel;
    }

    public abstract void setClickDelete(@Nullable OnClickListener ClickDelete);

    @Nullable
    public OnClickListener getClickDelete() {
        return mClickDelete;
    }

    @NonNull
    public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchHistoryBinding>inflateInternal(inflater, R.layout.accelerate_item_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchHistoryBinding>inflateInternal(inflater, R.layout.accelerate_item_search_history, null, false, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccelerateItemSearchHistoryBinding)bind(bindingComponent, view, R.layout.accelerate_item_search_history);
    }
}
