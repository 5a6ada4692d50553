/*
 * Declares the typed handle for a one-view tag row whose only variable is a bindable label object.
 * Every inflate and bind overload hands this layout's resource id to the library and falls back to
 * the default component. The concrete subclass implements setLabelBean and the text update.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.acc.LabelDTOS;
import com.nn.alvetor.R;

public abstract class AccItemGameLabelBinding extends ViewDataBinding {
    @Bindable
    protected LabelDTOS mLabelBean;

    protected AccItemGameLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLabelBean(@Nullable LabelDTOS LabelBean);
    @Nullable
    public LabelDTOS getLabelBean() {
        return mLabelBean;
    }
    @NonNull
    public static AccItemGameLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is given with attachToRoot false, the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameLabelBinding>inflateInternal(inflater, R.layout.acc_item_game_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccItemGameLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to place the row.
        return ViewDataBinding.<AccItemGameLabelBinding>inflateInternal(inflater, R.layout.acc_item_game_label, null, false, bindingComponent);
    }
    @NonNull
    public static AccItemGameLabelBinding bind(@NonNull View view) {
        // Binds a row view already inflated from the tag layout and returns it typed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemGameLabelBinding)bind(bindingComponent, view, R.layout.acc_item_game_label);
    }
}
