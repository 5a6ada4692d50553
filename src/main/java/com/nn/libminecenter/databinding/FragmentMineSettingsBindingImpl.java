/*
 * Builds the settings screen's binding: it maps the inflated tree into a 24-slot array, gives the
 * entries to the parent's fields and keeps one dirty bit that drives the layout's single
 * expression, the app version text. Construction sets that bit and requests a rebind. When the
 * framework later runs executeBindings, the bit is cleared under the lock and tvAppVersion gets
 * its text from AppUtil.INSTANCE.getVersionNameForBinding(). There are no variables or observed
 * fields, so after the first pass only invalidateAll sets the bit again.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class FragmentMineSettingsBindingImpl extends FragmentMineSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so there are no child bindings to set up.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: they
        // hold the root and tvAppVersion, which carry binding tags instead, and that is why both
        // get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_profile, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.action_common_settings, 4);
        sViewsWithIds.put(R.id.iv_common_settings, 5);
        sViewsWithIds.put(R.id.action_privacy_policy, 6);
        sViewsWithIds.put(R.id.iv_privacy_policy, 7);
        sViewsWithIds.put(R.id.action_help_feedback, 8);
        sViewsWithIds.put(R.id.iv_help_feedback, 9);
        sViewsWithIds.put(R.id.action_contact_customer_service, 10);
        sViewsWithIds.put(R.id.iv_contact_customer_service, 11);
        sViewsWithIds.put(R.id.action_announcement_message, 12);
        sViewsWithIds.put(R.id.iv_announcement_message, 13);
        sViewsWithIds.put(R.id.tv_announcement_message, 14);
        sViewsWithIds.put(R.id.v_announcement_message_hint, 15);
        sViewsWithIds.put(R.id.action_check_for_updates, 16);
        sViewsWithIds.put(R.id.iv_check_for_updates, 17);
        sViewsWithIds.put(R.id.tv_check_for_updates, 18);
        sViewsWithIds.put(R.id.v_check_for_updates_hint, 19);
        sViewsWithIds.put(R.id.iv_check_for_updates_right_arrow, 20);
        sViewsWithIds.put(R.id.action_accelerate_log, 21);
        sViewsWithIds.put(R.id.iv_accelerate_log, 22);
        sViewsWithIds.put(R.id.btn_logout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 24 is the slot count, indices 0 to 23; a new mapped view needs a new index and a larger
     * count, or mapBindings has no room for it.
     */
    public FragmentMineSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices match the id table above, for example action_accelerate_log is put at 21, so
        // bindings[21] becomes actionAccelerateLog; a mismatch here would cast the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed to find these views while mapping; clearing them leaves the view
        // tags free for other uses.
        this.mboundView0.setTag(null);
        this.tvAppVersion.setTag(null);
        // Records this binding on the root view, so a later bind() on the same root returns this
        // instance instead of building another.
        setRootTag(root);
        // Sets the only dirty bit so the first rebind fills in the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because they can be set on one thread while
        // another runs executeBindings.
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

    /**
     * Nothing is stored; the method reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock and the view work runs outside it, so an
        // invalidateAll arriving mid-update sets the bit again and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, including the call from the constructor, so the
        // version text is reread only on those occasions.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, com.nn.common.utils.AppUtil.INSTANCE.getVersionNameForBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
