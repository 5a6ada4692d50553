/*
 * Concrete binding for the second remain-time layout. It maps the six views, keeps the user in
 * mPcUser, and on each pass sets the toggle button text and the status text from two StringUtils
 * helpers. setPcUser sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears them
 * under the lock and rewrites both texts when either bit is set. The refresh image, the label and
 * the remain-time text are located by id only and are never written here.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.PCUserInfo;
import com.nn.libminecenter.BR;

public class LayoutMineFirstPageRemainTime2BindingImpl extends LayoutMineFirstPageRemainTime2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id: label into slot 3, refresh image
        // into slot 4, remain time into slot 5. The root, status text and button take slots 0, 1
        // and 2 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nn.libminecenter.R.id.tv_label_remain_time, 3);
        sViewsWithIds.put(com.nn.libminecenter.R.id.iv_refresh_time, 4);
        sViewsWithIds.put(com.nn.libminecenter.R.id.tv_remain_time, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // we use the dirty flag to form an OR on data invalidation to immediately schedule a rebind
    private long mDirtyFlags = -1L;

    public LayoutMineFirstPageRemainTime2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 root, 1 status text, 2 toggle button, 3 label, 4 refresh image, 5
        // remain-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMineFirstPageRemainTime2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Only the views located by binding tag (button, root and status text) have their tags
        // cleared; the id-mapped views keep theirs.
        this.btnToggleRemainTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemainTimeStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough because executeBindings tests the 0x3 mask, so any dirty
            // state leads to the same full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.pcUser; any other id returns false. A value that is not a PCUserInfo
        // fails at the cast.
        if (BR.pcUser == variableId) {
            setPcUser((PCUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPcUser(@Nullable PCUserInfo PcUser) {
        this.mPcUser = PcUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's pcUser property, then schedules executeBindings.
        notifyPropertyChanged(BR.pcUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock keeps a concurrent setPcUser
            // from being lost: it sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.PCUserInfo pcUser = mPcUser;
        java.lang.String btnToggleRemainTimeTextPcUserAAA = null;
        java.lang.String tvRemainTimeStatusTextPcUser = null;

        // pcUser goes to both helpers as it is, null included, with no check here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read StringUtils.INSTANCE.getPCTimeBtnText(pcUser)
                btnToggleRemainTimeTextPcUserAAA = com.nn.libminecenter.utils.StringUtils.INSTANCE.getPCTimeBtnText(pcUser);
                // read StringUtils.INSTANCE.getPCTimeStateText(pcUser)
                tvRemainTimeStatusTextPcUser = com.nn.libminecenter.utils.StringUtils.INSTANCE.getPCTimeStateText(pcUser);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written on every pass where either dirty bit is set, even if the user
            // object is the same one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggleRemainTime, btnToggleRemainTimeTextPcUserAAA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTimeStatus, tvRemainTimeStatusTextPcUser);
        }
    }
}
