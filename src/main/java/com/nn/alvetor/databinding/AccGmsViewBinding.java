/*
 * Declares the typed handle for a panel with an all-action label, an all-state label and a list
 * view, plus one nullable Boolean saying whether a task is running. Every static inflate and bind
 * method ends in the library's inflateInternal or bind with this layout's resource id. When no
 * component is passed, they use the default one. The concrete subclass supplies setHasTaskRunning
 * and turns the flag into view updates.
 */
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

public abstract class AccGmsViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView allAction;
    @NonNull
    public final TextView allState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gmsRecyclerView;
    @Bindable
    protected Boolean mHasTaskRunning;

    protected AccGmsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allAction,
        TextView allState, androidx.recyclerview.widget.RecyclerView gmsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAction = allAction;
        this.allState = allState;
        this.gmsRecyclerView = gmsRecyclerView;
    }
    public abstract void setHasTaskRunning(@Nullable Boolean HasTaskRunning);
    @Nullable
    public Boolean getHasTaskRunning() {
        return mHasTaskRunning;
    }
    @NonNull
    public static AccGmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccGmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccGmsViewBinding>inflateInternal(inflater, R.layout.acc_gms_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccGmsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccGmsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccGmsViewBinding>inflateInternal(inflater, R.layout.acc_gms_view, null, false, bindingComponent);
    }
    @NonNull
    public static AccGmsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccGmsViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccGmsViewBinding)bind(bindingComponent, view, R.layout.acc_gms_view);
    }
}
