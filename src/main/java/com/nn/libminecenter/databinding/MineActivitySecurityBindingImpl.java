/*
 * Turns three bound flags into the state texts of the security screen, each showing either the
 * mine_yes_bind or the mine_no_bind string. Each setter stores its flag, sets its own dirty bit
 * and requests a rebind. executeBindings then takes the accumulated bits and, for each text whose
 * own bit or the full-invalidate bit 0x8 is set, looks up the string from that TextView's
 * resources and writes it. The static id table and the constructor map the inflated layout into
 * the parent's typed fields, and the constructor ends with invalidateAll so all three texts are
 * written on the first pass.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

@SuppressWarnings("unchecked")
public class MineActivitySecurityBindingImpl extends MineActivitySecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 4 to 13 by view id. Slots 0 to 3 are the root and the three state texts,
        // which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.cl_bind_phone, 5);
        sViewsWithIds.put(R.id.iv_updates_arrow, 6);
        sViewsWithIds.put(R.id.cl_modify_pass, 7);
        sViewsWithIds.put(R.id.cl_wx, 8);
        sViewsWithIds.put(R.id.iv_wx_arrow, 9);
        sViewsWithIds.put(R.id.cl_qq, 10);
        sViewsWithIds.put(R.id.iv_qq_arrow, 11);
        sViewsWithIds.put(R.id.cl_xl, 12);
        sViewsWithIds.put(R.id.iv_xl_arrow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivitySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameter order. For example, bindings[1] is
        // tvWxBindState and bindings[2] is tvQqBindState; swapping them would write each flag's
        // text into the other row.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags were markers for mapBindings and are cleared now that the views are held in
        // fields.
        this.tvQqBindState.setTag(null);
        this.tvWxBindState.setTag(null);
        this.tvXlBindState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Assigning it also replaces the all-ones initial
                // value, and it is part of the 0x9, 0xa and 0xc masks, so all three texts refresh.
                mDirtyFlags = 0x8L;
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
        // Matches the id against the three BR ids. The value is unboxed, so a null or non-Boolean
        // object throws instead of being ignored; unknown ids return false.
        if (BR.isBindWx == variableId) {
            setIsBindWx((boolean) variable);
        }
        else if (BR.isBindQQ == variableId) {
            setIsBindQQ((boolean) variable);
        }
        else if (BR.isBindXl == variableId) {
            setIsBindXl((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBindWx(boolean isBindWx) {
        this.mIsBindWx = isBindWx;
        synchronized(this) {
            // Each flag owns one bit: 0x1 here, 0x2 for QQ and 0x4 for Xl, so a pass refreshes
            // only the texts whose flag changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new value before the scheduled view refresh runs.
        notifyPropertyChanged(BR.isBindWx);
        super.requestRebind();
    }
    public void setIsBindQQ(boolean isBindQQ) {
        this.mIsBindQQ = isBindQQ;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBindQQ);
        super.requestRebind();
    }
    public void setIsBindXl(boolean isBindXl) {
        this.mIsBindXl = isBindXl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBindXl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during the pass
        // sets a bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvXlBindStateAndroidStringMineYesBindTvXlBindStateAndroidStringMineNoBind = null;
        java.lang.String tvWxBindStateAndroidStringMineYesBindTvWxBindStateAndroidStringMineNoBind = null;
        // Each flag is read once into a local, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        boolean isBindWx = mIsBindWx;
        boolean isBindQQ = mIsBindQQ;
        android.content.res.Resources tvWxBindStateResources = null;
        java.lang.String tvQqBindStateAndroidStringMineYesBindTvQqBindStateAndroidStringMineNoBind = null;
        android.content.res.Resources tvXlBindStateResources = null;
        android.content.res.Resources tvQqBindStateResources = null;
        boolean isBindXl = mIsBindXl;

        // Mask 0x9 is the Wx bit 0x1 plus the invalidate bit 0x8. Example: if only
        // setIsBindQQ(true) was called, the flags are 0x2 and 0x2 & 0x9 = 0, so this block is
        // skipped and the Wx text keeps its last value.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isBindWx) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read tvWxBindState.getResources()
            tvWxBindStateResources = tvWxBindState.getResources();
            // read isBindWx ? @string/mine_yes_bind : @string/mine_no_bind
            tvWxBindStateAndroidStringMineYesBindTvWxBindStateAndroidStringMineNoBind = tvWxBindStateResources.getString((isBindWx) ? (R.string.mine_yes_bind) : (R.string.mine_no_bind));
        }
        // Mask 0xa is the QQ bit 0x2 plus 0x8. With flags 0x2, 0x2 & 0xa = 0x2, so the QQ string
        // is chosen from isBindQQ.
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(isBindQQ) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read tvQqBindState.getResources()
            tvQqBindStateResources = tvQqBindState.getResources();
            // read isBindQQ ? @string/mine_yes_bind : @string/mine_no_bind
            tvQqBindStateAndroidStringMineYesBindTvQqBindStateAndroidStringMineNoBind = tvQqBindStateResources.getString((isBindQQ) ? (R.string.mine_yes_bind) : (R.string.mine_no_bind));
        }
        // Mask 0xc is the Xl bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isBindXl) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read tvXlBindState.getResources()
            tvXlBindStateResources = tvXlBindState.getResources();
            // read isBindXl ? @string/mine_yes_bind : @string/mine_no_bind
            tvXlBindStateAndroidStringMineYesBindTvXlBindStateAndroidStringMineNoBind = tvXlBindStateResources.getString((isBindXl) ? (R.string.mine_yes_bind) : (R.string.mine_no_bind));
        }
        // Views are written under the same masks as the lookups above, so a text is set only in a
        // pass that computed its string; otherwise that local would still be null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQqBindState, tvQqBindStateAndroidStringMineYesBindTvQqBindStateAndroidStringMineNoBind);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxBindState, tvWxBindStateAndroidStringMineYesBindTvWxBindStateAndroidStringMineNoBind);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXlBindState, tvXlBindStateAndroidStringMineYesBindTvXlBindStateAndroidStringMineNoBind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBindWx
        flag 1 (0x2L): isBindQQ
        flag 2 (0x4L): isBindXl
        flag 3 (0x8L): null
        flag 4 (0x10L): isBindWx ? @string/mine_yes_bind : @string/mine_no_bind
        flag 5 (0x20L): isBindWx ? @string/mine_yes_bind : @string/mine_no_bind
        flag 6 (0x40L): isBindXl ? @string/mine_yes_bind : @string/mine_no_bind
        flag 7 (0x80L): isBindXl ? @string/mine_yes_bind : @string/mine_no_bind
        flag 8 (0x100L): isBindQQ ? @string/mine_yes_bind : @string/mine_no_bind
        flag 9 (0x200L): isBindQQ ? @string/mine_yes_bind : @string/mine_no_bind
    flag mapping end*/
}
