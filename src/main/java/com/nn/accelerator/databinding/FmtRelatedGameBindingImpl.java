/*
 * Concrete binding for fmt_related_game that maps six slots: the root FrameLayout, two included
 * layouts and three id-bearing views. It tracks one dirty bit for itself and one for each included
 * binding. Invalidation, pending checks, lifecycle owner and execution are all forwarded to both
 * children, so the nested layouts refresh together with this one.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class FmtRelatedGameBindingImpl extends FmtRelatedGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count passed to mapBindings; setIncludes(0, …) says both
        // includes sit directly under the slot-0 root and fill slots 1 and 2 with the listed
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_empty_view", "common_layout_net_error_view"},
            new int[] {1, 2},
            new int[] {R.layout.common_layout_empty_view,
                R.layout.common_layout_net_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 3);
        // This id is taken from the R class of com.nn.t.home and not from this module's R.
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
    }
    /**
     * The root FrameLayout has no id, so it is held only to clear its inflation tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FmtRelatedGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmtRelatedGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observed field ids 0 and 1 for the two included
        // bindings, which onFieldChange routes below.
        super(bindingComponent, root, 2
            , (com.nn.common.databinding.CommonLayoutEmptyViewBinding) bindings[1]
            , (com.nn.common.databinding.CommonLayoutNetErrorViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nn.common.widget.SideBar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two child bits 0x1L and 0x2L, so a full invalidation
                // marks this binding dirty and then invalidates each child on its own.
                mDirtyFlags = 0x4L;
        }
        layoutEmptyView.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own flags are non-zero or if either included
        // binding still has work, checked in that order.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the net-error binding and 1 is the empty-view binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorView((com.nn.common.databinding.CommonLayoutNetErrorViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyView((com.nn.common.databinding.CommonLayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(com.nn.common.databinding.CommonLayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        // Only fieldId 0, the data-binding id for a change to the whole object, sets this child's
        // bit 0x1L; other property ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.nn.common.databinding.CommonLayoutEmptyViewBinding LayoutEmptyView, int fieldId) {
        switch (fieldId) {
            // Same rule for the empty-view binding, which owns bit 0x2L.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock first, then the included bindings run their own pending
        // bindings in a fixed order: empty view, then net error.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyView);
        executeBindingsOn(layoutNetErrorView);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
