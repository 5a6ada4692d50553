/*
 * Binds an OrderDetail to a rental-order row. It reads the order's fields, formats labels from
 * string resources, and uses the order status and login type to decide which buttons, which spacer
 * and whether the countdown are visible. Its state is the mOrderDetailInfo reference plus a long
 * of dirty flags guarded by synchronized(this). setOrderDetailInfo sets bit 0x1 and invalidateAll
 * sets bit 0x2, and each then requests a rebind. executeBindings later takes and clears the flags
 * and writes every view. Higher bits, set on a local copy, record which side of each conditional
 * was taken so later tests whose result cannot matter are skipped.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.OrderStatus;
import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;
import com.nn.libminecenter.utils.StringUtils;

public class ItemOrderListRentBindingImpl extends ItemOrderListRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the details button is found by id, in slot 16. mapBindings fills every other slot
        // from the views' binding tags, and the size 17 passed below covers slots 0 to 16.
        sViewsWithIds.put(R.id.action_order_detail, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView12;

    public ItemOrderListRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOrderListRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, so the slot numbers look
        // scattered: slot 13 is the buy-one-more button and slot 1 is the order id text.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.nn.common.widget.CustomTextClock) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, which frees each view's
        // tag; the details button was found by id and is left alone.
        this.actionBuyOneMore.setTag(null);
        this.actionComplain.setTag(null);
        this.ivGoodsThumb.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Kept privately because only its visibility is bound; it shares that value with the
        // spacer view.
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.orderAmount.setTag(null);
        this.orderCountdownTime.setTag(null);
        this.orderDeposit.setTag(null);
        this.orderStatus.setTag(null);
        this.spaceView.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsRoleName.setTag(null);
        this.tvGoodsServer.setTag(null);
        this.tvOrderEndTime.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStartTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass before any order is set, so a new row is bound from default
        // values right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, separate from bit 0x1 for a changed order;
                // executeBindings tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by a setter call that has not been
            // rebound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderDetailInfo is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of another type fails the cast.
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
        // The field is written before the flag, so the next executeBindings sees the new order.
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding; this is separate from redrawing
        // the views.
        notifyPropertyChanged(BR.orderDetailInfo);
        // Schedules executeBindings instead of running it now, so several quick setter calls are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order object itself is not observed, so later changes inside it appear only after
        // another setOrderDetailInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then clears them under the lock: a setter call that arrives
            // after this point sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.String orderDetailInfoGoods_game_name = null;
        java.lang.String orderDetailInfoGoods_role_name = null;
        java.lang.String orderDetailInfoGoods_area = null;
        java.lang.String orderDetailInfoEnd_time = null;
        java.lang.String orderDetailInfoGoods_thumb = null;
        // Numeric values default to zero, so with no order the row is evaluated as login type 0
        // and status 0.
        int loginType = 0;
        long orderDetailInfoOrder_id = 0;
        int orderDetailInfoStatus = 0;
        java.lang.String orderDetailInfoGoods_service = null;
        java.lang.String orderDetailInfoGoods_name = null;
        java.lang.String orderDetailInfoStart_time = null;
        java.lang.String orderDetailInfoAmount = null;
        java.lang.String orderDetailInfoDeposit = null;
        java.lang.String goodsRoleNameText = null;
        java.lang.String orderEndTimeText = null;
        java.lang.String orderIdText = null;
        java.lang.String goodsServerText = null;
        java.lang.String orderStartTimeText = null;
        java.lang.String stringValueOfOrderDetailInfoAmount = null;
        java.lang.String rentOrderDeposit = null;
        boolean loginTypeIs1 = false;
        boolean ongoing = false;
        boolean completed = false;
        boolean loginTypeIs1OrCompleted = false;
        boolean ongoingOrCompleted = false;
        boolean complaining = false;
        boolean loginTypeIs1OrCompletedOrComplaining = false;
        boolean canceled = false;
        boolean countdownHidden = false;
        int actionComplainVisibility = 0;
        int actionBuyOneMoreVisibility = 0;
        int ongoingOrCompletedVisibility = 0;
        int orderCountdownTimeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every string stays null, and the labels below are still
                // formatted with those nulls.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.goods_game_name
                    orderDetailInfoGoods_game_name = orderDetailInfo.getGoods_game_name();
                    // read orderDetailInfo.goods_role_name
                    orderDetailInfoGoods_role_name = orderDetailInfo.getGoods_role_name();
                    // read orderDetailInfo.goods_area
                    orderDetailInfoGoods_area = orderDetailInfo.getGoods_area();
                    // read orderDetailInfo.end_time
                    orderDetailInfoEnd_time = orderDetailInfo.getEnd_time();
                    // read orderDetailInfo.goods_thumb
                    orderDetailInfoGoods_thumb = orderDetailInfo.getGoods_thumb();
                    // read orderDetailInfo.login_type
                    loginType = orderDetailInfo.getLogin_type();
                    // read orderDetailInfo.order_id
                    orderDetailInfoOrder_id = orderDetailInfo.getOrder_id();
                    // read orderDetailInfo.status
                    orderDetailInfoStatus = orderDetailInfo.getStatus();
                    // read orderDetailInfo.goods_service
                    orderDetailInfoGoods_service = orderDetailInfo.getGoods_service();
                    // read orderDetailInfo.goods_name
                    orderDetailInfoGoods_name = orderDetailInfo.getGoods_name();
                    // read orderDetailInfo.start_time
                    orderDetailInfoStart_time = orderDetailInfo.getStart_time();
                    // read orderDetailInfo.amount
                    orderDetailInfoAmount = orderDetailInfo.getAmount();
                    // read orderDetailInfo.deposit
                    orderDetailInfoDeposit = orderDetailInfo.getDeposit();
                }

                // String.format renders a null argument as the word null inside the resource
                // template.
                goodsRoleNameText = java.lang.String.format(tvGoodsRoleName.getResources().getString(R.string.order_detail_label_goods_role_name), orderDetailInfoGoods_role_name);
                orderEndTimeText = java.lang.String.format(tvOrderEndTime.getResources().getString(R.string.order_end_time), orderDetailInfoEnd_time);
                // Login type 1 on its own is enough to hide the countdown later.
                loginTypeIs1 = (loginType) == (1);
                // The long id is boxed because String.format takes object arguments.
                orderIdText = java.lang.String.format(tvOrderId.getResources().getString(R.string.order_detail_order_id), java.lang.Long.valueOf(orderDetailInfoOrder_id));
                // Status is compared with OrderStatus ordinals, so the integer in the order must
                // follow the declaration order of the OrderStatus constants.
                ongoing = (orderDetailInfoStatus) == (OrderStatus.ONGOING.ordinal());
                completed = (orderDetailInfoStatus) == (OrderStatus.COMPLETED.ordinal());
                // Passes game name, service and area in that order; the resource template decides
                // how they are joined.
                goodsServerText = java.lang.String.format(tvGoodsServer.getResources().getString(R.string.order_detail_label_goods_server), orderDetailInfoGoods_game_name, orderDetailInfoGoods_service, orderDetailInfoGoods_area);
                orderStartTimeText = java.lang.String.format(tvOrderStartTime.getResources().getString(R.string.order_start_time), orderDetailInfoStart_time);
                // read orderDetailInfo.amount string
                stringValueOfOrderDetailInfoAmount = java.lang.String.valueOf(orderDetailInfoAmount);
                // read StringUtils.INSTANCE.getRentOrderDeposit(orderDetailInfo.deposit)
                rentOrderDeposit = StringUtils.INSTANCE.getRentOrderDeposit(orderDetailInfoDeposit);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the login-type result in the local copy: 0x80 when it is 1, 0x40
                // otherwise.
                if(loginTypeIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ongoing) {
                        // Each branch sets two bits, one for each expression that depends on
                        // ongoing.
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= completed ? 0x800L : 0x400L;
            }
            // The complain button shows only for ongoing orders and buy-one-more only for
            // completed ones. A status can equal only one ordinal, so at most one of the two is
            // visible.
            actionComplainVisibility = ongoing ? android.view.View.VISIBLE : android.view.View.GONE;
            actionBuyOneMoreVisibility = completed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The ternary form short-circuits: when the first operand is true, the second one
                // is not needed.
                loginTypeIs1OrCompleted = (loginTypeIs1) ? true : (completed);
                ongoingOrCompleted = (ongoing) ? true : (completed);
            if((dirtyFlags & 0x3L) != 0) {
                    // 0x4000 is set only when neither login type 1 nor completed holds, and only
                    // then is the complaining status compared.
                    dirtyFlags |= loginTypeIs1OrCompleted ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ongoingOrCompleted ? 0x200L : 0x100L;
            }
            ongoingOrCompletedVisibility = ongoingOrCompleted ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // only evaluated when the previous condition was false
        if ((dirtyFlags & 0x4000L) != 0) {

                // When this is skipped, complaining stays false, which has no effect because the
                // OR below is already true.
                complaining = (orderDetailInfoStatus) == (OrderStatus.COMPLAINING.ordinal());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                loginTypeIs1OrCompletedOrComplaining = (loginTypeIs1OrCompleted) ? true : (complaining);
            if((dirtyFlags & 0x3L) != 0) {
                    // 0x4 gates the canceled comparison in the same way, setting it only when the
                    // first three-way OR is false.
                    dirtyFlags |= loginTypeIs1OrCompletedOrComplaining ? 0x8L : 0x4L;
            }
        }
        // only evaluated when the previous condition was false
        if ((dirtyFlags & 0x4L) != 0) {

                canceled = (orderDetailInfoStatus) == (OrderStatus.CANCELED.ordinal());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: login type 0 and status COMPLAINING make loginTypeIs1 and completed
                // false. That sets 0x4000, complaining becomes true, the OR is true, and 0x8 is
                // set instead of 0x4. canceled is never compared, and the countdown becomes GONE.
                // With login type 0 and status ONGOING every test is false, so the countdown stays
                // VISIBLE.
                countdownHidden = (loginTypeIs1OrCompletedOrComplaining) ? true : (canceled);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= countdownHidden ? 0x20L : 0x10L;
            }
            orderCountdownTimeVisibility = countdownHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together, after every value has been computed, and only when
            // the order changed or a full refresh was requested.
            this.actionBuyOneMore.setVisibility(actionBuyOneMoreVisibility);
            this.actionComplain.setVisibility(actionComplainVisibility);
            // A project binding adapter loads the thumbnail from the thumb string, which is null
            // when no order is set.
            com.nn.libminecenter.adapter.MineBindingAdapterKt.roundedCornerImage(this.ivGoodsThumb, orderDetailInfoGoods_thumb);
            // The FrameLayout and the spacer share one visibility, shown only for ongoing or
            // completed orders.
            this.mboundView12.setVisibility(ongoingOrCompletedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmount, stringValueOfOrderDetailInfoAmount);
            this.orderCountdownTime.setVisibility(orderCountdownTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDeposit, rentOrderDeposit);
            // The status label receives the whole order, null included, rather than just the
            // status integer.
            com.nn.libminecenter.adapter.MineBindingAdapterKt.bindOrderStatus(this.orderStatus, orderDetailInfo);
            this.spaceView.setVisibility(ongoingOrCompletedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderDetailInfoGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsRoleName, goodsRoleNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsServer, goodsServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderEndTime, orderEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStartTime, orderStartTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
