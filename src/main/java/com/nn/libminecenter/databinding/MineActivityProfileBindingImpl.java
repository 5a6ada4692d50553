/*
 * Fills the profile screen from one UserBean. The icon, nickname, number text, sex and birthday
 * views are written from the bean's getters. Setting the bean or calling invalidateAll raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the bean once and pushes all five values to their views. The static id
 * table and the constructor turn the inflated layout into typed view fields, and the constructor
 * ends by invalidating, so the first pass runs even before any bean is set.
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
public class MineActivityProfileBindingImpl extends MineActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which fills slots 6 to 17. Slots 0
        // to 5 are the root and the views that carry bound values; their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.cl_nick, 8);
        sViewsWithIds.put(R.id.iv_nick_arrow, 9);
        sViewsWithIds.put(R.id.cl_account, 10);
        sViewsWithIds.put(R.id.cl_sex, 11);
        sViewsWithIds.put(R.id.iv_sex_arrow, 12);
        sViewsWithIds.put(R.id.cl_birthday, 13);
        sViewsWithIds.put(R.id.iv_birthday_arrow, 14);
        sViewsWithIds.put(R.id.cl_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.iv_address_arrow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 through 17, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast and passed in the order the parent constructor declares its
        // view parameters, so reordering them would give a view to the wrong field or fail the
        // cast. The 0 is the number of observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on bound views were only needed to find them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvNick.setTag(null);
        this.tvSex.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // it.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit that makes
                // executeBindings redo every view, and assigning also replaces the all-ones
                // starting value.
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
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value that is not a UserBean fails the cast.
        if (BR.bean == variableId) {
            setBean((com.nn.common.db.table.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.nn.common.db.table.UserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; ORing keeps a pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are observed, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setBean that arrives during the
        // pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindNnNumber = null;
        com.nn.common.db.table.UserBean bean = mBean;
        java.lang.String birthday = null;
        java.lang.String userUrlNn = null;
        java.lang.String sex = null;
        java.lang.String nickName = null;

        // Mask 0x3 covers both the bean bit and the full-invalidate bit. Example: right after
        // construction mDirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this block runs; with a null
        // bean every string stays null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.getNnNumber()
                    bindNnNumber = bean.getNnNumber();
                    // read bean.birthday
                    birthday = bean.getBirthday();
                    // read bean.userUrlNn
                    userUrlNn = bean.getUserUrlNn();
                    // read bean.sex
                    sex = bean.getSex();
                    // read bean.nickName
                    nickName = bean.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and sex go through custom adapters that receive the raw string; the other three
            // views get a plain text set.
            com.nn.common.adapter.BindingAdapters.bindSetUserIcon(this.ivIcon, userUrlNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindNnNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, nickName);
            com.nn.libminecenter.adapter.MineBindingAdapter.bindSetSex(this.tvSex, sex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
