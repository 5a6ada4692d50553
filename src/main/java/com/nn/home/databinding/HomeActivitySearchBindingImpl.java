/*
 * Drives the search screen from one integer view state shared by the results list and the
 * common_empty and common_wait includes. The constructor maps eight slots, registers both includes
 * as local fields 0 and 1, clears the tags and invalidates. setViewState marks bit 0x4 and
 * requests a rebind. executeBindings takes and clears the flags, passes the view state to both
 * includes and shows the list only for state 0. Each include keeps its own flags, so invalidation,
 * the lifecycle owner and execution are forwarded to both, empty first and then wait.
 */
package com.nn.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.home.BR;
import com.nn.home.R;

public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit inside slot 1, the FrameLayout, and are mapped into slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty", "common_wait"},
            new int[] {3, 4},
            new int[] {com.nn.common.R.layout.common_empty, com.nn.common.R.layout.common_wait});
        // The search row, the edit text and the cancel text carry no expressions, so they are
        // found by id in slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public HomeActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the empty include with id 0 and the wait include with id 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nn.base.widget.ClearEditText) bindings[6]
            , (com.nn.common.databinding.CommonEmptyBinding) bindings[3]
            , (com.nn.common.databinding.CommonWaitBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.includeWait);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is in the mask 0xc = 0x8|0x4, so a full
                // invalidation pushes the current view state.
                mDirtyFlags = 0x8L;
        }
        includeEmpty.invalidateAll();
        includeWait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it has any bit set of its own or if either include has pending
        // work; the includes are checked only after the binding's own flags.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeWait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // Unboxes an Integer, so a null or any other type throws.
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
            // The view state uses bit 0x4 because 0x1 and 0x2 belong to the two includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includeWait.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returns true only when an include reports a whole-binding change; other field ids
            // leave the flags as they are.
            case 0 :
                return onChangeIncludeEmpty((com.nn.common.databinding.CommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeWait((com.nn.common.databinding.CommonWaitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.nn.common.databinding.CommonEmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWait(com.nn.common.databinding.CommonWaitBinding IncludeWait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 feeds no mask below. It keeps the binding pending until the next pass
                    // executes the includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewState = mViewState;
        boolean viewStateInt0 = false;

        // Example: viewState 0 sets viewStateInt0, the list gets 0 (VISIBLE) and both includes
        // receive 0; viewState 1 gives the list 8 (GONE). The 0x10 and 0x20 bits exist only in the
        // local copy.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewState == 0
            viewStateInt0 = (viewState) == (0);



                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewStateInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.includeEmpty.setViewState(viewState);
            this.includeWait.setViewState(viewState);
            this.searchRecycler.setVisibility(((viewStateInt0) ? (0) : (8)));
        }
        // Both includes run their own pending bindings on every pass, the empty include first.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeWait);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): includeWait
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
        flag 4 (0x10L): viewState == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewState == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
