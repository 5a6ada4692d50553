/*
 * Shows a Members avatar in the icon view of item_channel_setting. setData stores the value, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings tests both
 * bits with mask 0x3, reads userUrlNn, which stays null when the Members value is null, and passes
 * it to bindSetCircleIcon. tvTag is found by id but is not written here.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemChannelSettingBindingImpl extends ItemChannelSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTag takes slot 2 by id; slot 1 is the icon, found through its tag, and slot 0 is the
        // root, for 3 slots in all.
        sViewsWithIds.put(R.id.tv_tag, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts fully dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChannelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChannelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The icon's lookup tag is cleared once the view has been mapped.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 also covers the data bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 19 is the only id accepted; any other id stores nothing and returns false.
        if (19 == variableId) {
            setData((com.nn.common.bean.Members) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nn.common.bean.Members Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the Members value dirty for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setData re-mark the binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserUrlNn = null;
        com.nn.common.bean.Members data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Members value leaves the url null, and that null is still passed to the
                // icon adapter.
                if (data != null) {
                    // read data.userUrlNn
                    dataUserUrlNn = data.getUserUrlNn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setData(m) sets flags to 0x1, 0x1 & 0x3 is nonzero, so the icon is reloaded
            // from m's userUrlNn.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetCircleIcon(this.icon, dataUserUrlNn);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
