/*
 * Shows one server area in a single text view, using its address as the text and its selected flag
 * as the view's selected state. setAreaBean stores the area, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads both fields and applies them in one pass. The dirty flags are
 * the only state the setter and the bind step share, and every method that touches them holds the
 * instance lock.
 */
package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.acc.AreaDTOS;
import com.nn.alvetor.BR;

public class AccItemGameAreaBindingImpl extends AccItemGameAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1L;

    public AccItemGameAreaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view: the root text view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccItemGameAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before any area is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.areaBean == variableId) {
            setAreaBean((AreaDTOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaBean(@Nullable AreaDTOS AreaBean) {
        this.mAreaBean = AreaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setAreaBean from being
            // lost, because its bit lands after the clear and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaDTOS areaBean = mAreaBean;
        java.lang.String areaBeanServerAddr = null;
        // With a null area, these defaults pass through unchanged: the text becomes null and the
        // view is marked not selected.
        boolean areaBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (areaBean != null) {
                    // read areaBean.serverAddr
                    areaBeanServerAddr = areaBean.getServerAddr();
                    // read areaBean.selected
                    areaBeanSelected = areaBean.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nn.common.adapter.ExtBindingAdaptersKt.bindIsSelected(this.mboundView0, areaBeanSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, areaBeanServerAddr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
