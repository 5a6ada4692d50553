/*
 * Concrete binding for item_related_game. It locates nine views, holds the click listener and the
 * CommunityBean, and turns them into view updates. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later copies and clears
 * the bits, reads the bean once, and updates only the views whose inputs changed. Bit 0x1 is the
 * listener, 0x2 is the data and 0x4 is a full rebind.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemRelatedGameBindingImpl extends ItemRelatedGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these five views are found by id. Slots 0 to 3 (itemBlock, ivIcon, tvName and
        // tvNumber) carry expressions and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_member, 5);
        sViewsWithIds.put(R.id.iv_right1, 6);
        sViewsWithIds.put(R.id.iv_right2, 7);
        sViewsWithIds.put(R.id.iv_selected, 8);
    }

    public ItemRelatedGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: indexes 0 to 3 come from binding tags and indexes 4 to 8 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRelatedGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Marker tags are cleared only on the views located by tag; itemBlock is slot 0, which is
        // the root itself.
        this.itemBlock.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both update masks in executeBindings include it, so
                // the first pass sets the listener and all three content views.
                mDirtyFlags = 0x4L;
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
        // 9 and 19 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type for a known id fails at the
        // cast.
        if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setData((com.nn.common.db.table.CommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The bit is ORed in, so a listener change and a data change made before the same pass are
        // both applied.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs any registered property callbacks. requestRebind merges
        // with a pass that is already pending instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.nn.common.db.table.CommunityBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.nn.common.db.table.CommunityBean data = mData;
        java.lang.String dataMamberString = null;
        java.lang.String dataUserUrlNn = null;
        java.lang.Integer dataMambers = null;

        // 0x6 means the data changed or a full rebind is due. For example, after only setData the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so the text and icon update, while 0x2 & 0x5 is
        // zero, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three values null, and safeUnbox turns the null member
                // count into 0, so tvNumber shows "0".
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.userUrlNn
                    dataUserUrlNn = data.getUserUrlNn();
                    // read data.mambers
                    dataMambers = data.getMambers();
                }


                // read String.valueOf(safeUnbox(data.mambers))
                dataMamberString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataMambers));
        }
        // 0x5 means the listener changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemBlock.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL goes to an adapter in com.nn.common.adapter and is null whenever data
            // is null.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetGameIcon(this.ivIcon, dataUserUrlNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, dataMamberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
