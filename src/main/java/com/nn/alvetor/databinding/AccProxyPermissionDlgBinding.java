package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_proxy_permission_dlg, shown when VPN consent was refused: retry, cancel or report the
 * problem.
 */
public abstract class AccProxyPermissionDlgBinding extends ViewDataBinding {
    @NonNull
    public final TextView negativeBtn;
    @NonNull
    public final TextView positiveBtn;
    @NonNull
    public final TextView reportProblem;

    protected AccProxyPermissionDlgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView negativeBtn, TextView positiveBtn, TextView reportProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.reportProblem = reportProblem;
    }

    @NonNull
    public static AccProxyPermissionDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccProxyPermissionDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccProxyPermissionDlgBinding>inflateInternal(inflater, R.layout.acc_proxy_permission_dlg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccProxyPermissionDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccProxyPermissionDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccProxyPermissionDlgBinding>inflateInternal(inflater, R.layout.acc_proxy_permission_dlg, null, false, bindingComponent);
    }

    @NonNull
    public static AccProxyPermissionDlgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccProxyPermissionDlgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccProxyPermissionDlgBinding)bind(bindingComponent, view, R.layout.acc_proxy_permission_dlg);
    }
}
