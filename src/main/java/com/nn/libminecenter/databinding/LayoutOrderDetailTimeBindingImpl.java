/*
 * Shows an order's start and end from an OrderDetail. Each time string is passed to both
 * splitOrderDate and splitOrderTime, which fill a date view and a time view. The hour count goes
 * to showHours on a middle view that only this class holds. Bit 0x1 marks the variable and 0x2 a
 * full invalidation. Both fall inside the one 0x3 mask, so every change rewrites all five views.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;

public class LayoutOrderDetailTimeBindingImpl extends LayoutOrderDetailTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; every slot comes from a bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The hours view is kept here and is not exposed through the base class fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LayoutOrderDetailTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root 0, startTime 1, startDate 2, hours view 3, endTime 4, endDate 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.endDate.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startDate.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so all five views are rebound.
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
        // Any id other than BR.orderDetailInfo returns false.
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            // Only sets the bit. The adapters run later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside OrderDetail, so updates require setting the variable again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a set made during binding is
            // handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.String orderDetailInfoGetStart_time = null;
        java.lang.String orderDetailInfoGetEnd_time = null;
        int orderDetailInfoGetHours = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves both time strings null and the hours 0, and the adapters
                // still run with those values.
                if (orderDetailInfo != null) {
                    // read orderDetail_info.start_time
                    orderDetailInfoGetStart_time = orderDetailInfo.getStart_time();
                    // read orderDetail_info.end_time
                    orderDetailInfoGetEnd_time = orderDetailInfo.getEnd_time();
                    // read orderDetail_info.hours
                    orderDetailInfoGetHours = orderDetailInfo.getHours();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same end-time string feeds both the date view and the time view. The same
            // applies to the start time below.
            com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderDate(this.endDate, orderDetailInfoGetEnd_time);
            com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderTime(this.endTime, orderDetailInfoGetEnd_time);
            com.nn.libminecenter.adapter.MineBindingAdapterKt.showHours(this.mboundView3, orderDetailInfoGetHours);
            com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderDate(this.startDate, orderDetailInfoGetStart_time);
            com.nn.libminecenter.adapter.MineBindingAdapterKt.splitOrderTime(this.startTime, orderDetailInfoGetStart_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
