/*
 * Binds an order-detail object and an optional integer status to a layout holding an order-id
 * text, a state-title text and a countdown clock whose visibility is computed. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * bits, clears them, recomputes only the values those bits cover and writes them to the views. Bit
 * 0x1 marks the order detail, 0x2 the status and 0x4 a full invalidation. Higher bits are set only
 * inside executeBindings, to decide which parts of the visibility expression get evaluated.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailOrderStateBindingImpl extends LayoutOrderDetailOrderStateBinding {

    /**
     * No included layouts and no views located by id alone, so mapBindings collects only the
     * tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailOrderStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root at index 0 plus three bound children at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailOrderStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.nn.common.widget.CustomTextClock) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to locate these views are cleared so they no longer sit on the
        // views.
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStateCountdown.setTag(null);
        this.tvOrderStateTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first binding pass covering every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask that executeBindings tests (0x5 and 0x7), so it
                // triggers every computation. Assigning it rather than OR-ing it therefore loses
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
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

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            // 0x1 is inside both the 0x5 and 0x7 masks, so a new detail refreshes both texts and
            // the countdown visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            // 0x2 is only inside the 0x7 mask, so a status change recomputes the countdown
            // visibility but leaves both texts as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside an OrderDetail after it is set are not observed. Calling
        // setOrderDetailInfo again is what refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        java.lang.String stringTvOrderIdAndroidStringOrderDetailOrderIdOrderDetailInfoOrderId = null;
        java.lang.String orderDetailInfoStatusInfo = null;
        long orderDetailInfoOrderId = 0;
        int orderDetailInfoLoginType = 0;
        boolean orderDetailInfoLoginTypeEquals1 = false;
        boolean orderStatusEquals2 = false;
        boolean loginTypeEquals1OrOrderStatusEquals2 = false;
        int orderDetailInfoStatus = 0;
        boolean orderDetailInfoStatusEquals3 = false;
        boolean loginTypeEquals1OrOrderStatusEquals2OrStatusEquals3 = false;
        boolean orderDetailInfoStatusEquals4 = false;
        boolean countdownGone = false;
        int countdownVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null detail, the title stays null and the order id stays 0. The formatted
                // id string is still built, using 0.
                if (orderDetailInfo != null) {
                    // read orderDetail_info.status_info
                    orderDetailInfoStatusInfo = orderDetailInfo.getStatus_info();
                    // read orderDetail_info.order_id
                    orderDetailInfoOrderId = orderDetailInfo.getOrder_id();
                }
                // read String.format(@string/order_detail_order_id, orderDetail_info.order_id)
                stringTvOrderIdAndroidStringOrderDetailOrderIdOrderDetailInfoOrderId = java.lang.String.format(tvOrderId.getResources().getString(R.string.order_detail_order_id), orderDetailInfoOrderId);
            }
            if (orderDetailInfo != null) {
                // read orderDetail_info.login_type
                orderDetailInfoLoginType = orderDetailInfo.getLogin_type();
            }
            // read orderDetail_info.login_type == 1
            orderDetailInfoLoginTypeEquals1 = orderDetailInfoLoginType == 1;
            // Short-circuit evaluation is tracked in the bits: 0x200 is set only when the login
            // type is not 1. Only then is orderStatus read.
            if(orderDetailInfoLoginTypeEquals1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read safeUnbox(orderStatus) == 2
        if ((dirtyFlags & 0x200L) != 0) {
            // safeUnbox turns a null status into 0, so a missing status never counts as 2.
            orderStatusEquals2 = androidx.databinding.ViewDataBinding.safeUnbox(orderStatus) == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            loginTypeEquals1OrOrderStatusEquals2 = orderDetailInfoLoginTypeEquals1 || orderStatusEquals2;
            if(loginTypeEquals1OrOrderStatusEquals2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read orderDetail_info.status == 3
        if ((dirtyFlags & 0x80L) != 0) {
            if (orderDetailInfo != null) {
                orderDetailInfoStatus = orderDetailInfo.getStatus();
            }
            orderDetailInfoStatusEquals3 = orderDetailInfoStatus == 3;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            loginTypeEquals1OrOrderStatusEquals2OrStatusEquals3 = loginTypeEquals1OrOrderStatusEquals2 || orderDetailInfoStatusEquals3;
            if(loginTypeEquals1OrOrderStatusEquals2OrStatusEquals3) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read orderDetail_info.status == 4
        if ((dirtyFlags & 0x8L) != 0) {
            if (orderDetailInfo != null) {
                orderDetailInfoStatus = orderDetailInfo.getStatus();
            }
            orderDetailInfoStatusEquals4 = orderDetailInfoStatus == 4;
        }
        // the countdown is hidden for login type 1, order status 2 or detail status 3 or 4
        if ((dirtyFlags & 0x7L) != 0) {
            countdownGone = loginTypeEquals1OrOrderStatusEquals2OrStatusEquals3 || orderDetailInfoStatusEquals4;
            if(countdownGone) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Example: login type 0, status null and detail status 5 give false at every step. The
            // result is countdownGone false, so the countdown is VISIBLE. With login type 1, the
            // first test short-circuits and it is GONE.
            countdownVisibility = countdownGone ? View.GONE : View.VISIBLE;
        }

        // The texts are rewritten only for a detail change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, stringTvOrderIdAndroidStringOrderDetailOrderIdOrderDetailInfoOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStateTitle, orderDetailInfoStatusInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, because visibility depends on both variables.
            this.tvOrderStateCountdown.setVisibility(countdownVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfo
        flag 1 (0x2L): orderStatus
        flag 2 (0x3L): null
    flag mapping end*/
}
