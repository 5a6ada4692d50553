/*
 * Implements the complaint-reply binding: it locates the layout's views once at construction, then
 * on each rebind copies ComplainInfo.reply and handle_desc into two text views. Pending work is
 * tracked in mDirtyFlags, a bit set guarded by synchronized(this): setComplainInfo sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the bits before writing the views.
 * Because requestRebind asks the library to run executeBindings later, repeated setter calls
 * collapse into one view update.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailComplainDetailReplyBindingImpl extends LayoutOrderDetailComplainDetailReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two label views are recorded by id, at slots 3 and 4; mapBindings fills the
        // other slots from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_complain_reply, 3);
        sViewsWithIds.put(R.id.tv_label_complain_handle_desc, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutOrderDetailComplainDetailReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the reply, the handle description and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailComplainDetailReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // returning false. Slot 2 is the handle description and slot 1 is the reply, so swapping
        // them would put each text in the other view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplainHandleDesc.setTag(null);
        this.tvComplainReply.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setComplainInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the full-refresh
                // bit, which the 0x3 mask in executeBindings still covers.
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
        if (BR.complainInfo == variableId) {
            setComplainInfo((com.nn.common.bean.ComplainInfo) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplainInfo(@Nullable com.nn.common.bean.ComplainInfo ComplainInfo) {
        this.mComplainInfo = ComplainInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, and requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(BR.complainInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a bit that survives for the next pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainInfoReply = null;
        com.nn.common.bean.ComplainInfo complainInfo = mComplainInfo;
        java.lang.String complainInfoHandle_desc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ComplainInfo both strings stay null and both text views are given
                // null, so an earlier reply is not left on screen.
                if (complainInfo != null) {
                    // read complainInfo.reply
                    complainInfoReply = complainInfo.getReply();
                    // read complainInfo.handle_desc
                    complainInfoHandle_desc = complainInfo.getHandle_desc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainHandleDesc, complainInfoHandle_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainReply, complainInfoReply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complainInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
