/*
 * Fills the payment-detail layout from an OrderDetail: the goods price and deposit are formatted
 * by StringUtils into two texts, and the whole object goes to caculateAmount for the total text.
 * It uses the same dirty-bit scheme as the other bindings, with 0x1 for the variable and 0x2 for a
 * full invalidation. Both fall inside the single 0x3 mask, so any change recomputes all three
 * views together.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;
import com.nn.libminecenter.utils.StringUtils;

public class LayoutOrderDetailPaymentDetailBindingImpl extends LayoutOrderDetailPaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given slots 4 to 7, after the root
        // (0) and the three bound texts (1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.tv_label_goods_amount, 5);
        sViewsWithIds.put(R.id.tv_label_goods_deposit, 6);
        sViewsWithIds.put(R.id.tv_label_goods_amount_total, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutOrderDetailPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base constructor in order: frameLayout 4, tvGoodsAmount 1,
        // tvGoodsAmountTotal 3, tvGoodsDeposit 2, and the labels amount 5, amount total 7, deposit
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared only on the root and the three bound text views.
        this.mboundView0.setTag(null);
        this.tvGoodsAmount.setTag(null);
        this.tvGoodsAmountTotal.setTag(null);
        this.tvGoodsDeposit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask that executeBindings tests, so this refreshes every
                // bound view.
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
        // Only BR.orderDetailInfo is accepted; any other id returns false.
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
            // Marks the variable dirty. The views change only when executeBindings runs after
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the object need another
        // setOrderDetailInfo call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a concurrent setter call is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.String stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoods_price = null;
        java.lang.String stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit = null;
        java.lang.String orderDetailInfoGetGoods_price = null;
        java.lang.String orderDetailInfoGetDeposit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, null is handed to both StringUtils calls and to
                // caculateAmount.
                if (orderDetailInfo != null) {
                    // read orderDetail_info.goods_price
                    orderDetailInfoGetGoods_price = orderDetailInfo.getGoods_price();
                    // read orderDetail_info.deposit
                    orderDetailInfoGetDeposit = orderDetailInfo.getDeposit();
                }


                // read StringUtils.INSTANCE.getRentOrderAmt(orderDetail_info.goods_price)
                stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoods_price = StringUtils.INSTANCE.getRentOrderAmt(orderDetailInfoGetGoods_price);


                // read StringUtils.INSTANCE.getRentOrderDetailDeposit(orderDetail_info.deposit)
                stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit = StringUtils.INSTANCE.getRentOrderDetailDeposit(orderDetailInfoGetDeposit);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAmount, stringUtilsInstanceGetRentOrderAmtOrderDetailInfoGetGoods_price);
            // The total gets the whole, possibly null, OrderDetail instead of one precomputed
            // string, so the adapter does its own calculation.
            com.nn.libminecenter.adapter.MineBindingAdapterKt.caculateAmount(this.tvGoodsAmountTotal, orderDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDeposit, stringUtilsInstanceGetRentOrderDetailDepositOrderDetailInfoGetDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
