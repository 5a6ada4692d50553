/*
 * Declares the views of mine_activity_order: an included empty-state binding, a RecyclerView, a
 * SmartRefreshLayout and a Toolbar, along with the bindable int viewState. Instances come from the
 * inflate and bind overloads, which resolve R.layout.mine_activity_order through ViewDataBinding.
 * setViewState is abstract, so a subclass decides how the value reaches the views.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivityOrderBinding extends ViewDataBinding {

    /**
     * This is the binding of the included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final MineEmptyBinding includeEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    /**
     * Holds 0 until setViewState stores a value, and getViewState returns it unchanged.
     */
    @Bindable
    protected int mViewState;

    protected MineActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineEmptyBinding includeEmpty
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srl
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.recycler = recycler;
        this.srl = srl;
        this.toolBar = toolBar;
    }
    public abstract void setViewState(int viewState);
    public int getViewState() {
        return mViewState;
    }

    @NonNull
    public static MineActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<MineActivityOrderBinding>inflateInternal(
                inflater, R.layout.mine_activity_order, root, attachToRoot, component
        );
    }


    @NonNull
    public static MineActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<MineActivityOrderBinding>inflateInternal(
                inflater, R.layout.mine_activity_order, null, false, component
        );
    }

    public static MineActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from mine_activity_order.
        return (MineActivityOrderBinding)bind(component, view, R.layout.mine_activity_order);
    }

}
