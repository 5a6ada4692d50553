package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for accelerate_item_search_empty, the no-result row with a report-missing-game button.
 */
public abstract class AccelerateItemSearchEmptyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flReport;

    protected AccelerateItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReport = flReport;
    }

    @NonNull
    public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchEmptyBinding>inflateInternal(inflater, R.layout.accelerate_item_search_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccelerateItemSearchEmptyBinding>inflateInternal(inflater, R.layout.accelerate_item_search_empty, null, false, bindingComponent);
    }

    @NonNull
    public static AccelerateItemSearchEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccelerateItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccelerateItemSearchEmptyBinding)bind(bindingComponent, view, R.layout.accelerate_item_search_empty);
    }
}
