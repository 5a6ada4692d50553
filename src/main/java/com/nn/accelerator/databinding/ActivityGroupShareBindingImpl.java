/*
 * Finds the views of the share screen once and hands the named ones to its parent. The layout
 * binds no data, so the dirty flag only schedules an empty pass. Invalidating sets bit 0, and
 * executeBindings just clears it.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

    public class ActivityGroupShareBindingImpl extends ActivityGroupShareBinding {
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Slots 1 to 4 must match the casts in the private constructor, and slot 0 is the root
            // LinearLayout.
            sViewsWithIds.put(R.id.tool_bar, 1);
            sViewsWithIds.put(R.id.ll_search, 2);
            sViewsWithIds.put(R.id.et_search, 3);
            // The recycler_view id is taken from another module's R class.
            sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 4);
        }

        // views
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout mboundView0;

        public ActivityGroupShareBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // Five slots: the root plus the four views mapped above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivityGroupShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (ClearEditText) bindings[3]
                    , (android.widget.LinearLayout) bindings[2]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                    , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
            // The root's tag is cleared after lookup, and setRootTag ties this binding to it.
            // invalidateAll then schedules the first, empty, pass.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites the all-ones start value with bit 0, so hasPendingBindings stays
                    // true until the next executeBindings.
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
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // This layout has no variables, so nothing is stored and true is returned for every
            // id.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // There is nothing to push to views, so clearing the flag is what ends the pending
            // state.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
