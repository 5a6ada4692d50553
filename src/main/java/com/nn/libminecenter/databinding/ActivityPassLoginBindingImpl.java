/*
 * Implements the password login binding: the views of the layout are mapped into an array, and the
 * three stored click listeners are then set on the forgetPass, oneLogin and phoneLogin views. Each
 * setter saves its listener, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock and reapplies only the listeners whose own
 * bit, or the invalidate-all bit, is set. The constructor has to finish assigning the view fields
 * before it calls invalidateAll, because the first bind pass uses them.
 */
package com.nn.libminecenter.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

@SuppressLint("RestrictedApi")
public class ActivityPassLoginBindingImpl extends ActivityPassLoginBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 (the root and the
        // three views that get listeners) have no entry, so mapBindings finds them through their
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.et_nn, 7);
        sViewsWithIds.put(R.id.pass, 8);
        sViewsWithIds.put(R.id.et_pass, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.other_login, 14);
        sViewsWithIds.put(R.id.ll_other_platform, 15);
        sViewsWithIds.put(R.id.weixin, 16);
        sViewsWithIds.put(R.id.qq, 17);
        sViewsWithIds.put(R.id.xinlang, 18);
        sViewsWithIds.put(R.id.tv_statement1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPassLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPassLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; each cast must match
        // the view type at its slot, so a change to the layout needs matching indexes here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.nn.accelerator.widget.ProgBotton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            );
        // The root and the three listener views have their tags reset to null once they are
        // captured.
        this.forgetPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneLogin.setTag(null);
        this.phoneLogin.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it again.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings can apply all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x8 alone matches every mask in executeBindings
                // (0xc, 0x9 and 0xa), so all three listeners are reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked, because this layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three listener variables; a value that is not an
        // OnClickListener makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.clickOneLogin == variableId) {
            setClickOneLogin((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickPhoneLogin == variableId) {
            setClickPhoneLogin((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickForgetPass == variableId) {
            setClickForgetPass((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickOneLogin(@Nullable android.view.View.OnClickListener ClickOneLogin) {
        this.mClickOneLogin = ClickOneLogin;
        synchronized(this) {
            // Bit 0 marks only the oneLogin listener as stale, and the lock keeps the bit from
            // being lost if executeBindings is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickOneLogin);
        // Schedules executeBindings instead of setting the listener now, so listeners set one
        // after another can be applied in a single pass.
        super.requestRebind();
    }
    public void setClickPhoneLogin(@Nullable android.view.View.OnClickListener ClickPhoneLogin) {
        this.mClickPhoneLogin = ClickPhoneLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickPhoneLogin);
        super.requestRebind();
    }
    public void setClickForgetPass(@Nullable android.view.View.OnClickListener ClickForgetPass) {
        this.mClickForgetPass = ClickForgetPass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickForgetPass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickOneLogin = mClickOneLogin;
        android.view.View.OnClickListener clickPhoneLogin = mClickPhoneLogin;
        android.view.View.OnClickListener clickForgetPass = mClickForgetPass;
        // 0xc is bit 2 (clickForgetPass) plus bit 3 (invalidate all). For example, after only
        // setClickPhoneLogin the flags are 0x2, and 0x2 & 0xc is 0, so this view is skipped.
        if ((dirtyFlags & 0xc) != 0) {
            this.forgetPass.setOnClickListener(clickForgetPass);
        }
        // 0x9 is bit 0 (clickOneLogin) plus bit 3.
        if ((dirtyFlags & 0x9) != 0) {
            this.oneLogin.setOnClickListener(clickOneLogin);
        }
        // 0xa is bit 1 (clickPhoneLogin) plus bit 3; with flags at 0x2, this is the only branch
        // taken.
        if ((dirtyFlags & 0xa) != 0) {
            this.phoneLogin.setOnClickListener(clickPhoneLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickOneLogin
        flag 1 (0x2L): clickPhoneLogin
        flag 2 (0x4L): clickForgetPass
        flag 3 (0x8L): null
    flag mapping end*/
}
