package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityCommonSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionAnimation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionAutoLaunchGame;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionChangeSkin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionCleanCaches;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionDualChannel;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompatAnimation;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompatAutoLaunchGame;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompatDualChannel;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView tvCache;

    protected ActivityCommonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout actionAnimation,
            androidx.constraintlayout.widget.ConstraintLayout actionAutoLaunchGame,
            androidx.constraintlayout.widget.ConstraintLayout actionChangeSkin,
            androidx.constraintlayout.widget.ConstraintLayout actionCleanCaches,
            androidx.constraintlayout.widget.ConstraintLayout actionDualChannel,
            androidx.appcompat.widget.SwitchCompat switchCompatAnimation,
            androidx.appcompat.widget.SwitchCompat switchCompatAutoLaunchGame,
            androidx.appcompat.widget.SwitchCompat switchCompatDualChannel,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.TextView tvCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAnimation = actionAnimation;
        this.actionAutoLaunchGame = actionAutoLaunchGame;
        this.actionChangeSkin = actionChangeSkin;
        this.actionCleanCaches = actionCleanCaches;
        this.actionDualChannel = actionDualChannel;
        this.switchCompatAnimation = switchCompatAnimation;
        this.switchCompatAutoLaunchGame = switchCompatAutoLaunchGame;
        this.switchCompatDualChannel = switchCompatDualChannel;
        this.toolBar = toolBar;
        this.tvCache = tvCache;
    }

    @NonNull
    public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonSettingsBinding>inflateInternal(inflater, R.layout.activity_common_settings, null, false, component);
    }

    public static ActivityCommonSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonSettingsBinding)bind(component, view, R.layout.activity_common_settings);
    }
}
