package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAnnouncement;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrivacy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdates;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView tvAbout;

    @NonNull
    public final android.widget.TextView tvAnnouncementTip;

    @NonNull
    public final android.widget.TextView tvVersion;

    protected MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clAnnouncement,
            androidx.constraintlayout.widget.ConstraintLayout clPrivacy,
            androidx.constraintlayout.widget.ConstraintLayout clUpdates,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.TextView tvAbout,
            android.widget.TextView tvAnnouncementTip,
            android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnnouncement = clAnnouncement;
        this.clPrivacy = clPrivacy;
        this.clUpdates = clUpdates;
        this.toolBar = toolBar;
        this.tvAbout = tvAbout;
        this.tvAnnouncementTip = tvAnnouncementTip;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, null, false, component);
    }

    public static MineActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityAboutBinding)bind(component, view, R.layout.mine_activity_about);
    }
}
