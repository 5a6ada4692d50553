/*
 * Keeps the elect-game screen's list and home_empty include in step with one integer view state.
 * The constructor maps five slots, clears the binding tags and invalidates. setViewState stores
 * the value, marks bit 0x2 under the lock and requests a rebind. executeBindings takes and clears
 * the flags, pushes the view state into the include and makes the list visible only for state 0.
 * The include is invalidated, given the lifecycle owner and executed with each pass.
 */
package com.nn.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.home.BR;
import com.nn.home.R;

public class HomeActivityElectGameBindingImpl extends HomeActivityElectGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_empty"},
            new int[] {2},
            new int[] {com.nn.home.R.layout.home_empty});
        // The toolbar and the title carry no expressions, so both are found by id, in slots 3 and
        // 4; this binding never writes to tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityElectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityElectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 0 root, 1 listRecycler, 2 include, 3 toolbar, 4 tvTitle. There is one
        // local field, the include, with id 0.
        super(bindingComponent, root, 1
            , (com.nn.home.databinding.HomeEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeEmpty);
        this.listRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The only mask, 0x6 = 0x4|0x2, contains it, so a
                // full invalidation pushes the current view state.
                mDirtyFlags = 0x4L;
        }
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // Unboxes an Integer, so a null or any other type throws here.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.nn.home.databinding.HomeEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.nn.home.databinding.HomeEmptyBinding IncludeEmpty, int fieldId) {
        // Bit 0x1 is set only when the include reports a whole-binding change, and no mask reads
        // it; it keeps the binding pending until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewState = mViewState;
        boolean viewStateInt0 = false;

        // Example: viewState 0 gives viewStateInt0 true and visibility 0 (VISIBLE); viewState 2
        // gives 8 (GONE). The bits 0x8 and 0x10 are set only in the local copy.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewState == 0
            viewStateInt0 = (viewState) == (0);



                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewStateInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.includeEmpty.setViewState(viewState);
            this.listRecycler.setVisibility(((viewStateInt0) ? (0) : (8)));
        }
        // The include's pending bindings run on every pass, whether or not 0x6 was set.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
        flag 3 (0x8L): viewState == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewState == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
