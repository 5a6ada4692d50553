/*
 * Binds the order detail screen: it inflates eleven included sub-layouts plus two action buttons
 * and a toolbar, then shows or hides parts of the screen from two inputs, an OrderDetail and an
 * Integer order status. The setters store a value, set a bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * derives visibilities from the login type and status, and pushes the values into the included
 * bindings. It then runs those bindings in the same pass, so they render the values they were just
 * given.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.common.R;
import com.nn.common.bean.ComplainInfo;
import com.nn.common.bean.OrderDetail;
import com.nn.common.bean.OrderStatus;
import com.nn.common.databinding.CommonLayoutNetErrorViewBinding;
import com.nn.libminecenter.BR;

/**
 * Bits 0x1 to 0x400 of mDirtyFlags mark a change in included binding 0 to 10. Bits 0x800 to 0x2000
 * mark the two variables and a full invalidation. Bits from 0x4000 upward are only ever set on the
 * local copy inside executeBindings, to record which branch each condition took.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots are used: 0 to 2 are the containers, 3 and 4 the two buttons, 5 to 15
        // the included layouts, and 16 the toolbar. The same count is passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root container, slot 0, holds the network error include in slot 15.
        sIncludes.setIncludes(
                0, new String[]{"common_layout_net_error_view"}, new int[]{15}, new int[]{R.layout.common_layout_net_error_view});
        // The LinearLayoutCompat in slot 1 holds six includes. Their names, slots and layout ids
        // are matched by position in the three arrays, so an entry added to one array must go at
        // the same index in the other two.
        sIncludes.setIncludes(
                1,
                new String[]{
                        "layout_order_detail_tips",
                        "layout_order_detail_order_state",
                        "layout_order_detail_time",
                        "layout_order_detail_goods_detail",
                        "layout_order_detail_payment_detail",
                        "layout_order_detail_complain_detail"
                },
                new int[]{5, 6, 7, 12, 13, 14},
                new int[]{
                        com.nn.libminecenter.R.layout.layout_order_detail_tips,
                        com.nn.libminecenter.R.layout.layout_order_detail_order_state,
                        com.nn.libminecenter.R.layout.layout_order_detail_time,
                        com.nn.libminecenter.R.layout.layout_order_detail_goods_detail,
                        com.nn.libminecenter.R.layout.layout_order_detail_payment_detail,
                        com.nn.libminecenter.R.layout.layout_order_detail_complain_detail
                });
        // The FrameLayout in slot 2 holds the four login-type layouts in slots 8 to 11.
        // executeBindings makes only the one matching the login type visible.
        sIncludes.setIncludes(
                2,
                new String[]{
                        "layout_order_detail_login_type_account_pwd",
                        "layout_order_detail_login_type_signer",
                        "layout_order_detail_login_type_platform",
                        "layout_order_detail_login_type_mobile_game"
                },
                new int[]{8, 9, 10, 11},
                new int[]{
                        com.nn.libminecenter.R.layout.layout_order_detail_login_type_account_pwd,
                        com.nn.libminecenter.R.layout.layout_order_detail_login_type_signer,
                        com.nn.libminecenter.R.layout.layout_order_detail_login_type_platform,
                        com.nn.libminecenter.R.layout.layout_order_detail_login_type_mobile_game
                });
        // The toolbar has a plain view id rather than a binding tag, so it is mapped by id into
        // slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nn.libminecenter.R.id.tool_bar, 16);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLinearLayout0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLinearLayout1;
    @NonNull
    private final android.widget.FrameLayout mFrameLayout2;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x2000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the Object array whose indices
        // the private constructor casts. A layout whose slot numbering differs from sIncludes
        // would make those casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The value 11 passed to super is the number of local observed fields, matching the eleven
     * cases 0 to 10 handled in onFieldChange.
     */
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                11,
                (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.button.MaterialButton) bindings[3],
                (CommonLayoutNetErrorViewBinding) bindings[15],
                (LayoutOrderDetailComplainDetailBinding) bindings[14],
                (LayoutOrderDetailGoodsDetailBinding) bindings[12],
                (LayoutOrderDetailLoginTypeAccountPwdBinding) bindings[8],
                (LayoutOrderDetailLoginTypeMobileGameBinding) bindings[11],
                (LayoutOrderDetailLoginTypePlatformBinding) bindings[10],
                (LayoutOrderDetailLoginTypeSignerBinding) bindings[9],
                (LayoutOrderDetailOrderStateBinding) bindings[6],
                (LayoutOrderDetailPaymentDetailBinding) bindings[13],
                (LayoutOrderDetailTimeBinding) bindings[7],
                (LayoutOrderDetailTipsBinding) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[16]);
        // Clearing the tags that mapBindings used to locate these views frees them for other uses
        // once mapping is done.
        this.actionBuyOneMore.setTag(null);
        this.actionLaunchGame.setTag(null);
        // Each included binding is registered as contained by this one, so that rebinds it
        // requests go through this binding.
        setContainedBinding(this.layoutNetErrorView);
        setContainedBinding(this.layoutOrderDetailComplainDetail);
        setContainedBinding(this.layoutOrderDetailGoodsDetail);
        setContainedBinding(this.layoutOrderDetailLoginTypeAccountPwd);
        setContainedBinding(this.layoutOrderDetailLoginTypeMobileGame);
        setContainedBinding(this.layoutOrderDetailLoginTypePlatform);
        setContainedBinding(this.layoutOrderDetailLoginTypeSigner);
        setContainedBinding(this.layoutOrderDetailOrderState);
        setContainedBinding(this.layoutOrderDetailPaymentDetail);
        setContainedBinding(this.layoutOrderDetailTime);
        setContainedBinding(this.layoutOrderDetailTips);
        // The three container views have no field in the superclass, so they are kept here as
        // private fields and their mapping tags are cleared too.
        this.mLinearLayout0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mLinearLayout0.setTag(null);
        this.mLinearLayout1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mLinearLayout1.setTag(null);
        this.mFrameLayout2 = (android.widget.FrameLayout) bindings[2];
        this.mFrameLayout2.setTag(null);
        setRootTag(root);
        // This marks everything dirty so that the first executeBindings computes and applies every
        // visibility and variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any earlier per-field bits are dropped. 0x2000 alone
            // passes every mask tested in executeBindings, so everything is recomputed anyway.
            mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated too, or
        // they would skip rebinding their own views.
        layoutOrderDetailTips.invalidateAll();
        layoutOrderDetailOrderState.invalidateAll();
        layoutOrderDetailTime.invalidateAll();
        layoutOrderDetailLoginTypeAccountPwd.invalidateAll();
        layoutOrderDetailLoginTypeSigner.invalidateAll();
        layoutOrderDetailLoginTypePlatform.invalidateAll();
        layoutOrderDetailLoginTypeMobileGame.invalidateAll();
        layoutOrderDetailGoodsDetail.invalidateAll();
        layoutOrderDetailPaymentDetail.invalidateAll();
        layoutOrderDetailComplainDetail.invalidateAll();
        layoutNetErrorView.invalidateAll();
        // Rebinding is only scheduled here, not run synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock only guards the read of mDirtyFlags. The child checks below run outside it,
            // so the result is a snapshot that may already be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding that still has pending work also counts as pending for this screen.
        if (layoutOrderDetailTips.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailOrderState.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailTime.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeAccountPwd.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeSigner.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypePlatform.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailLoginTypeMobileGame.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailGoodsDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailPaymentDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderDetailComplainDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutNetErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two layout variables are accepted. An object of the wrong type makes the cast
        // throw ClassCastException instead of returning false.
        if (BR.orderDetailInfo == variableId) {
            setOrderDetailInfo((com.nn.common.bean.OrderDetail) variable);
        } else {
            if (BR.orderStatus != variableId) {
                // Returning false tells the caller that this layout has no variable with that id.
                return false;
            }
            setOrderStatus((java.lang.Integer) variable);
        }
        return true;
    }

    @Override
    public void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail OrderDetailInfo) {
        // The field is written before the dirty bit is set. executeBindings reads the field after
        // taking the flags, so it sees this value or a newer one.
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderDetailInfo);
        // Several setter calls before the next frame are combined into a single executeBindings,
        // because the bits accumulate with OR.
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(@Nullable java.lang.Integer OrderStatus) {
        // A null status is allowed. executeBindings treats it as 0 through safeUnbox when
        // comparing it with OrderStatus ordinals.
        this.mOrderStatus = OrderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding so their lifecycle-aware bindings use
        // the same lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailTips.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailOrderState.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailTime.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeAccountPwd.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeSigner.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypePlatform.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailLoginTypeMobileGame.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailGoodsDetail.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailPaymentDetail.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailComplainDetail.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 to 10 follow their own order, not the include slot order. For
        // example, id 0 is the time layout, which sits in slot 7.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOrderDetailTime((LayoutOrderDetailTimeBinding) object, fieldId);
            case 1:
                return onChangeLayoutOrderDetailOrderState((LayoutOrderDetailOrderStateBinding) object, fieldId);
            case 2:
                return onChangeLayoutOrderDetailPaymentDetail((LayoutOrderDetailPaymentDetailBinding) object, fieldId);
            case 3:
                return onChangeLayoutNetErrorView((CommonLayoutNetErrorViewBinding) object, fieldId);
            case 4:
                return onChangeLayoutOrderDetailLoginTypeAccountPwd((LayoutOrderDetailLoginTypeAccountPwdBinding) object, fieldId);
            case 5:
                return onChangeLayoutOrderDetailComplainDetail((LayoutOrderDetailComplainDetailBinding) object, fieldId);
            case 6:
                return onChangeLayoutOrderDetailGoodsDetail((LayoutOrderDetailGoodsDetailBinding) object, fieldId);
            case 7:
                return onChangeLayoutOrderDetailLoginTypePlatform((LayoutOrderDetailLoginTypePlatformBinding) object, fieldId);
            case 8:
                return onChangeLayoutOrderDetailLoginTypeMobileGame((LayoutOrderDetailLoginTypeMobileGameBinding) object, fieldId);
            case 9:
                return onChangeLayoutOrderDetailTips((LayoutOrderDetailTipsBinding) object, fieldId);
            case 10:
                return onChangeLayoutOrderDetailLoginTypeSigner((LayoutOrderDetailLoginTypeSignerBinding) object, fieldId);
        }
        // An unknown local field id is ignored, and no rebind is requested for it.
        return false;
    }

    private boolean onChangeLayoutOrderDetailTime(LayoutOrderDetailTimeBinding ViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) of the included layout marks its bit.
        // Notifications for any other field return false and trigger nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailOrderState(LayoutOrderDetailOrderStateBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailPaymentDetail(LayoutOrderDetailPaymentDetailBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNetErrorView(CommonLayoutNetErrorViewBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailLoginTypeAccountPwd(LayoutOrderDetailLoginTypeAccountPwdBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailComplainDetail(LayoutOrderDetailComplainDetailBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailGoodsDetail(LayoutOrderDetailGoodsDetailBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailLoginTypePlatform(LayoutOrderDetailLoginTypePlatformBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailLoginTypeMobileGame(LayoutOrderDetailLoginTypeMobileGameBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailTips(LayoutOrderDetailTipsBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrderDetailLoginTypeSigner(LayoutOrderDetailLoginTypeSignerBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means setter calls made while this method runs
        // set fresh bits and cause another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a concurrent setter cannot change them
        // partway through this pass.
        OrderDetail orderDetailInfo = mOrderDetailInfo;
        java.lang.Integer orderStatus = mOrderStatus;
        int launchGameVisibility = 0;
        int platformVisibility;
        int signerVisibility;
        int accountPwdVisibility;
        boolean notMobileGame;
        int mobileGameVisibility;
        ComplainInfo complainInfo;

        // 0x800: orderDetailInfo changed, 0x1000: orderStatus changed, 0x2000: invalidate all
        if ((dirtyFlags & 0x3800L) != 0) {
            int loginType;
            if (orderDetailInfo != null) {
                loginType = orderDetailInfo.getLogin_type();
            } else {
                // A null OrderDetail gives login type 0, which makes the signer layout the visible
                // one.
                loginType = 0;
            }
            // Login type 2 is the mobile-game type. The launch button can only appear for that
            // type.
            notMobileGame = loginType != 2;
            if ((dirtyFlags & 0x3800L) != 0) {
                if (notMobileGame) {
                    // 0x200000 records that the order is not a mobile game, and 0x100000 that it
                    // is. The 0x104000 block below computes whether the order is not ongoing only
                    // when 0x100000 is set.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // The login-type visibilities and the complaint info depend only on the OrderDetail. A
            // change to the status alone (0x1000) skips them, and they are not reapplied below.
            if ((dirtyFlags & 0x2800L) != 0) {
                boolean typeAccountPwd = loginType == 1;
                boolean typeSigner = loginType == 0;
                boolean typePlatform = loginType == 3;
                boolean typeMobileGame = loginType == 2;
                if ((dirtyFlags & 0x2800L) != 0) {
                    // These high bits only record which branch was taken on the local copy. None
                    // of the four pairs is tested again later in this method.
                    dirtyFlags |= typeAccountPwd ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x2800L) != 0) {
                    dirtyFlags |= typeSigner ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x2800L) != 0) {
                    dirtyFlags |= typePlatform ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x2800L) != 0) {
                    dirtyFlags |= typeMobileGame ? 0x20000000L : 0x10000000L;
                }
                // The four checks are mutually exclusive, so at most one login-type layout is
                // VISIBLE. For example, login type 3 shows only the platform layout. A type
                // outside 0 to 3 hides all four.
                accountPwdVisibility = typeAccountPwd ? View.VISIBLE : View.GONE;
                signerVisibility = typeSigner ? View.VISIBLE : View.GONE;
                platformVisibility = typePlatform ? View.VISIBLE : View.GONE;
                mobileGameVisibility = typeMobileGame ? View.VISIBLE : View.GONE;
            } else {
                // When these values are not computed they stay 0 (VISIBLE), but the 0x2800 guard
                // below keeps them from being applied.
                platformVisibility = 0;
                mobileGameVisibility = 0;
                accountPwdVisibility = 0;
                signerVisibility = 0;
            }
            if ((dirtyFlags & 0x2800L) != 0 && orderDetailInfo != null) {
                // The complaint info is read only when the detail changed and is non-null, and
                // otherwise it is passed on as null.
                complainInfo = orderDetailInfo.getComplain_info();
            } else {
                complainInfo = null;
            }
        } else {
            platformVisibility = 0;
            mobileGameVisibility = 0;
            notMobileGame = false;
            accountPwdVisibility = 0;
            signerVisibility = 0;
            complainInfo = null;
        }
        boolean canceled;
        int buyOneMoreVisibility;
        if ((dirtyFlags & 0x3000L) != 0) {
            // safeUnbox turns a null status into 0, so a missing status is compared against the
            // ordinals like any other value.
            int status = ViewDataBinding.safeUnbox(orderStatus);
            boolean completed = status == OrderStatus.COMPLETED.ordinal();
            canceled = status == OrderStatus.CANCELED.ordinal();
            // 0x20000 and 0x10000 record whether the order is completed, and 0x8000 and 0x4000
            // whether it is canceled. 0x4000 (not canceled) makes the COMPLAINING check below run.
            if ((dirtyFlags & 0x3000L) != 0) {
                dirtyFlags |= completed ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                if (canceled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // "Buy one more" is shown only for a COMPLETED status and is hidden for every other
            // status.
            buyOneMoreVisibility = completed ? View.VISIBLE : View.GONE;
        } else {
            canceled = false;
            buyOneMoreVisibility = 0;
        }
        boolean complaining;
        boolean notOngoing;
        // The mask 0x104000 covers two cases: the order is a mobile game (0x100000) or it was
        // found not canceled (0x4000). Each condition is evaluated only when its own bit is set,
        // so otherwise it stays false.
        if ((dirtyFlags & 0x104000L) != 0) {
            int status = ViewDataBinding.safeUnbox(orderStatus);
            // For a mobile-game order, this is true when the status is anything other than
            // ONGOING.
            notOngoing = (dirtyFlags & 0x100000L) != 0 && status != OrderStatus.ONGOING.ordinal();
            // This is checked only when the order was found not canceled. A canceled order skips
            // it and is then handled directly in the next block.
            complaining = (dirtyFlags & 0x4000L) != 0 && status == OrderStatus.COMPLAINING.ordinal();
        } else {
            complaining = false;
            notOngoing = false;
        }
        int complainDetailVisibility;
        if ((dirtyFlags & 0x3000L) != 0) {
            // Canceled and complaining orders both show the complaint detail. Every other status
            // hides it.
            if (canceled) {
                complaining = true;
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                dirtyFlags |= complaining ? 0x2000000L : 0x1000000L;
            }
            // For example, a CANCELED status sets complaining to true here, so the complaint
            // layout is VISIBLE even though the COMPLAINING check never ran.
            complainDetailVisibility = complaining ? View.VISIBLE : View.GONE;
        } else {
            complainDetailVisibility = 0;
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // the launch button is only shown for mobile game orders that are still ongoing
            if (notMobileGame) {
                // Every order that is not a mobile game is treated as not ongoing, so the single
                // check below hides the button for both cases.
                notOngoing = true;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                dirtyFlags |= notOngoing ? 0x800000L : 0x400000L;
            }
            // launchGameVisibility starts at 0 (VISIBLE). For example, a mobile-game order with
            // status ONGOING keeps it VISIBLE, and the same order once COMPLETED gets GONE.
            if (notOngoing) {
                launchGameVisibility = View.GONE;
            }
        }

        // Everything that depends on the status is applied only when the status changed or all was
        // invalidated. The six included layouts receive the raw Integer, including null.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.actionBuyOneMore.setVisibility(buyOneMoreVisibility);
            this.layoutOrderDetailComplainDetail.getRoot().setVisibility(complainDetailVisibility);
            this.layoutOrderDetailGoodsDetail.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypeAccountPwd.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypeMobileGame.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypePlatform.setOrderStatus(orderStatus);
            this.layoutOrderDetailLoginTypeSigner.setOrderStatus(orderStatus);
            this.layoutOrderDetailOrderState.setOrderStatus(orderStatus);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The 0x3800 mask is used because the button depends on both the login type and the
            // status.
            this.actionLaunchGame.setVisibility(launchGameVisibility);
        }
        // Everything that depends on the detail is applied only when the OrderDetail changed or
        // all was invalidated. The complaint layout's visibility is set in the status block
        // instead, because it depends only on the status.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.layoutOrderDetailComplainDetail.setComplainInfo(complainInfo);
            this.layoutOrderDetailGoodsDetail.setOrderDetailInfo(orderDetailInfo);
            // Each login-type layout both has its root view shown or hidden and receives the
            // detail, so a hidden layout still holds current data.
            this.layoutOrderDetailLoginTypeAccountPwd.getRoot().setVisibility(accountPwdVisibility);
            this.layoutOrderDetailLoginTypeAccountPwd.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeMobileGame.getRoot().setVisibility(mobileGameVisibility);
            this.layoutOrderDetailLoginTypeMobileGame.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypePlatform.getRoot().setVisibility(platformVisibility);
            this.layoutOrderDetailLoginTypePlatform.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailLoginTypeSigner.getRoot().setVisibility(signerVisibility);
            this.layoutOrderDetailLoginTypeSigner.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailOrderState.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailPaymentDetail.setOrderDetailInfo(orderDetailInfo);
            this.layoutOrderDetailTime.setOrderDetailInfo(orderDetailInfo);
        }
        // The included bindings run after their variables are set above, so they render in this
        // same pass. The tips and network error layouts are run even though no variable is passed
        // to them here.
        executeBindingsOn(layoutOrderDetailTips);
        executeBindingsOn(layoutOrderDetailOrderState);
        executeBindingsOn(layoutOrderDetailTime);
        executeBindingsOn(layoutOrderDetailLoginTypeAccountPwd);
        executeBindingsOn(layoutOrderDetailLoginTypeSigner);
        executeBindingsOn(layoutOrderDetailLoginTypePlatform);
        executeBindingsOn(layoutOrderDetailLoginTypeMobileGame);
        executeBindingsOn(layoutOrderDetailGoodsDetail);
        executeBindingsOn(layoutOrderDetailPaymentDetail);
        executeBindingsOn(layoutOrderDetailComplainDetail);
        executeBindingsOn(layoutNetErrorView);
    }
}
