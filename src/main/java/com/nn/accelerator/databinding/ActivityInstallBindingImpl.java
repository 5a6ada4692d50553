/*
 * Looks up the install screen's views once and passes them to the parent. No data is bound, so the
 * dirty bit only drives an empty pass. Construction maps the views, clears the root's tag,
 * registers the binding on the root and calls invalidateAll.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import com.nn.accelerator.R;

    public class ActivityInstallBindingImpl extends ActivityInstallBinding {
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Each of slots 1 to 4 must match an index cast in the private constructor, and slot 0
            // is the root.
            sViewsWithIds.put(R.id.tool_bar, 1);
            sViewsWithIds.put(R.id.install_progress_bar, 2);
            sViewsWithIds.put(R.id.install_state_img, 3);
            sViewsWithIds.put(R.id.install_state, 4);
        }

        // views
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout mboundView0;

        public ActivityInstallBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // The array size of 5 covers the root plus the four mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivityInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The parent expects the progress bar, state text, state image and toolbar in that
            // order, which reads the slots as 2, 4, 3, 1.
            super(bindingComponent, root, 0
                    , (android.widget.ProgressBar) bindings[2]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.ImageView) bindings[3]
                    , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0 is the only flag, and setting it keeps hasPendingBindings true until
                    // executeBindings runs.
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
            // The layout declares no variables, so the id and value are ignored and true is
            // returned.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, since the local field count is 0.
            return false;
        }

        @Override
        protected void executeBindings() {
            // Clearing the flag under the lock is the whole pass.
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
