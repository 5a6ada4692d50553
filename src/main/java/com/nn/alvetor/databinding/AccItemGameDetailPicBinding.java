/*
 * Declares the typed handle for a layout whose root is a single rounded image view, exposed as
 * ivPic, with no bindable variables. The inflate and bind overloads all pass this layout's
 * resource id to the library and use the default component when none is given. Callers therefore
 * get the image view without looking it up themselves.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.RoundImageView;
import com.nn.alvetor.R;

public abstract class AccItemGameDetailPicBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivPic;

    protected AccItemGameDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }
    @NonNull
    public static AccItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the image itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameDetailPicBinding>inflateInternal(inflater, R.layout.acc_item_game_detail_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameDetailPicBinding>inflateInternal(inflater, R.layout.acc_item_game_detail_pic, null, false, bindingComponent);
    }
    @NonNull
    public static AccItemGameDetailPicBinding bind(@NonNull View view) {
        // Binds a view already inflated from the picture layout and returns it typed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameDetailPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemGameDetailPicBinding)bind(bindingComponent, view, R.layout.acc_item_game_detail_pic);
    }
}
