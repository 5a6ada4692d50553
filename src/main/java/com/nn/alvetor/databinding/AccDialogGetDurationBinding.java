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
 * Base for acc_dialog_get_duration, the dialog telling the user free duration was received.
 */
public abstract class AccDialogGetDurationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivX;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvOnlyGet;

    protected AccDialogGetDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivX, TextView tvDuration, TextView tvOnlyGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivX = ivX;
        this.tvDuration = tvDuration;
        this.tvOnlyGet = tvOnlyGet;
    }

    @NonNull
    public static AccDialogGetDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGetDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDialogGetDurationBinding>inflateInternal(inflater, R.layout.acc_dialog_get_duration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccDialogGetDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGetDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDialogGetDurationBinding>inflateInternal(inflater, R.layout.acc_dialog_get_duration, null, false, bindingComponent);
    }

    @NonNull
    public static AccDialogGetDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGetDurationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccDialogGetDurationBinding)bind(bindingComponent, view, R.layout.acc_dialog_get_duration);
    }
}
