/*
 * Binds the four id-bearing views of change_phone_step_2 plus its root LinearLayout, and tracks a
 * single dirty flag. mapBindings places the views into a five-slot array using the indices in
 * sViewsWithIds, and the private constructor casts them into the parent fields. invalidateAll then
 * marks the binding dirty and requests a rebind, which executeBindings answers by clearing the
 * flag.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ChangePhoneStep2BindingImpl extends ChangePhoneStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vf_step1_cl_vc, 1);
        sViewsWithIds.put(R.id.vf_step2_phone, 2);
        sViewsWithIds.put(R.id.vf_step1_vc_btn, 3);
        sViewsWithIds.put(R.id.vf_step2_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 for the root and slots 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePhoneStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: vfStep2Phone, the last parameter, is
        // bindings[2], and vfStep1VcBtn is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.nn.accelerator.widget.ProgBotton) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true until the first requested rebind runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever reports a need to rebind.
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
