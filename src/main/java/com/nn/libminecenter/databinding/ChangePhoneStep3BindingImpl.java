/*
 * Concrete change_phone_step_3 binding that maps views and tracks pending rebinds without binding
 * variables. The public constructor runs mapBindings over an eight-slot array, with the root
 * LinearLayout at 0 and seven ids at 1 through 7. The private constructor then casts the slots
 * into the parent fields, tags the root and calls invalidateAll. A later executeBindings only
 * clears mDirtyFlags, which ends the pending state.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ChangePhoneStep3BindingImpl extends ChangePhoneStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.vf_step3_tv1, 2);
        sViewsWithIds.put(R.id.vf_step3_tv_country_code, 3);
        sViewsWithIds.put(R.id.vf_step3_tv_phone, 4);
        sViewsWithIds.put(R.id.vf_step3_vc, 5);
        sViewsWithIds.put(R.id.vf_step3_vc_btn, 6);
        sViewsWithIds.put(R.id.vf_step3_ok, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePhoneStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vfStep3Ok is the second argument but comes from bindings[7], the slot R.id.vf_step3_ok
        // was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.nn.accelerator.widget.ProgBotton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after mapBindings has run.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 instead of leaving all ones still counts as dirty, since
                // hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations
        // collapse into one rebind.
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
