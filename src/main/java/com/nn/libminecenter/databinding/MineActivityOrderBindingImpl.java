/*
 * Drives the order screen from one int, viewState. setViewState stores the value, raises dirty
 * flag 0x2 and requests a rebind. executeBindings then passes the value to the included
 * empty-state binding and shows the refresh layout only when the value is 0. The included binding
 * is invalidated, checked for pending work, given the lifecycle owner and bound alongside this
 * one, and its whole-object changes arrive in local field 0.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class MineActivityOrderBindingImpl extends MineActivityOrderBinding {

    /**
     * Six binding slots. The view at slot 1 holds one include, mine_empty, whose binding is placed
     * in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"mine_empty"}
                , new int[]{3}
                , new int[]{R.layout.mine_empty});
    }

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The Toolbar and RecyclerView are found by id at slots 4 and 5. Slot 2, the refresh
        // layout, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MineActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding at local field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (MineEmptyBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srl.setTag(null);
        // Marks the include as contained by this binding.
        setContainedBinding(includeEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind. It falls inside the 0x6 mask that executeBindings
            // checks, so the visibility logic runs on the first pass.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // Unboxes to int. A null value throws NullPointerException, and a non-Integer value
            // throws ClassCastException.
            setViewState((int) variable);
        } else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(int ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Marks viewState dirty even when the value is unchanged, so every call leads to a
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include shares this binding's lifecycle.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeEmpty((MineEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeEmpty(MineEmptyBinding IncludeEmpty, int fieldId) {
        // Only a whole-object change of the include raises flag 0x1. Other field ids are ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateInt1 = 0;
        boolean viewStateJavaLangObjectNull1 = false;
        int viewStateInt2 = 0;


        // Read on every pass, but the value is used only when the 0x6 mask is set.
        viewStateInt1 = getViewState();

        // Runs when viewState changed (0x2) or after invalidateAll (0x4). A change in the include
        // alone (0x1) leaves visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {



            viewStateJavaLangObjectNull1 = (viewStateInt1) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewStateJavaLangObjectNull1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // For example, viewState 0 gives 0 (View.VISIBLE) for the refresh layout, while
            // viewState 3 gives 8 (View.GONE).
            if (viewStateJavaLangObjectNull1) {
                viewStateInt2 = 0;
            } else {
                viewStateInt2 = 8;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives the same raw value and handles its own display of it.
            this.includeEmpty.setViewState(viewStateInt1);
            this.srl.setVisibility(viewStateInt2);
        }
        // Runs the include's pending pass after it has been given the new state.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
        flag 3 (0x8L): viewState == 0 ? VISIBLE : GONE
        flag 4 (0x10L): viewState == 0 ? VISIBLE : GONE
    flag mapping end*/
}
