/*
 * Builds the trans order list binding, which owns child bindings for the included empty-view and
 * net-error layouts and forwards invalidation, pending-work checks, lifecycle owner and rebinding
 * to them. Construction maps six slots, registers the two children through setContainedBinding,
 * sets its own dirty bit and requests a rebind. With no expressions of its own, executeBindings
 * clears the flags and lets each child run its pending bindings. Bit 0x1 marks a whole-object
 * change in the net-error child, 0x2 one in the empty child, and 0x4 a call to invalidateAll.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class FragmentOrderListTransBindingImpl extends FragmentOrderListTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count. The includes live inside slot 1, the FrameLayout, and
        // their bindings fill slots 2 and 3, with names and layout ids listed in the same order as
        // those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_empty_view", "common_layout_net_error_view"},
            new int[] {2, 3},
            new int[] {com.nn.common.R.layout.common_layout_empty_view,
                com.nn.common.R.layout.common_layout_net_error_view});
        // Ids resolve the refresh container to slot 4 and the list to slot 5; slots 0 and 1 come
        // from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentOrderListTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, FrameLayout, the two child bindings, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the child bindings: field 0 is the net-error view and field 1
        // the empty view, as onFieldChange routes them.
        super(bindingComponent, root, 2
            , (com.nn.common.databinding.CommonLayoutEmptyViewBinding) bindings[2]
            , (com.nn.common.databinding.CommonLayoutNetErrorViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers each child with this binding so a rebind the child asks for is routed through
        // this one.
        setContainedBinding(this.layoutEmptyView);
        setContainedBinding(this.layoutNetErrorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout's mapping tag is cleared once it has been found; it takes no expression
        // value.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children are invalidated first so that the one rebind pass requested next also
                // refreshes them.
                mDirtyFlags = 0x4L;
        }
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either the own flags or either child counts, checked in that order and
        // stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        if (layoutNetErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so anything lifecycle-aware inside them follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((com.nn.common.databinding.CommonLayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((com.nn.common.databinding.CommonLayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(com.nn.common.databinding.CommonLayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only BR._all, a change to the whole child, sets a bit; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.nn.common.databinding.CommonLayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the work this binding does for itself, since none of its own
        // views read an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings as part of this binding's pass.
        executeBindingsOn(layoutEmptyView);
        executeBindingsOn(layoutNetErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetErrorView
        flag 1 (0x2L): layoutEmptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
