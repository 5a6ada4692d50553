/*
 * Binds an order's detail and status onto a login-type panel made of a copy button, three platform
 * icons and an unlock-code text. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * rewrites only the views whose inputs changed. Bit 0x1 marks the order detail, 0x2 the status and
 * 0x4 a full refresh, so mask 0x5 guards the detail-driven views and mask 0x6 the status-driven
 * ones.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.OrderStatus;
import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailLoginTypePlatformBindingImpl extends LayoutOrderDetailLoginTypePlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label has an id but no binding expression, so it is registered by id and lands in
        // slot 6 of the seven-slot array that mapBindings fills; the other slots come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_label_unlock_code, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutOrderDetailLoginTypePlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot: 0 is the root
        // layout, 1 to 5 are the bound views in the order the private constructor casts them, and
        // 6 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypePlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each view's tag is cleared once it has been mapped, the root is then tagged with this
        // binding, and invalidateAll schedules the first full pass.
        this.actionCopyUnlockCode.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUnlockCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only the full-refresh bit 0x4.
                // That bit matches both 0x5 and 0x6, so every bound view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value that exists
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use; a value of the wrong type fails the
        // cast in the matching branch.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        // The field is written before its flag is set, so the pass requested here reads the new
        // value; several setter calls made before that pass are merged into one update.
        super.requestRebind();
    }
    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to super is 0, so
        // nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        java.lang.String orderDetailInfoVerify_key = null;
        boolean orderStatusOngoing = false;
        int actionCopyUnlockCodeTextColor = 0;
        int tvUnlockCodeTextColor = 0;
        java.lang.String actionCopyUnlockCodeText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null detail the key stays null, so the unlock-code text is cleared rather
                // than left showing an old value.
                if (orderDetailInfo != null) {
                    // read orderDetailInfo.verify_key
                    orderDetailInfoVerify_key = orderDetailInfo.getVerify_key();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read orderStatus == OrderStatus.ONGOING
                orderStatusOngoing = (androidx.databinding.ViewDataBinding.safeUnbox(orderStatus)) == (OrderStatus.ONGOING.ordinal());
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusOngoing) {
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

                actionCopyUnlockCodeTextColor = getColorFromResource(this.actionCopyUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                tvUnlockCodeTextColor = getColorFromResource(this.tvUnlockCode, orderStatusOngoing ? R.color.white1 : R.color.ash3);
                actionCopyUnlockCodeText = this.actionCopyUnlockCode.getResources().getString(orderStatusOngoing ? R.string.btn_copy : R.string.btn_invalid);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This block runs only when the status changed or a full refresh is pending. A call to
            // setOrderDetailInfo alone sets bit 0x1, and 0x1 & 0x6 is 0, so it skips this block.
            this.actionCopyUnlockCode.setEnabled(orderStatusOngoing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyUnlockCode, actionCopyUnlockCodeText);
            this.actionCopyUnlockCode.setTextColor(actionCopyUnlockCodeTextColor);
            this.tvUnlockCode.setTextColor(tvUnlockCodeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The three tag adapters are called even when the detail is null, because bit 0x1 or
            // 0x4 alone triggers this block.
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showAndroidTag(this.ivAndroid, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showIOSTag(this.ivIos, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showPCTag(this.ivWindows, orderDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockCode, orderDetailInfoVerify_key);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
