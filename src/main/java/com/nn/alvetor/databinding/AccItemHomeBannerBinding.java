package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_item_home_banner, one banner page: a single image.
 */
public abstract class AccItemHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    protected AccItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static AccItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemHomeBannerBinding>inflateInternal(inflater, R.layout.acc_item_home_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemHomeBannerBinding>inflateInternal(inflater, R.layout.acc_item_home_banner, null, false, bindingComponent);
    }

    @NonNull
    public static AccItemHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemHomeBannerBinding)bind(bindingComponent, view, R.layout.acc_item_home_banner);
    }
}
