/*
 * Concrete binding for change_phone_step_1 whose only work is view lookup and dirty tracking.
 * mapBindings fills a nine-slot array, with the root LinearLayout at slot 0 and the eight ids at
 * the slots listed in sViewsWithIds. The private constructor then casts those slots into the
 * parent fields. The constructor ends with invalidateAll, which sets mDirtyFlags to 1 and requests
 * a rebind; executeBindings then only zeroes the flag because there is nothing to bind.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ChangePhoneStep1BindingImpl extends ChangePhoneStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.vf_step1_tv1, 2);
        sViewsWithIds.put(R.id.vf_step1_tv_country_code, 3);
        sViewsWithIds.put(R.id.vf_step1_tv_phone, 4);
        sViewsWithIds.put(R.id.vf_step1_cl_vc, 5);
        sViewsWithIds.put(R.id.vf_step1_vc, 6);
        sViewsWithIds.put(R.id.vf_step1_vc_btn, 7);
        sViewsWithIds.put(R.id.vf_step1_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus indices 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePhoneStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vfStep1ClVc is read from bindings[5], because R.id.vf_step1_cl_vc was mapped to 5, even
        // though it is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nn.accelerator.widget.ProgBotton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has run.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // change made on another thread is seen.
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
