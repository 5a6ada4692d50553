/*
 * Looks up the root and nine ID'd views of the mine_dlg_remain_time_more layout in one pass via
 * mapBindings, then casts each slot to the field type the parent expects. It tracks only a dirty
 * flag, because no variables or expressions are bound. invalidateAll marks the binding dirty and
 * asks for a rebind, executeBindings clears the mark, and hasPendingBindings reports whether that
 * clearing is still to come.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class MineDlgRemainTimeMoreBindingImpl extends MineDlgRemainTimeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the field order. close is slot 1, so the parent's close
        // parameter, seventh in line, is given bindings[1].
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.anchor1, 2);
        sViewsWithIds.put(R.id.remain_time, 3);
        sViewsWithIds.put(R.id.anchor2, 4);
        sViewsWithIds.put(R.id.anchor3, 5);
        sViewsWithIds.put(R.id.ltv, 6);
        sViewsWithIds.put(R.id.anchor4, 7);
        sViewsWithIds.put(R.id.auto_time, 8);
        sViewsWithIds.put(R.id.auto_time_tip, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineDlgRemainTimeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineDlgRemainTimeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (com.nn.common.widget.LineTextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the views are mapped and the root tag is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
