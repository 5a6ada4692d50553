/*
 * Declares the typed handle for a one-view area row whose only variable is a bindable area object.
 * The inflate and bind overloads pass this layout's resource id to the library, using the default
 * component when none is given. The concrete subclass implements setAreaBean and the view updates.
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

import com.nn.common.bean.acc.AreaDTOS;
import com.nn.alvetor.R;

public abstract class AccItemGameAreaBinding extends ViewDataBinding {
    @Bindable
    protected AreaDTOS mAreaBean;

    protected AccItemGameAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAreaBean(@Nullable AreaDTOS AreaBean);
    @Nullable
    public AreaDTOS getAreaBean() {
        return mAreaBean;
    }
    @NonNull
    public static AccItemGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, differing only in the parent and the attach flag.
        return ViewDataBinding.<AccItemGameAreaBinding>inflateInternal(inflater, R.layout.acc_item_game_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccItemGameAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameAreaBinding>inflateInternal(inflater, R.layout.acc_item_game_area, null, false, bindingComponent);
    }
    @NonNull
    public static AccItemGameAreaBinding bind(@NonNull View view) {
        // Binds a row view already inflated from the area layout and returns it typed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemGameAreaBinding)bind(bindingComponent, view, R.layout.acc_item_game_area);
    }
}
