/*
 * Declares the binding for the wait layout: the progress bar, its caption view and a bindable int
 * view state that the concrete class turns into the layout's visibility. Static inflate and bind
 * overloads route through ViewDataBinding, using the default component when none is given. Callers
 * change what the layout shows through setViewState.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class CommonWaitBinding extends ViewDataBinding {

    public final ProgressBar pbWaiting;
    public final TextView tvWaiting;

    /**
     * Holds 0 until setViewState runs; it is bindable so observers can listen for its BR id
     * through notifyPropertyChanged.
     */
    @Bindable
    protected int mViewState;

    protected CommonWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbWaiting, TextView tvWaiting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbWaiting = pbWaiting;
        this.tvWaiting = tvWaiting;
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewState(int mViewState);

    /**
     * Returns the last stored state without touching the binding's pending work.
     */
    public int getViewState() {
        return mViewState;
    }

    public static CommonWaitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWaitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding
                .<CommonWaitBinding>inflateInternal(inflater,
                        R.layout.common_wait, root, attachToRoot, bindingComponent);
    }

    public static CommonWaitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWaitBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return ViewDataBinding
                .<CommonWaitBinding>inflateInternal(inflater,
                        R.layout.common_wait, null, false,
                        bindingComponent);
    }

    public static CommonWaitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWaitBinding bind(View view, Object bindingComponent) {
        // Wraps an existing common_wait view instead of inflating one.
        return (CommonWaitBinding) bind(bindingComponent, view, R.layout.common_wait);
    }
}
