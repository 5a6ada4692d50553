/*
 * Finds the views of activity_welcome_user once and tracks whether a rebind is pending, without
 * binding any variables. The public constructor has mapBindings walk the tree and store each view
 * at the slot that sViewsWithIds gives its id. The private constructor then casts those slots into
 * the parent's fields. invalidateAll sets a dirty flag and requests a rebind, and executeBindings
 * only clears the flag, so hasPendingBindings is true from construction until that first rebind
 * runs.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityWelcomeUserBindingImpl extends ActivityWelcomeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root ScrollView, so the twelve ids take slots 1 through 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_view, 1);
        sViewsWithIds.put(R.id.civ, 2);
        sViewsWithIds.put(R.id.tv_nickname_key, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.et_nickname_value, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.tv_selector_sex, 7);
        sViewsWithIds.put(R.id.tv_selector_sex_det, 8);
        sViewsWithIds.put(R.id.sex_female, 9);
        sViewsWithIds.put(R.id.space3, 10);
        sViewsWithIds.put(R.id.sex_man, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWelcomeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 13 is the root slot plus twelve mapped ids, which is what lets slot 12 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: next comes from
        // bindings[12] because R.id.next was mapped to 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.nn.accelerator.widget.CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.nn.accelerator.widget.ProgBotton) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 1; any nonzero value
                // counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
