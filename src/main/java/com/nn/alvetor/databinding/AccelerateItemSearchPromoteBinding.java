package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.alvetor.R;

/**
 * Base for accelerate_item_search_promote: a section title over a list of promoted games.
 */
public abstract class AccelerateItemSearchPromoteBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    protected AccelerateItemSearchPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchPromoteBinding>inflateInternal(inflater, R.layout.accelerate_item_search_promote, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchPromoteBinding>inflateInternal(inflater, R.layout.accelerate_item_search_promote, null, false, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchPromoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchPromoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccelerateItemSearchPromoteBinding)bind(bindingComponent, view, R.layout.accelerate_item_search_promote);
    }
}
