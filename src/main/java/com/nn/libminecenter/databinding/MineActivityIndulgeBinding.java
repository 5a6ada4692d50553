package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivityIndulgeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvError;

    @NonNull
    public final androidx.cardview.widget.CardView cvInput;

    @NonNull
    public final androidx.cardview.widget.CardView cvSuccess;

    @NonNull
    public final android.widget.EditText etId;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivSucClose;

    @NonNull
    public final android.widget.TextView tvExit;

    @NonNull
    public final android.widget.TextView tvKnow;

    @NonNull
    public final android.widget.TextView tvSucKnow;

    @NonNull
    public final android.widget.TextView tvSure;

    @NonNull
    public final android.widget.TextView tvTip;

    protected MineActivityIndulgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cvError,
            androidx.cardview.widget.CardView cvInput,
            androidx.cardview.widget.CardView cvSuccess,
            android.widget.EditText etId,
            android.widget.EditText etName,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivSucClose,
            android.widget.TextView tvExit,
            android.widget.TextView tvKnow,
            android.widget.TextView tvSucKnow,
            android.widget.TextView tvSure,
            android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvError = cvError;
        this.cvInput = cvInput;
        this.cvSuccess = cvSuccess;
        this.etId = etId;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivSucClose = ivSucClose;
        this.tvExit = tvExit;
        this.tvKnow = tvKnow;
        this.tvSucKnow = tvSucKnow;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
    }

    @NonNull
    public static MineActivityIndulgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityIndulgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityIndulgeBinding>inflateInternal(inflater, R.layout.mine_activity_indulge, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityIndulgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityIndulgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityIndulgeBinding>inflateInternal(inflater, R.layout.mine_activity_indulge, null, false, component);
    }

    public static MineActivityIndulgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityIndulgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityIndulgeBinding)bind(component, view, R.layout.mine_activity_indulge);
    }
}
