/*
 * Implements the download-manager binding, which has no variables of its own; its only bound
 * content is the included empty-view layout. The constructor fills 8 slots, links the included
 * binding as contained and schedules a first bind. Invalidating, checking for pending work,
 * setting the lifecycle owner and binding each pass through to the included binding. A full change
 * reported by that binding sets dirty bit 0x1 here.
 */
package com.nn.alvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.alvetor.BR;

public class AccActivityDownloadManagerBindingImpl extends AccActivityDownloadManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) matches the 8 slots that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, the RelativeLayout, and its binding is
        // stored at slot 2. The name, slot and layout arrays must stay in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_empty_view_no_action"},
            new int[] {2},
            new int[] {com.nn.common.R.layout.common_layout_empty_view_no_action});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids in sViewsWithIds take slots 3 to 7; slots 0 to 2 are the root, the
        // RelativeLayout and the included binding.
        sViewsWithIds.put(com.nn.alvetor.R.id.tool_bar, 3);
        sViewsWithIds.put(com.nn.alvetor.R.id.dm_tv_right, 4);
        sViewsWithIds.put(com.nn.alvetor.R.id.act_dm_del_box, 5);
        sViewsWithIds.put(com.nn.alvetor.R.id.act_dm_del_btn, 6);
        sViewsWithIds.put(com.nn.alvetor.R.id.dm_recycler_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public AccActivityDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccActivityDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.nn.common.databinding.CommonLayoutEmptyViewNoActionBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Links emptyLayout to this binding so that its rebinds are driven through this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the included binding is invalidated as well, so
                // both sides rebind.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even when it exists only in the included layout.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.nn.common.databinding.CommonLayoutEmptyViewNoActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.nn.common.databinding.CommonLayoutEmptyViewNoActionBinding EmptyLayout, int fieldId) {
        // Only a full change of the included binding (BR._all) marks this binding dirty; other
        // field ids are ignored and return false.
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
        synchronized(this) {
            // The bits are cleared without being read because every path leads to the same work:
            // executeBindingsOn runs any bindings still pending in emptyLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
