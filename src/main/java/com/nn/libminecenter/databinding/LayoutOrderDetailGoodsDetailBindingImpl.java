/*
 * Implements the goods-detail binding. It maps nine views once, then on each rebind formats
 * OrderDetail fields into localized label strings, loads the thumbnail through a rounded-corner
 * adapter, and shows the complain button only when the order status equals
 * OrderStatus.ONGOING.ordinal(). mDirtyFlags, guarded by synchronized(this), records which inputs
 * changed: 0x1 for the detail, 0x2 for the status and 0x4 for a full refresh. executeBindings
 * tests mask 0x5 for the views driven by the detail and 0x6 for the button, so changing one
 * variable leaves the other variable's views alone.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailGoodsDetailBindingImpl extends LayoutOrderDetailGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all the slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutOrderDetailGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order (the complain button is slot 8 and the goods id
        // is slot 1), so each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.actionComplain.setTag(null);
        this.ivGoodsThumb.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsDeposit.setTag(null);
        this.tvGoodsHours.setTag(null);
        this.tvGoodsId.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsRoleName.setTag(null);
        this.tvGoodsServer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even before either setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x4 alone matches both the 0x5 and the 0x6 masks, so
                // every view is refreshed.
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
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        }
        else if (BR.orderStatus == variableId) {
            setOrderStatus((java.lang.Integer) variable);
        }
        else {
            // Unknown ids leave both variables untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            // Marks only the detail bit, so the next pass refreshes the texts and the thumbnail
            // but not the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            // Marks only the status bit. With flags 0x2, 0x2 & 0x5 is 0, so the texts are skipped,
            // while 0x2 & 0x6 is nonzero, so the button visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared: a setter running now sets its bit again, so its new
        // value is picked up by the following pass.
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        boolean orderStatusEqualsOrdinal0 = false;
        java.lang.String orderDetailInfoGoods_role_name = null;
        java.lang.String tvGoodsRoleNameAndroidStringOrderDetailLabelGoodsRoleNameOrderDetailInfoGoods_role_name = null;
        java.lang.String tvGoodsIdAndroidStringOrderDetailLabelGoodsIdOrderDetailInfoGoods_id = null;
        java.lang.String orderDetailInfoGoods_thumb = null;
        java.lang.String orderDetailInfoDeposit = null;
        java.lang.String tvGoodsServerAndroidStringOrderDetailLabelGoodsServerOrderDetailInfoGoods_game_nameOrderDetailInfoGoods_serviceOrderDetailInfoGoods_area = null;
        int orderDetailInfoLeast_hours = 0;
        java.lang.String orderDetailInfoGoods_name = null;
        java.lang.String tvGoodsHoursAndroidStringOrderDetailLeastHoursOrderDetailInfoLeast_hours = null;
        int castorderStatus = 0;
        int orderDetailInfoGoods_id = 0;
        java.lang.Integer orderStatus = mOrderStatus;
        int actionComplainVISIBLEActionComplainGONE = 0;
        java.lang.String orderDetailInfoGoods_area = null;
        java.lang.String orderDetailInfoGoods_game_name = null;
        java.lang.String orderDetailInfoGoods_service = null;

        // With a null OrderDetail every string stays null and goods_id and least_hours stay 0. The
        // format calls and the deposit helper still run on those defaults, so the labels are
        // rebuilt rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderDetailInfo != null) {
                    // read orderDetailInfo.goods_role_name
                    orderDetailInfoGoods_role_name = orderDetailInfo.getGoods_role_name();
                    // read orderDetailInfo.goods_id
                    orderDetailInfoGoods_id = orderDetailInfo.getGoods_id();
                    // read orderDetailInfo.goods_thumb
                    orderDetailInfoGoods_thumb = orderDetailInfo.getGoods_thumb();
                    // read orderDetailInfo.deposit
                    orderDetailInfoDeposit = orderDetailInfo.getDeposit();
                    // read orderDetailInfo.goods_game_name
                    orderDetailInfoGoods_game_name = orderDetailInfo.getGoods_game_name();
                    // read orderDetailInfo.goods_service
                    orderDetailInfoGoods_service = orderDetailInfo.getGoods_service();
                    // read orderDetailInfo.goods_area
                    orderDetailInfoGoods_area = orderDetailInfo.getGoods_area();
                    // read orderDetailInfo.least_hours
                    orderDetailInfoLeast_hours = orderDetailInfo.getLeast_hours();
                    // read orderDetailInfo.goods_name
                    orderDetailInfoGoods_name = orderDetailInfo.getGoods_name();
                }


                // read @string/order_detail_label_goods_role_name
                tvGoodsRoleNameAndroidStringOrderDetailLabelGoodsRoleNameOrderDetailInfoGoods_role_name = java.lang.String.format(tvGoodsRoleName.getResources().getString(R.string.order_detail_label_goods_role_name), orderDetailInfoGoods_role_name);
                // read @string/order_detail_label_goods_id
                tvGoodsIdAndroidStringOrderDetailLabelGoodsIdOrderDetailInfoGoods_id = java.lang.String.format(tvGoodsId.getResources().getString(R.string.order_detail_label_goods_id), orderDetailInfoGoods_id);
                // read StringUtils.INSTANCE.getRentOrderDeposit(orderDetailInfoDeposit)
                orderDetailInfoDeposit = com.nn.libminecenter.utils.StringUtils.INSTANCE.getRentOrderDeposit(orderDetailInfoDeposit);
                // read @string/order_detail_label_goods_server
                tvGoodsServerAndroidStringOrderDetailLabelGoodsServerOrderDetailInfoGoods_game_nameOrderDetailInfoGoods_serviceOrderDetailInfoGoods_area = java.lang.String.format(tvGoodsServer.getResources().getString(R.string.order_detail_label_goods_server), orderDetailInfoGoods_game_name, orderDetailInfoGoods_service, orderDetailInfoGoods_area);
                // read @string/order_detail_least_hours
                tvGoodsHoursAndroidStringOrderDetailLeastHoursOrderDetailInfoLeast_hours = java.lang.String.format(tvGoodsHours.getResources().getString(R.string.order_detail_least_hours), orderDetailInfoLeast_hours);
        }
        // A null status becomes 0 through safeUnbox, so it is compared as status 0 instead of
        // throwing.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(orderStatus)
                castorderStatus = ViewDataBinding.safeUnbox(orderStatus);


                // read orderStatus == OrderStatus.ONGOING.ordinal()
                orderStatusEqualsOrdinal0 = (castorderStatus) == (com.nn.common.bean.OrderStatus.ONGOING.ordinal());
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusEqualsOrdinal0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderStatus == OrderStatus.ONGOING.ordinal() ? View.VISIBLE : View.GONE
                actionComplainVISIBLEActionComplainGONE = ((orderStatusEqualsOrdinal0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE rather than INVISIBLE, so the button takes no layout space when the status does not
        // match.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionComplain.setVisibility(actionComplainVISIBLEActionComplainGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail string, possibly null, goes to the module's roundedCornerImage adapter
            // instead of a plain image setter.
            com.nn.libminecenter.adapter.MineBindingAdapterKt.roundedCornerImage(this.ivGoodsThumb, orderDetailInfoGoods_thumb);
            // Shows the deposit after StringUtils.getRentOrderDeposit has reformatted it, not the
            // raw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDeposit, orderDetailInfoDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsHours, tvGoodsHoursAndroidStringOrderDetailLeastHoursOrderDetailInfoLeast_hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsId, tvGoodsIdAndroidStringOrderDetailLabelGoodsIdOrderDetailInfoGoods_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderDetailInfoGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsRoleName, tvGoodsRoleNameAndroidStringOrderDetailLabelGoodsRoleNameOrderDetailInfoGoods_role_name);
            // Each label view shows its format string filled from the detail; the server view, for
            // example, receives the game name, service and area as three arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsServer, tvGoodsServerAndroidStringOrderDetailLabelGoodsServerOrderDetailInfoGoods_game_nameOrderDetailInfoGoods_serviceOrderDetailInfoGoods_area);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): orderStatus
        flag 2 (0x4L): null
        flag 3 (0x8L): orderStatus == OrderStatus.ONGOING.ordinal() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderStatus == OrderStatus.ONGOING.ordinal() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
