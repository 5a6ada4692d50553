/*
 * Shows an order's verify key as an unlock code, along with three platform icons and a copy button
 * styled by the order status. The setters for the OrderDetail and the status each raise one bit in
 * mDirtyFlags (0x1 and 0x2, with 0x4 for full invalidation) and request a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. Unlike the
 * account and password layout, this one shows the code for every status and never hides the
 * button.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailLoginTypeMobileGameBindingImpl extends LayoutOrderDetailLoginTypeMobileGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The unbound label takes slot 6, after the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.tv_label_unlock_code, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * The 7 sizes the bindings array to cover slots 0 to 6.
     */
    public LayoutOrderDetailLoginTypeMobileGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypeMobileGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the label and slot 4 the unlock-code text, so the arguments follow the
        // superclass parameter order, not index order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.actionCopyUnlockCode.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnlockCode.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x4, which matches both the 0x5 and 0x6 masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter call until executeBindings consumes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For any other BR id this returns false and changes nothing; a value of the wrong type for a
     * known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else if (BR.orderStatus == variableId) {
            setOrderStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next bind refreshes the unlock text and icons but not the button
     * styling.
     */
    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set; a null status unboxes to 0 in executeBindings.
     */
    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    /**
     * The constructor declares no observable local fields, so nothing is handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a setter that runs during the bind
        // from being lost: it raises a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringActionCopyUnlockCodeBtnCopyStringActionCopyUnlockCodeBtnInvalid = null;
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        int drawableColorActionCopyUnlockCodeWhite1ActionCopyUnlockCodeAshColorTvUnlockCodeWhite1TvUnlockCodeAsh = 0;
        java.lang.String orderDetailInfoVerifyKey = null;
        java.lang.Integer orderStatus = mOrderStatus;
        int orderStatusInt1 = 0;
        boolean orderStatusOngoingInt1 = false;
        int drawableColorTvUnlockCodeWhite1TvUnlockCodeAsh = 0;

        // The verify key depends only on the detail; a null detail leaves it null, which clears
        // the code text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderDetailInfo != null) {
                    // read orderDetailInfo.getVerify_key()
                    orderDetailInfoVerifyKey = orderDetailInfo.getVerify_key();
                }
        }
        // The three status-derived values, which are the button label and two colours, are all
        // computed in this one block.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read orderStatus
                    orderStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(orderStatus);
                if((dirtyFlags & 0x6L) != 0) {
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal()
                    orderStatusOngoingInt1 = (((orderStatusInt1) == (com.nn.common.bean.OrderStatus.ONGOING.ordinal())) ? true : false);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(orderStatusOngoingInt1) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                    drawableColorActionCopyUnlockCodeWhite1ActionCopyUnlockCodeAshColorTvUnlockCodeWhite1TvUnlockCodeAsh = ((orderStatusOngoingInt1) ? (getColorFromResource(actionCopyUnlockCode, R.color.white1)) : (getColorFromResource(actionCopyUnlockCode, R.color.ash3)));
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                    drawableColorTvUnlockCodeWhite1TvUnlockCodeAsh = ((orderStatusOngoingInt1) ? (getColorFromResource(tvUnlockCode, R.color.white1)) : (getColorFromResource(tvUnlockCode, R.color.ash3)));


                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @string/btn_copy : @string/btn_invalid
                    stringActionCopyUnlockCodeBtnCopyStringActionCopyUnlockCodeBtnInvalid = (((orderStatusInt1) == (com.nn.common.bean.OrderStatus.ONGOING.ordinal())) ? (actionCopyUnlockCode.getResources().getString(R.string.btn_copy)) : (actionCopyUnlockCode.getResources().getString(R.string.btn_invalid)));
            }
        }
        // Example: a status equal to ONGOING.ordinal() enables the button with btn_copy text and
        // white1 on both button and code. Any other status, including a null one unboxed to 0 when
        // 0 is not ONGOING's ordinal, disables it with btn_invalid and ash3.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionCopyUnlockCode.setEnabled(orderStatusOngoingInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyUnlockCode, stringActionCopyUnlockCodeBtnCopyStringActionCopyUnlockCodeBtnInvalid);
            this.actionCopyUnlockCode.setTextColor(drawableColorActionCopyUnlockCodeWhite1ActionCopyUnlockCodeAshColorTvUnlockCodeWhite1TvUnlockCodeAsh);
            this.tvUnlockCode.setTextColor(drawableColorTvUnlockCodeWhite1TvUnlockCodeAsh);
        }
        // The icons and unlock text follow the detail; the adapters get the detail even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showAndroidTag(this.ivAndroid, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showIOSTag(this.ivIos, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showPCTag(this.ivWindows, orderDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockCode, orderDetailInfoVerifyKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
