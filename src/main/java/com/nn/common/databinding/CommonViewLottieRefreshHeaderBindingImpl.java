/*
 * Implements the refresh-header binding, which declares no variables, so its binding pass only
 * clears the dirty state.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CommonViewLottieRefreshHeaderBindingImpl extends CommonViewLottieRefreshHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CommonViewLottieRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings is asked for a single bound view, which the private constructor reads from
        // index 0 as the Lottie view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private CommonViewLottieRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LottieAnimationView) bindings[0]
            );
        // Drops the tag the view was inflated with before setRootTag tags the roots with this
        // binding.
        this.loadingLottie.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules an executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views; resetting the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
