/*
 * Concrete binding for the bottom navigation layout. A static table maps view ids to slots, and
 * mapBindings fills a ten-slot array from the view tree. The constructor passes that array to the
 * parent's typed fields. The layout has no variables or observable fields, so the object only
 * tracks a dirty flag. The flag starts as all ones and is set to 1 by invalidateAll in the
 * constructor; executeBindings clears it without touching any view.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ViewLottieBottomNavigationBindingImpl extends ViewLottieBottomNavigationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to its index in the bindings array; for example, R.id.accelerate maps to 5,
        // and slot 5 is passed as accelerate. Slots 0 to 2 are absent here, and slot 0 is the root
        // views[0], which becomes tHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.accelerate, 5);
        sViewsWithIds.put(R.id.tv_accelerate, 6);
        sViewsWithIds.put(R.id.my, 7);
        sViewsWithIds.put(R.id.tv_my, 8);
        sViewsWithIds.put(R.id.v_red_hint, 9);
    }

    public ViewLottieBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 10 must cover the highest slot used, which is 9 for v_red_hint.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    private ViewLottieBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.nn.accelerator.widget.CustomLottie) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the three containers so they carry no layout value after binding.
        // setRootTag then marks the root views as owned by this binding.
        this.tAccelerate.setTag(null);
        this.tHome.setTag(null);
        this.tMy.setTag(null);
        setRootTag(views);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, because the layout has nothing finer-grained to mark dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so this returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into views; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
