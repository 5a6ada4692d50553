/*
 * Maps the wait layout's views into slots and shows or hides the whole root according to the view
 * state. setViewState and invalidateAll set bits in a shared dirty mask under the object's lock
 * and then request a rebind. executeBindings takes and clears that mask in one locked step. It
 * applies visibility only when one of the two low bits is set.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.BR;
import com.nn.common.R;

public class CommonWaitBindingImpl extends CommonWaitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; these entries put the progress bar at slot 1 and
        // the text at slot 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.pb_waiting, 1);
        sViewsWithIds.put(R.id.tv_waiting, 2);
    }

    /**
     * Bit 0x1 marks a view-state change and 0x2 a full invalidation; the initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public CommonWaitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sees bit 0x2 while mViewState is still 0, so the root starts GONE until a
        // state of 1 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setViewState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(int ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of viewState hear about the change before the views are rebound.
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
            // Copying and clearing in one locked block means a state set during the pass marks the
            // mask again and is kept for a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewState = mViewState;
        int viewStateViewStateLoadingViewGone = 0;
        boolean viewStateViewStateLoading = false;

        // Example: viewState 1 yields VISIBLE, while 0 or any other value yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    // state 1 is the loading state
                    viewStateViewStateLoading = (viewState) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewStateViewStateLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // visible only while loading
                viewStateViewStateLoadingViewGone = ((viewStateViewStateLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the root, so the progress bar and text are hidden along with
            // it.
            this.mboundView0.setVisibility(viewStateViewStateLoadingViewGone);
        }
    }
}
