/*
 * Binds an order-detail layout that shows a game account and password, three platform icons and a
 * copy button, from two bindable inputs: an OrderDetail and an Integer order status. Each setter
 * stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and pushes only the affected values into the views.
 * Bit 0x1 marks the detail, 0x2 the status and 0x4 a full invalidation, so masks 0x5, 0x6 and 0x7
 * select work that depends on the detail, on the status, or on either. The status decides the
 * styling, and whether the real credentials or a hiding string are shown.
 */
package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailLoginTypeAccountPwdBindingImpl extends LayoutOrderDetailLoginTypeAccountPwdBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots after the bound views: the
        // two label text views land at indexes 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_account, 7);
        sViewsWithIds.put(R.id.tv_label_password, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Walks the inflated tree once; the 9 passed to mapBindings is the size of the bindings array,
     * which covers indexes 0 to 8 used below.
     */
    public LayoutOrderDetailLoginTypeAccountPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailLoginTypeAccountPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view type found at that
        // index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each view's tag drops the binding marker the layout placed on it.
        this.actionCopyPassword.setTag(null);
        this.ivAndroid.setTag(null);
        this.ivIos.setTag(null);
        this.ivWindows.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvPassword.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // view field is assigned, so that the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in. On its own 0x4 passes the 0x5, 0x6
     * and 0x7 masks, so every view is re-applied.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent snapshot in executeBindings;
        // requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidateAll has raised a bit that executeBindings has not
     * yet consumed.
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
     * Routes a value by its BR id. Any other id returns false and changes nothing. A value of the
     * wrong type for a known id throws ClassCastException at the cast.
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
     * The field is written outside the lock and only the dirty bit is synchronized. Listeners are
     * notified before the rebind is scheduled.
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
     * Sets bit 0x2; a null status is accepted and later unboxes to 0.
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
     * With no observed local fields there is nothing to react to, so no change reported here ever
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Derived values start as defaults and are filled only when their mask matches. Each view
     * setter runs only under the same mask, so views whose inputs did not change are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs mid-bind raises
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.String orderDetailInfoGameAccount = null;
        java.lang.String orderDetailInfoGamePwd = null;
        // Both inputs are read once into locals, so the whole pass works on one consistent pair
        // even if a setter replaces a field meanwhile.
        java.lang.Integer orderStatus = mOrderStatus;
        int drawableColorActionCopyPasswordWhite1ActionCopyPasswordAshColorActionCopyPasswordTextAshColorTvAccountWhite1TvAccountAshColorTvPasswordWhite1TvPasswordAsh = 0;
        java.lang.String stringActionCopyPasswordBtnCopyStringActionCopyPasswordBtnInvalid = null;
        java.lang.String tvAccountOrderDetailAccountHideTvPasswordOrderDetailAccountHide = null;
        java.lang.String tvPasswordOrderDetailAccountHide = null;
        int orderStatusCompletedInt0 = 0;
        boolean orderStatusOngoingInt1 = false;
        int orderStatusInt1 = 0;
        int tvAccountIntTvAccountWhite1TvAccountAsh = 0;
        int tvPasswordIntTvPasswordWhite1TvPasswordAsh = 0;
        int orderStatusDynamicVisibility = 0;

        // Status-derived values are computed on any change, because the account and password texts
        // below depend on the status even when only the detail changed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read orderStatus
                    orderStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(orderStatus);


                    // read orderStatus == com.nn.common.bean.OrderStatus.COMPLETED.ordinal()
                    orderStatusCompletedInt0 = (((orderStatusInt1) == (com.nn.common.bean.OrderStatus.COMPLETED.ordinal())) ? 1 : 0);
                // The high bits recorded here and below only steer the branches of each
                // conditional; they live in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderStatusCompletedInt0 != 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read orderStatus == com.nn.common.bean.OrderStatus.COMPLETED.ordinal() ? View.GONE : View.VISIBLE
                    orderStatusDynamicVisibility = ((orderStatusCompletedInt0 != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal()
                    orderStatusOngoingInt1 = (((orderStatusInt1) == (com.nn.common.bean.OrderStatus.ONGOING.ordinal())) ? true : false);
                // ONGOING and COMPLETED are both compared against the same unboxed int. A status
                // that matches neither leaves the button visible but disabled, with btn_invalid
                // text and ash3 colours.
                if((dirtyFlags & 0x6L) != 0) {
                        if(orderStatusOngoingInt1) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                }
                // Bits 0x400 and 0x40000 are set only for an ongoing status and gate the password
                // and account reads below, so for any other status the detail getters are never
                // called.
                if((dirtyFlags & 0x7L) != 0) {
                    if(orderStatusOngoingInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // An ongoing order gives white1 to the button and both value texts; any other
                // status gives ash3.
                if((dirtyFlags & 0x6L) != 0) {
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                    drawableColorActionCopyPasswordWhite1ActionCopyPasswordAshColorActionCopyPasswordTextAshColorTvAccountWhite1TvAccountAshColorTvPasswordWhite1TvPasswordAsh = ((orderStatusOngoingInt1) ? (getColorFromResource(actionCopyPassword, R.color.white1)) : (getColorFromResource(actionCopyPassword, R.color.ash3)));
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                    tvAccountIntTvAccountWhite1TvAccountAsh = ((orderStatusOngoingInt1) ? (getColorFromResource(tvAccount, R.color.white1)) : (getColorFromResource(tvAccount, R.color.ash3)));
                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @color/white1 : @color/ash3
                    tvPasswordIntTvPasswordWhite1TvPasswordAsh = ((orderStatusOngoingInt1) ? (getColorFromResource(tvPassword, R.color.white1)) : (getColorFromResource(tvPassword, R.color.ash3)));
                }
            if((dirtyFlags & 0x6L) != 0) {

                    // read orderStatus == com.nn.common.bean.OrderStatus.ONGOING.ordinal() ? @string/btn_copy : @string/btn_invalid
                    stringActionCopyPasswordBtnCopyStringActionCopyPasswordBtnInvalid = ((orderStatusOngoingInt1) ? (actionCopyPassword.getResources().getString(R.string.btn_copy)) : (actionCopyPassword.getResources().getString(R.string.btn_invalid)));
            }
        }
        // 0x40400 is the union of the two read gates, so this block runs only when credentials are
        // to be shown.
        if ((dirtyFlags & 0x40400L) != 0) {



                // A null detail leaves the account null, so an ongoing order without detail shows
                // no text rather than the hiding string.
                if ((dirtyFlags & 0x40000L) != 0 && orderDetailInfo != null) {
                    // read orderDetailInfo.getGame_account()
                    orderDetailInfoGameAccount = orderDetailInfo.getGame_account();
                }


                if ((dirtyFlags & 0x400L) != 0 && orderDetailInfo != null) {
                    // read orderDetailInfo.getGame_pwd()
                    orderDetailInfoGamePwd = orderDetailInfo.getGame_pwd();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with the status equal to ONGOING.ordinal() and an account of "abc",
                // tvAccount shows "abc". With a completed status it shows the
                // order_detail_account_hide string instead, and so does the password.
                if(!orderStatusOngoingInt1) {

                        // read @string/order_detail_account_hide
                        tvAccountOrderDetailAccountHideTvPasswordOrderDetailAccountHide = tvAccount.getResources().getString(R.string.order_detail_account_hide);
                }
                else {

                        // read orderDetailInfo.getGame_account()
                        tvAccountOrderDetailAccountHideTvPasswordOrderDetailAccountHide = orderDetailInfoGameAccount;
                }
                if(!orderStatusOngoingInt1) {

                        // read @string/order_detail_account_hide
                        tvPasswordOrderDetailAccountHide = tvPassword.getResources().getString(R.string.order_detail_account_hide);
                }
                else {

                        // read orderDetailInfo.getGame_pwd()
                        tvPasswordOrderDetailAccountHide = orderDetailInfoGamePwd;
                }
        }
        // Button state, label, colour and visibility depend only on the status, so a change to the
        // detail alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // Disabling the button for orders that are not ongoing blocks taps even where it stays
            // visible.
            this.actionCopyPassword.setEnabled(orderStatusOngoingInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCopyPassword, stringActionCopyPasswordBtnCopyStringActionCopyPasswordBtnInvalid);
            this.actionCopyPassword.setTextColor(drawableColorActionCopyPasswordWhite1ActionCopyPasswordAshColorActionCopyPasswordTextAshColorTvAccountWhite1TvAccountAshColorTvPasswordWhite1TvPasswordAsh);
            // GONE hides a completed order's button and removes its space; every other status
            // keeps it visible.
            this.actionCopyPassword.setVisibility(orderStatusDynamicVisibility);
            this.tvAccount.setTextColor(tvAccountIntTvAccountWhite1TvAccountAsh);
            this.tvPassword.setTextColor(tvPasswordIntTvPasswordWhite1TvPasswordAsh);
        }
        // The platform icons depend only on the detail; the adapter receives it as it is, null
        // included.
        if ((dirtyFlags & 0x5L) != 0) {

            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showAndroidTag(this.ivAndroid, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showIOSTag(this.ivIos, orderDetailInfo);
            com.nn.libminecenter.adapter.OrderTagBindingAdapter.showPCTag(this.ivWindows, orderDetailInfo);
        }
        // The credential texts are re-applied under 0x7 because they depend on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, tvAccountOrderDetailAccountHideTvPasswordOrderDetailAccountHide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, tvPasswordOrderDetailAccountHide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
