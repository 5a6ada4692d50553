/*
 * Binds the accelerate screen's views to four variables: a game node, the acceleration info, a
 * game record and an accelerated flag. Each setter stores its value, sets one dirty bit, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the view groups whose bits are set. When there is no acceleration info, the
 * screen shows a placeholder string and hides the arrows and symbols. The accelerated flag drives
 * the rotating game image and, together with a stored preference, the two double-channel icons.
 * Views with no bound expression are only looked up by id and handed to the parent class.
 */
package com.nn.alvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.common.utils.SPUtils;
import com.nn.alvetor.BR;
import com.nn.alvetor.R;

/**
 * Dirty bits used here: 0x1 game node, 0x2 acceleration info, 0x4 game record, 0x8 accelerated
 * flag and 0x10 for a full refresh. Each view group in executeBindings tests its own bit together
 * with 0x10.
 */
public class AccActivityAccelerateBindingImpl extends AccActivityAccelerateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; these views take slots 15 to 40,
        // after the slots 0 to 14 that mapBindings fills for the views with bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_game_title, 16);
        sViewsWithIds.put(R.id.iv_urge, 17);
        sViewsWithIds.put(R.id.iv_customer_service, 18);
        sViewsWithIds.put(R.id.rv_text_banner, 19);
        sViewsWithIds.put(R.id.space1, 20);
        sViewsWithIds.put(R.id.game_img, 21);
        sViewsWithIds.put(R.id.rl_start_game_guide, 22);
        sViewsWithIds.put(R.id.iv_start_game_guide, 23);
        sViewsWithIds.put(R.id.game_img_cover, 24);
        sViewsWithIds.put(R.id.space2, 25);
        sViewsWithIds.put(R.id.cl_game_area, 26);
        sViewsWithIds.put(R.id.iv_game_area, 27);
        sViewsWithIds.put(R.id.tv_game_area, 28);
        sViewsWithIds.put(R.id.space3, 29);
        sViewsWithIds.put(R.id.cl_delay, 30);
        sViewsWithIds.put(R.id.tv_des_1, 31);
        sViewsWithIds.put(R.id.tv_des_2, 32);
        sViewsWithIds.put(R.id.tv_des_3, 33);
        sViewsWithIds.put(R.id.space4, 34);
        sViewsWithIds.put(R.id.state_view, 35);
        sViewsWithIds.put(R.id.space5, 36);
        sViewsWithIds.put(R.id.ll_customer_service_guide, 37);
        sViewsWithIds.put(R.id.tv_all_game_guide, 38);
        sViewsWithIds.put(R.id.ll_urge, 39);
        sViewsWithIds.put(R.id.tv_urge, 40);
    }

    public AccActivityAccelerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indices 0 to 40. The count must exceed the largest index placed in
        // sViewsWithIds, or the lookup would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private AccActivityAccelerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched. Each cast must match the
        // slot its view received; for example, iv_back is at 15 and is cast to ImageView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.nn.common.widget.RoundImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.nn.alvetor.accui.widgets.AccProgressView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the lookup tags that mapBindings relied on, so the bound views do not keep them
        // after construction.
        this.accArrow.setTag(null);
        this.accHome.setTag(null);
        this.gameImgRotate.setTag(null);
        this.ivDoubleChannel4g.setTag(null);
        this.ivDoubleChannelWifi.setTag(null);
        this.networkArrow.setTag(null);
        this.stabilityArrow.setTag(null);
        this.tvAccelerateUp.setTag(null);
        this.tvGameSubTitle.setTag(null);
        this.tvNetworkDelay.setTag(null);
        this.tvStability.setTag(null);
        this.tvSymbol1.setTag(null);
        this.tvSymbol2.setTag(null);
        this.tvSymbol3.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, which drops any single-variable bits. 0x10
                // alone already satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for unknown ids so callers can tell
        // the value was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.gameNode == variableId) {
            setGameNode((com.nn.common.bean.GameNode) variable);
        }
        else if (BR.accelerateInfo == variableId) {
            setAccelerateInfo((com.nn.common.bean.AccelerateNode) variable);
        }
        else if (BR.gameInfo == variableId) {
            setGameInfo((com.nn.common.db.table.GameBean) variable);
        }
        else if (BR.isAccelerated == variableId) {
            setIsAccelerated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameNode(@Nullable com.nn.common.bean.GameNode GameNode) {
        // Each setter writes its field outside the lock but sets its bit inside it. The next
        // executeBindings therefore sees the bit and reads the field: 0x1 here, 0x2, 0x4 and 0x8
        // in the setters below.
        this.mGameNode = GameNode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameNode);
        super.requestRebind();
    }
    @Override
    public void setAccelerateInfo(@Nullable com.nn.common.bean.AccelerateNode AccelerateInfo) {
        this.mAccelerateInfo = AccelerateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accelerateInfo);
        super.requestRebind();
    }
    @Override
    public void setGameInfo(@Nullable com.nn.common.db.table.GameBean GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameInfo);
        super.requestRebind();
    }
    @Override
    public void setIsAccelerated(@Nullable java.lang.Boolean IsAccelerated) {
        this.mIsAccelerated = IsAccelerated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAccelerated);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step. A setter that runs
        // during the bind then marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.nn.common.bean.GameNode gameNode = mGameNode;
        java.lang.String gameInfoForeignName = null;
        com.nn.common.bean.AccelerateNode accelerateInfo = mAccelerateInfo;
        java.lang.String accelerateInfoNetworkDelay = null;
        java.lang.String accelerateInfoStability = null;
        java.lang.String accelerateInfoComprehensiveUp = null;
        java.lang.String accelerateInfoIsNullDoubleZeroAccelerateInfoNetworkDelay = null;
        java.lang.String accelerateInfoIsNullDoubleZeroAccelerateInfoStability = null;
        java.lang.String accelerateInfoIsNullDoubleZeroAccelerateInfoComprehensiveUp = null;
        com.nn.common.db.table.GameBean gameInfo = mGameInfo;
        int accArrowAndroidViewViewGONEAccArrowAndro = 0;
        java.lang.Boolean isAccelerated = mIsAccelerated;
        boolean isAcceleratedBoolean = false;
        boolean getBooleanEnableDoubleSpeedFalse = false;
        int isAcceleratedViewVISIBLEViewGONE = 0;
        int getBooleanEnableDoubleSpeedFalseViewVISIBLEViewGONE = 0;
        // Evaluated on every pass, but it is used only inside the 0x12 blocks.
        boolean accelerateInfoIsNull = (accelerateInfo) == (null);

        // 0x12 means the acceleration info changed (0x2) or a full refresh was requested (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            if((dirtyFlags & 0x12L) != 0) {
                // These local bits decide which getters run below. Non-null info sets 0x800,
                // 0x8000 and 0x20000, so networkDelay, stability and comprehensiveUp are read. The
                // null branch sets bits that no later test checks, so none of those getters runs.
                if(accelerateInfoIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


            // read accelerateInfoIsNull ? View.GONE : View.VISIBLE
            accArrowAndroidViewViewGONEAccArrowAndro = ((accelerateInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 covers a changed game record or a full refresh; a null record leaves the subtitle
        // text null.
        if ((dirtyFlags & 0x14L) != 0) {

            if (gameInfo != null) {
                // read gameInfo.foreignName
                gameInfoForeignName = gameInfo.getForeignName();
            }
        }
        // 0x18 covers a changed accelerated flag or a full refresh; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isAccelerated)
                isAcceleratedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAccelerated);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isAcceleratedBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }


            // read isAccelerated ? SPUtils.get("enable_double_speed", false) : false
            if (isAcceleratedBoolean) {
                // The preference is read only while accelerated. Example: accelerated true and
                // stored value false gives false, so both double-channel icons are GONE;
                // accelerated false skips the read and also gives GONE.
                getBooleanEnableDoubleSpeedFalse = SPUtils.INSTANCE.get("enable_double_speed", java.lang.Boolean.valueOf(false)).booleanValue();
            }
            // read isAccelerated ? View.VISIBLE : View.GONE
            isAcceleratedViewVISIBLEViewGONE = ((isAcceleratedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x400 and 0x200 record the preference outcome in the local bits; no later test reads
            // them.
            if((dirtyFlags & 0x18L) != 0) {
                if(getBooleanEnableDoubleSpeedFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read enableDoubleSpeed ? View.VISIBLE : View.GONE
            getBooleanEnableDoubleSpeedFalseViewVISIBLEViewGONE = ((getBooleanEnableDoubleSpeedFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the non-null branch above set 0x20000. The repeated null check guards the
        // getter.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (accelerateInfo != null) {
                // read accelerateInfo.comprehensiveUp
                accelerateInfoComprehensiveUp = accelerateInfo.getComprehensiveUp();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

            if (accelerateInfo != null) {
                // read accelerateInfo.networkDelay
                accelerateInfoNetworkDelay = accelerateInfo.getNetworkDelay();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            if (accelerateInfo != null) {
                // read accelerateInfo.stability
                accelerateInfoStability = accelerateInfo.getStability();
            }
        }
        // Example: with null info, all three texts become the double_zero string. With info
        // present, they take the getter results read just above.
        if ((dirtyFlags & 0x12L) != 0) {

            // read accelerateInfoIsNull ? @string/double_zero : accelerateInfo.networkDelay
            accelerateInfoIsNullDoubleZeroAccelerateInfoNetworkDelay = ((accelerateInfoIsNull) ? (tvNetworkDelay.getResources().getString(R.string.double_zero)) : (accelerateInfoNetworkDelay));
            // read accelerateInfoIsNull ? @string/double_zero : accelerateInfo.stability
            accelerateInfoIsNullDoubleZeroAccelerateInfoStability = ((accelerateInfoIsNull) ? (tvStability.getResources().getString(R.string.double_zero)) : (accelerateInfoStability));
            // read accelerateInfoIsNull ? @string/double_zero : accelerateInfo.comprehensiveUp
            accelerateInfoIsNullDoubleZeroAccelerateInfoComprehensiveUp = ((accelerateInfoIsNull) ? (tvAccelerateUp.getResources().getString(R.string.double_zero)) : (accelerateInfoComprehensiveUp));
        }
        // The three arrows and the three symbol texts share one visibility: VISIBLE only when
        // acceleration info exists.
        if ((dirtyFlags & 0x12L) != 0) {

            this.accArrow.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
            this.networkArrow.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
            this.stabilityArrow.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccelerateUp, accelerateInfoIsNullDoubleZeroAccelerateInfoComprehensiveUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkDelay, accelerateInfoIsNullDoubleZeroAccelerateInfoNetworkDelay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStability, accelerateInfoIsNullDoubleZeroAccelerateInfoStability);
            this.tvSymbol1.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
            this.tvSymbol2.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
            this.tvSymbol3.setVisibility(accArrowAndroidViewViewGONEAccArrowAndro);
        }
        // 0x11 covers a changed game node or a full refresh; AccBindAdapter.bindAccelerateTime
        // receives the node even when it is null.
        if ((dirtyFlags & 0x11L) != 0) {

            com.nn.alvetor.accui.adapter.AccBindAdapter.bindAccelerateTime(this.tvTime, gameNode);
        }
        // The rotating game image shows only while accelerated. Both channel icons share the
        // combined flag-and-preference result.
        if ((dirtyFlags & 0x18L) != 0) {

            this.gameImgRotate.setVisibility(isAcceleratedViewVISIBLEViewGONE);
            this.ivDoubleChannel4g.setVisibility(getBooleanEnableDoubleSpeedFalseViewVISIBLEViewGONE);
            this.ivDoubleChannelWifi.setVisibility(getBooleanEnableDoubleSpeedFalseViewVISIBLEViewGONE);
        }
        // Shows the game record's foreignName, or null when there is no record.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameSubTitle, gameInfoForeignName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
