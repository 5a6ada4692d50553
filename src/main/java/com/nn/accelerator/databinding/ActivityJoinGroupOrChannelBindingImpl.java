/*
 * Looks up the join screen's eight views once and hands the seven named ones to its parent. The
 * layout has no data expressions, so binding passes only clear a flag. The constructor maps views
 * by id, clears the root tag, registers itself on the root and calls invalidateAll. invalidateAll
 * sets bit 0 and requests a rebind, and executeBindings then resets the bit.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

    public class ActivityJoinGroupOrChannelBindingImpl extends ActivityJoinGroupOrChannelBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Slots 1 to 7 are cast by index in the private constructor, so both places must
            // change together.
            sViewsWithIds.put(R.id.tool_bar, 1);
            sViewsWithIds.put(R.id.ll_search, 2);
            sViewsWithIds.put(R.id.et_search, 3);
            sViewsWithIds.put(R.id.ll_result_filter, 4);
            sViewsWithIds.put(R.id.iv_result_filter, 5);
            sViewsWithIds.put(R.id.tv_result_filter, 6);
            sViewsWithIds.put(R.id.rv_join_group_or_channel, 7);
        }

        // views
        @androidx.annotation.NonNull
        private final LinearLayout mboundView0;

        public ActivityJoinGroupOrChannelBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // Eight slots: the root at 0 plus the seven ids above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private ActivityJoinGroupOrChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The arguments follow the parent's parameter order, not slot order; for example, the
            // edit text from slot 3 comes first.
            super(bindingComponent, root, 0
                    , (ClearEditText) bindings[3]
                    , (ImageView) bindings[5]
                    , (LinearLayout) bindings[4]
                    , (LinearLayout) bindings[2]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                    , (androidx.appcompat.widget.Toolbar) bindings[1]
                    , (TextView) bindings[6]
            );
            this.mboundView0 = (LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            // Clears the root's tag, links this binding to the root and schedules the first pass.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones start value with bit 0 only.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction until the first executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // There are no variables, so the value is ignored and true is returned for any id.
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
                // Nothing in the views needs updating, so resetting the flag ends the pending
                // state.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
