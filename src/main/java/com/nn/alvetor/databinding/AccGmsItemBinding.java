package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;
import com.nn.common.db.table.GameBean;

/**
 * Base for acc_gms_item, one GMS suite package row: name, progress bar, progress text and the action
 * button, all bound from game.
 */
public abstract class AccGmsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView gmsAction;
    @NonNull
    public final ProgressBar gmsProgressBar;
    @NonNull
    public final TextView gmsProgressText;
    @Bindable
    protected GameBean mGame;

    protected AccGmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gmsAction, ProgressBar gmsProgressBar, TextView gmsProgressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmsAction = gmsAction;
        this.gmsProgressBar = gmsProgressBar;
        this.gmsProgressText = gmsProgressText;
    }

    public abstract void setGame(@Nullable GameBean Game);

    @Nullable
    public GameBean getGame() {
        return mGame;
    }

    @NonNull
    public static AccGmsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccGmsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccGmsItemBinding>inflateInternal(inflater, R.layout.acc_gms_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccGmsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccGmsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccGmsItemBinding>inflateInternal(inflater, R.layout.acc_gms_item, null, false, bindingComponent);
    }

    @NonNull
    public static AccGmsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccGmsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccGmsItemBinding)bind(bindingComponent, view, R.layout.acc_gms_item);
    }
}
