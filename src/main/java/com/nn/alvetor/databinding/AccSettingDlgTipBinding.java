package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_setting_dlg_tip, the anti-disconnect settings tip with a do-not-remind check box.
 */
public abstract class AccSettingDlgTipBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRemain;
    @NonNull
    public final TextView negativeBtn;
    @NonNull
    public final TextView positiveBtn;

    protected AccSettingDlgTipBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbRemain, TextView negativeBtn, TextView positiveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRemain = cbRemain;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @NonNull
    public static AccSettingDlgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccSettingDlgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccSettingDlgTipBinding>inflateInternal(inflater, R.layout.acc_setting_dlg_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccSettingDlgTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccSettingDlgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccSettingDlgTipBinding>inflateInternal(inflater, R.layout.acc_setting_dlg_tip, null, false, bindingComponent);
    }

    @NonNull
    public static AccSettingDlgTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccSettingDlgTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccSettingDlgTipBinding)bind(bindingComponent, view, R.layout.acc_setting_dlg_tip);
    }
}
