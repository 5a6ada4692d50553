/*
 * Concrete binding for the tasks layout, which has no variables or expressions. It maps the four
 * views into fields, and its binding pass only clears the dirty bits, so it never writes any view.
 * Its one dirty bit, 0x1, is set by invalidateAll and is used only to report pending work.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMineFirstPageTasksBindingImpl extends LayoutMineFirstPageTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Label, image and button are located by id into slots 1, 2 and 3; only the root, in slot
        // 0, is located by its tag.
        sViewsWithIds.put(com.nn.libminecenter.R.id.tv_label_tasks, 1);
        sViewsWithIds.put(com.nn.libminecenter.R.id.iv_tasks, 2);
        sViewsWithIds.put(com.nn.libminecenter.R.id.btn_tasks, 3);
    }

    // we use the dirty flag to form an OR on data invalidation to immediately schedule a rebind
    private long mDirtyFlags = -1L;

    public LayoutMineFirstPageTasksBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 root, which becomes taskViewRoot, 1 label, 2 image, 3 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMineFirstPageTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.taskViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only dirty bit; it exists so hasPendingBindings
                // reports true until the first pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the bits, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
