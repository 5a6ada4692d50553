/*
 * Fills in the item_msg_send binding. No views are bound to variables here, so all five id views
 * are simply located through sViewsWithIds and the root is kept as mboundView0. The dirty flags
 * still follow the usual cycle. The constructor marks one bit and requests a rebind, and
 * executeBindings clears the flags without writing to any view. As a result, hasPendingBindings is
 * true only until that first pass has run.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemMsgSendBindingImpl extends ItemMsgSendBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view reaches the binding by its id, taking slots 1 to 5. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_msg_time, 1);
        sViewsWithIds.put(R.id.item_msg_send_head, 2);
        sViewsWithIds.put(R.id.item_msg_send_content, 3);
        sViewsWithIds.put(R.id.item_msg_recv_head, 4);
        sViewsWithIds.put(R.id.item_msg_recv_content, 5);
    }
    /**
     * The root ConstraintLayout, kept separately because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMsgSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMsgSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view has in the layout, and the views are passed in
        // the order the base constructor takes them. That order is the reverse of their slot
        // numbers, from 5 down to 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, since none of the child views is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The bit this sets is cleared by the first executeBindings, which writes nothing else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true between construction and the first binding pass, and false after
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is never examined before this value is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty flags are cleared under the lock, which ends any pending state, and no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
