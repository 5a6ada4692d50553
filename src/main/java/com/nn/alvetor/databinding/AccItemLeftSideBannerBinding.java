package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_item_left_side_banner, a text banner row: an icon and a title.
 */
public abstract class AccItemLeftSideBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView textBannerIv;
    @NonNull
    public final TextView textBannerTv;

    protected AccItemLeftSideBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView textBannerIv, TextView textBannerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBannerIv = textBannerIv;
        this.textBannerTv = textBannerTv;
    }

    @NonNull
    public static AccItemLeftSideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLeftSideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemLeftSideBannerBinding>inflateInternal(inflater, R.layout.acc_item_left_side_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccItemLeftSideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLeftSideBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemLeftSideBannerBinding>inflateInternal(inflater, R.layout.acc_item_left_side_banner, null, false, bindingComponent);
    }

    @NonNull
    public static AccItemLeftSideBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLeftSideBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemLeftSideBannerBinding)bind(bindingComponent, view, R.layout.acc_item_left_side_banner);
    }
}
