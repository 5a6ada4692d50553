/*
 * Binds the viewState int of the mine_empty layout to the visibility of its root: VISIBLE when
 * viewState is 2, GONE otherwise. setViewState, also reached through setVariable, stores the value
 * and marks dirty bit 0x1, while invalidateAll marks bit 0x2; both request a rebind.
 * executeBindings then takes and clears the flags under the lock and applies the visibility when
 * either bit is set.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class MineEmptyBindingImpl extends MineEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation. With mViewState still 0 right after
                // construction, the first executeBindings hides the root.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable must be a non-null Integer: the unboxing cast throws NullPointerException on
        // null and ClassCastException on other types. Any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(int ViewState) {
        // The field is written before the dirty bit is set under the lock, so an executeBindings
        // that later takes the lock and sees bit 0x1 also reads the new value.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about viewState first. requestRebind then schedules executeBindings
        // instead of running it now, and a rebind already pending absorbs further calls.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change arriving while the views are being
            // updated sets a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewState = mViewState;
        boolean viewStateIsVisible = false;
        int viewStateIsVisibleViewVISIBLEViewGONE = 0;

        // Example: setViewState(2) leaves dirtyFlags at 0x1, the 0x3 mask matches, and the root
        // becomes VISIBLE; setViewState(5) takes the same path and yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the root is only shown for view state 2
            viewStateIsVisible = (viewState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            viewStateIsVisibleViewVISIBLEViewGONE = ((viewStateIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(viewStateIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
