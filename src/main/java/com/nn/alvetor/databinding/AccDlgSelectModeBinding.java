package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * Base for acc_dlg_select_mode: three mode rows (4G, efficient, e-sports), each with an icon on a
 * background, a title, a subtitle and a check mark.
 */
public abstract class AccDlgSelectModeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl4g;
    @NonNull
    public final ConstraintLayout clEfficient;
    @NonNull
    public final ConstraintLayout clEsports;
    @NonNull
    public final ImageView modeCheck4g;
    @NonNull
    public final ImageView modeCheckEfficient;
    @NonNull
    public final ImageView modeCheckEsports;
    @NonNull
    public final TextView modeEfficientHint;
    @NonNull
    public final TextView modeEsportsHint;
    @NonNull
    public final TextView modeHotEfficient;
    @NonNull
    public final ImageView modeIcon4g;
    @NonNull
    public final ImageView modeIcon4gBg;
    @NonNull
    public final ImageView modeIconEfficient;
    @NonNull
    public final ImageView modeIconEfficientBg;
    @NonNull
    public final ImageView modeIconEsports;
    @NonNull
    public final ImageView modeIconEsportsBg;
    @NonNull
    public final TextView modeSub4g;
    @NonNull
    public final TextView modeSubEfficient;
    @NonNull
    public final TextView modeSubEsports;
    @NonNull
    public final TextView modeTitle4g;
    @NonNull
    public final TextView modeTitleEfficient;
    @NonNull
    public final TextView modeTitleEsports;

    protected AccDlgSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl4g, ConstraintLayout clEfficient, ConstraintLayout clEsports, ImageView modeCheck4g, ImageView modeCheckEfficient, ImageView modeCheckEsports, TextView modeEfficientHint, TextView modeEsportsHint, TextView modeHotEfficient, ImageView modeIcon4g, ImageView modeIcon4gBg, ImageView modeIconEfficient, ImageView modeIconEfficientBg, ImageView modeIconEsports, ImageView modeIconEsportsBg, TextView modeSub4g, TextView modeSubEfficient, TextView modeSubEsports, TextView modeTitle4g, TextView modeTitleEfficient, TextView modeTitleEsports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl4g = cl4g;
        this.clEfficient = clEfficient;
        this.clEsports = clEsports;
        this.modeCheck4g = modeCheck4g;
        this.modeCheckEfficient = modeCheckEfficient;
        this.modeCheckEsports = modeCheckEsports;
        this.modeEfficientHint = modeEfficientHint;
        this.modeEsportsHint = modeEsportsHint;
        this.modeHotEfficient = modeHotEfficient;
        this.modeIcon4g = modeIcon4g;
        this.modeIcon4gBg = modeIcon4gBg;
        this.modeIconEfficient = modeIconEfficient;
        this.modeIconEfficientBg = modeIconEfficientBg;
        this.modeIconEsports = modeIconEsports;
        this.modeIconEsportsBg = modeIconEsportsBg;
        this.modeSub4g = modeSub4g;
        this.modeSubEfficient = modeSubEfficient;
        this.modeSubEsports = modeSubEsports;
        this.modeTitle4g = modeTitle4g;
        this.modeTitleEfficient = modeTitleEfficient;
        this.modeTitleEsports = modeTitleEsports;
    }

    @NonNull
    public static AccDlgSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDlgSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDlgSelectModeBinding>inflateInternal(inflater, R.layout.acc_dlg_select_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccDlgSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDlgSelectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccDlgSelectModeBinding>inflateInternal(inflater, R.layout.acc_dlg_select_mode, null, false, bindingComponent);
    }

    @NonNull
    public static AccDlgSelectModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccDlgSelectModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccDlgSelectModeBinding)bind(bindingComponent, view, R.layout.acc_dlg_select_mode);
    }
}
