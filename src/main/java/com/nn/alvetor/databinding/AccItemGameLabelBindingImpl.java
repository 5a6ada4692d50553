/*
 * Writes a label's text into the single text view of the tag row. setLabelBean, or setVariable
 * with its id, stores the label, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the text and applies it. The dirty flags, 0x1 for a new label and 0x2 for a full
 * invalidation, are shared by the setter and the bind step under the instance lock.
 */
package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.acc.LabelDTOS;
import com.nn.alvetor.BR;

public class AccItemGameLabelBindingImpl extends AccItemGameLabelBinding {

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

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2, so the
     * first pass always writes the text.
     */
    private long mDirtyFlags = -1L;

    public AccItemGameLabelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccItemGameLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only the label variable id is accepted. Any other id leaves the state untouched and
        // returns false.
        if (BR.labelBean == variableId) {
            setLabelBean((LabelDTOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelBean(@Nullable LabelDTOS LabelBean) {
        this.mLabelBean = LabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared together with the read, so a label set during the pass raises
            // a new bit and a new pass.
            mDirtyFlags = 0;
        }
        LabelDTOS labelBean = mLabelBean;
        // Stays null when the label is null, so the text view is cleared rather than keeping its
        // earlier text.
        java.lang.String labelBeanGameLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (labelBean != null) {
                    // read labelBean.gameLabel
                    labelBeanGameLabel = labelBean.getGameLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, labelBeanGameLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
