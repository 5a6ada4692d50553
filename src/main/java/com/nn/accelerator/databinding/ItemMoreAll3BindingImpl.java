/*
 * Carries out the bindings for item_more_all3 with a long of dirty bits: 0x1 for the listener, 0x2
 * for the data, and 0x4 for a full refresh. Each setter stores its value, sets its bit under the
 * object's lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * bits, then reaches into CommunityAndLabel for its nested CommunityBean and writes that bean's
 * values to the icon and the two text views. Each step in that chain is null-checked, so a missing
 * wrapper or a missing community gives empty values instead of an exception.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nn.accelerator.R;
import com.nn.common.adapter.ExtBindingAdaptersKt;
import com.nn.common.bean.CommunityAndLabel;
import com.nn.common.db.table.CommunityBean;

public class ItemMoreAll3BindingImpl extends ItemMoreAll3Binding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 go to views that have ids but no binding expressions. The bound views fill
        // slots 0 to 3 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_member, 5);
        sViewsWithIds.put(R.id.iv_right1, 6);
        sViewsWithIds.put(R.id.iv_right2, 7);
    }

    public ItemMoreAll3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, which is the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMoreAll3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout because it is the root itemBlock here. The other slots
        // map as in item_more_all2: 1 is ivIcon, 3 is tvName and 2 is tvNumber.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // These calls clear the layout tags that mapBindings used to locate the bound views.
        this.itemBlock.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Tags the root with this binding so bind(view) can find it again later.
        setRootTag(root);
        // A full pass is scheduled at once, so the views get bound even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4 alone, which passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock the setters use, so it sees their bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 matches the id that setClickListener notifies, and 19 matches the id setData
        // notifies. For any other id the method returns false, so the caller can see the variable
        // was not taken.
        if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setData((CommunityAndLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps a pending data or refresh bit alongside the new listener bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CommunityAndLabel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change first; the views only update in the next executeBindings
        // pass.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits in one locked step means a setter that runs mid-pass
            // leaves bits for another pass.
            mDirtyFlags = 0;
        }
        String dataCommunityNickName = null;
        Integer dataCommunityMambers = null;
        String dataCommunityUserUrlNn = null;
        CommunityBean dataCommunity = null;
        View.OnClickListener clickListener = mClickListener;
        CommunityAndLabel data = mData;
        String dataCommunityMambersString = null;

        // Mask 0x6 selects the data and refresh bits. A lone listener change, 0x1, skips this
        // block and the nested bean is not read.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        dataCommunity = data.getCommunity();
                    }

                    // This second null check covers a non-null wrapper whose getCommunity returns
                    // null, so the getters below are never called on null.
                    if (dataCommunity != null) {
                        dataCommunityMambers = dataCommunity.getMambers();
                        dataCommunityUserUrlNn = dataCommunity.getUserUrlNn();
                        dataCommunityNickName = dataCommunity.getNickName();
                    }

                    // safeUnbox maps a null count to 0. For example, a null data value leaves the
                    // count null, and tvNumber shows "0".
                    dataCommunityMambersString = String.valueOf(ViewDataBinding.safeUnbox(dataCommunityMambers));
        }
        // Mask 0x5 selects the listener and refresh bits. With flags of 0x2, 0x2 & 0x5 gives 0 and
        // the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemBlock.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These views are written only when the data or refresh bit is set, using values taken
            // from the nested bean.
            ExtBindingAdaptersKt.bindSetGameIcon(this.ivIcon, dataCommunityUserUrlNn);
            TextViewBindingAdapter.setText(this.tvName, dataCommunityNickName);
            TextViewBindingAdapter.setText(this.tvNumber, dataCommunityMambersString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
