package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_dialog_game_update, the bottom sheet offering to update a game or keep accelerating. The
 * game picture is bound from gameThumbImg.
 */
public abstract class AccDialogGameUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView accDlgCancel;
    @NonNull
    public final TextView accDlgGameAccelerate;
    @NonNull
    public final TextView accDlgGameUpdate;
    @Bindable
    protected String mGameThumbImg;

    protected AccDialogGameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accDlgCancel, TextView accDlgGameAccelerate, TextView accDlgGameUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accDlgCancel = accDlgCancel;
        this.accDlgGameAccelerate = accDlgGameAccelerate;
        this.accDlgGameUpdate = accDlgGameUpdate;
    }

    public abstract void setGameThumbImg(@Nullable String GameThumbImg);

    @Nullable
    public String getGameThumbImg() {
        return mGameThumbImg;
    }

    @NonNull
    public static AccDialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDialogGameUpdateBinding>inflateInternal(inflater, R.layout.acc_dialog_game_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccDialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDialogGameUpdateBinding>inflateInternal(inflater, R.layout.acc_dialog_game_update, null, false, bindingComponent);
    }

    @NonNull
    public static AccDialogGameUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDialogGameUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccDialogGameUpdateBinding)bind(bindingComponent, view, R.layout.acc_dialog_game_update);
    }
}
