/*
 * Gives typed access to the five views of the mine_dialog_pay_state layout, two ImageViews and
 * three TextViews, through final fields. The inflate overloads create the layout and its binding
 * in one step, while bind wraps a root inflated elsewhere. Every path ends in a ViewDataBinding
 * helper that builds the concrete subclass.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineDialogPayStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivX;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must match the parameters. ivIcon and ivX are both ImageView and the
     * three texts are TextView, so a swap is not caught by the compiler.
     */
    protected MineDialogPayStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ImageView ivX, TextView tvSure, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivX = ivX;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineDialogPayStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogPayStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogPayStateBinding>inflateInternal(inflater, R.layout.mine_dialog_pay_state, root, attachToRoot, component);
    }

    @NonNull
    public static MineDialogPayStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogPayStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineDialogPayStateBinding>inflateInternal(inflater, R.layout.mine_dialog_pay_state, null, false, component);
    }

    public static MineDialogPayStateBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout; no new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogPayStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineDialogPayStateBinding)bind(component, view, R.layout.mine_dialog_pay_state);
    }
}
