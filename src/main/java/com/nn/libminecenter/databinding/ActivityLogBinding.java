package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityLogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clearLog;

    @NonNull
    public final android.widget.LinearLayout configLayout;

    @NonNull
    public final android.widget.LinearLayout socksLayout;

    @NonNull
    public final android.widget.EditText socksPass;

    @NonNull
    public final android.widget.EditText socksUser;

    @NonNull
    public final android.widget.Spinner spinner;

    @NonNull
    public final android.widget.LinearLayout ssLayout;

    @NonNull
    public final android.widget.EditText ssPass;

    @NonNull
    public final android.widget.ScrollView svLogcat;

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sw;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.EditText tvIp;

    @NonNull
    public final android.widget.TextView tvLogcat;

    @NonNull
    public final android.widget.EditText tvPort;

    @NonNull
    public final android.widget.TextView tvSure;

    @NonNull
    public final android.widget.LinearLayout vmessLayout;

    @NonNull
    public final android.widget.EditText vmessPass;

    protected ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView clearLog,
            android.widget.LinearLayout configLayout,
            android.widget.LinearLayout socksLayout,
            android.widget.EditText socksPass,
            android.widget.EditText socksUser,
            android.widget.Spinner spinner,
            android.widget.LinearLayout ssLayout,
            android.widget.EditText ssPass,
            android.widget.ScrollView svLogcat,
            com.google.android.material.switchmaterial.SwitchMaterial sw,
            androidx.appcompat.widget.Toolbar toolBar,
            android.widget.EditText tvIp,
            android.widget.TextView tvLogcat,
            android.widget.EditText tvPort,
            android.widget.TextView tvSure,
            android.widget.LinearLayout vmessLayout,
            android.widget.EditText vmessPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearLog = clearLog;
        this.configLayout = configLayout;
        this.socksLayout = socksLayout;
        this.socksPass = socksPass;
        this.socksUser = socksUser;
        this.spinner = spinner;
        this.ssLayout = ssLayout;
        this.ssPass = ssPass;
        this.svLogcat = svLogcat;
        this.sw = sw;
        this.toolBar = toolBar;
        this.tvIp = tvIp;
        this.tvLogcat = tvLogcat;
        this.tvPort = tvPort;
        this.tvSure = tvSure;
        this.vmessLayout = vmessLayout;
        this.vmessPass = vmessPass;
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, null, false, component);
    }

    public static ActivityLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLogBinding)bind(component, view, R.layout.activity_log);
    }
}
