/*
 * Binds one transaction record to a row layout made of a ConstraintLayout root and five text views
 * for remark, balance after the transaction, amount, time and order id. setRecord, or setVariable
 * with BR.record, stores the record, sets bit 0x1 in mDirtyFlags and asks for a rebind;
 * invalidateAll sets bit 0x2 and does the same. executeBindings later takes and clears those bits
 * under the object lock and, if either bit was set, reads the record's fields and rewrites all
 * five views. The dirty bits are the only state shared between the setters and the binding pass,
 * so every read or write of them is inside synchronized(this).
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class ItemOrderListTransBindingImpl extends ItemOrderListTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root view from binding slot 0; it is held here only so its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // we use the dirty flag to form an OR on data invalidation to immediately schedule a rebind
    private long mDirtyFlags = -1L;

    public ItemOrderListTransBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 holds the root and indexes 1 to 5 hold the five text
        // views handed to the super constructor below. Null includes and null id map mean no view
        // is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderListTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases. The casts must follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the five text views are cleared once mapping is done;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.remark.setTag(null);
        this.transAfterAmt.setTag(null);
        this.transAmt.setTag(null);
        this.transTime.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; it replaces the value rather than OR-ing, which loses
            // nothing because executeBindings tests 0x3, so either bit leads to the same full
            // rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, so a check made before the constructor's invalidateAll
            // also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.record is accepted; any other id returns false and leaves the binding untouched.
        // A value of another type fails at the cast with ClassCastException.
        if (BR.record == variableId) {
            setRecord((com.nn.common.bean.Record) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.nn.common.bean.Record Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that record changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.record);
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
            // Copying and clearing the bits in one locked step means a setter called during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTransAfterAmtGetOrderBalanceRecordTransAfterAmt = null;
        com.nn.common.bean.Record record = mRecord;
        java.lang.String stringValueOfRecordTransTime = null;
        java.lang.String formatTvOrderIdResourcesGetStringRIdOrderTransOrderIdRecordOrderId = null;
        java.lang.String recordTransTime = null;
        java.lang.String recordTransAfterAmt = null;
        java.lang.String recordOrderId = null;
        java.lang.String recordRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null. String.valueOf on a null
                // transTime then yields the text "null" for the time view, and the null order id
                // and balance are handed to the formatter and StringUtils as they are.
                if (record != null) {
                    // read record.transTime
                    recordTransTime = record.getTransTime();
                    // read record.transAfterAmt
                    recordTransAfterAmt = record.getTransAfterAmt();
                    // read record.orderId
                    recordOrderId = record.getOrderId();
                    // read record.remark
                    recordRemark = record.getRemark();
                }


                // read String.valueOf(record.transTime)
                stringValueOfRecordTransTime = java.lang.String.valueOf(recordTransTime);
                // read StringUtils.INSTANCE.getOrderBalance(record.transAfterAmt)
                recordTransAfterAmtGetOrderBalanceRecordTransAfterAmt = com.nn.libminecenter.utils.StringUtils.INSTANCE.getOrderBalance(recordTransAfterAmt);
                // read String.format(tvOrderId.getResources().getString(R.string.order_trans_order_id), record.orderId)
                formatTvOrderIdResourcesGetStringRIdOrderTransOrderIdRecordOrderId = java.lang.String.format(tvOrderId.getResources().getString(R.string.order_trans_order_id), recordOrderId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together whenever either dirty bit is set; showTransAmt
            // gets the whole record, null included, instead of a string derived here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, recordRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAfterAmt, recordTransAfterAmtGetOrderBalanceRecordTransAfterAmt);
            com.nn.libminecenter.adapter.MineBindingAdapterKt.showTransAmt(this.transAmt, record);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transTime, stringValueOfRecordTransTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, formatTvOrderIdResourcesGetStringRIdOrderTransOrderIdRecordOrderId);
        }
    }

}
