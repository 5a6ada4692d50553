package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class MineItemOrderBindingImpl extends MineItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvTransTime.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTransAmt.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.record == variableId) {
            setRecord((com.nn.common.bean.mine.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.nn.common.bean.mine.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.nn.common.bean.mine.Record record = mRecord;
            java.lang.String recordOrderNo = null;
            java.lang.String recordCreateTime = null;
            java.lang.String recordRemark = null;
            java.lang.String recordTotalPayAmount = null;
            if (record != null) {
                // read record.orderNo
                recordOrderNo = java.lang.String.valueOf(record.getOrderNo());
                // read record.createTime
                recordCreateTime = record.getCreateTime();
                // read record.remark
                recordRemark = record.getRemark();
                // read String.format(@string/mine_order_amount, record.totalPayAmount)
                recordTotalPayAmount = java.lang.String.format(tvTransAmt.getResources().getString(R.string.mine_order_amount), record.getTotalPayAmount());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, java.lang.String.format(tvOrderId.getResources().getString(R.string.order_trans_order_id), recordOrderNo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransTime, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, recordRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransAmt, recordTotalPayAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
