/*
 * Implements the phone login binding: the views of the layout are resolved into an array, and the
 * three stored listeners are set on the tvGetVer, oneLogin and passLogin views. Each setter
 * records its listener, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and reapplies only the listeners whose bit, or the
 * invalidate-all bit 0x8, is set. The bit numbers are in setter order, not the order in which
 * executeBindings applies the listeners.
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
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 22; slots 0 to 3 (the root, tvGetVer, oneLogin and
        // passLogin) have no entry here and are found through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.title_center, 5);
        sViewsWithIds.put(R.id.title_right, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.country_code, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_ver, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.barrier3, 13);
        sViewsWithIds.put(R.id.barrier1, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.other_login, 16);
        sViewsWithIds.put(R.id.ll_other_platform, 17);
        sViewsWithIds.put(R.id.weixin, 18);
        sViewsWithIds.put(R.id.qq, 19);
        sViewsWithIds.put(R.id.xinlang, 20);
        sViewsWithIds.put(R.id.tv_statement2, 21);
        sViewsWithIds.put(R.id.tv_statement1, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 array slots cover the indexes 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the parent constructor rather than slot order;
        // for example, barrier1 comes from slot 14 and barrier3 from slot 13, matching the id
        // table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.nn.accelerator.widget.ProgBotton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            );
        // The root and the three listener views have their tags reset to null once captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneLogin.setTag(null);
        this.passLogin.setTag(null);
        this.tvGetVer.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        // Comes after every view is assigned, so the first bind pass can set all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 matches each of the masks 0xa, 0xc and 0x9, so all three
                // listeners are reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags matter, because there are no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value that is not an OnClickListener makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.clickGetVer == variableId) {
            setClickGetVer((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickOneLogin == variableId) {
            setClickOneLogin((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickPassLogin == variableId) {
            setClickPassLogin((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickGetVer(@Nullable android.view.View.OnClickListener ClickGetVer) {
        this.mClickGetVer = ClickGetVer;
        synchronized(this) {
            // Bit 0 stands for clickGetVer, so this call alone leaves mDirtyFlags at 0x1 unless
            // other bits are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickGetVer);
        // Defers applying the listener to executeBindings, so the view changes on the next bind
        // pass, not inside this call.
        super.requestRebind();
    }
    public void setClickOneLogin(@Nullable android.view.View.OnClickListener ClickOneLogin) {
        this.mClickOneLogin = ClickOneLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickOneLogin);
        super.requestRebind();
    }
    public void setClickPassLogin(@Nullable android.view.View.OnClickListener ClickPassLogin) {
        this.mClickPassLogin = ClickPassLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickPassLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, there is nothing to observe, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means that a setter running during this pass
            // sets its bit again and triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickGetVer = mClickGetVer;
        android.view.View.OnClickListener clickOneLogin = mClickOneLogin;
        android.view.View.OnClickListener clickPassLogin = mClickPassLogin;
        // 0xa is bit 1 (clickOneLogin) plus bit 3; for example, flags of 0x1 from setClickGetVer
        // give 0x1 & 0xa = 0, so this view is skipped.
        if ((dirtyFlags & 0xa) != 0) {
            this.oneLogin.setOnClickListener(clickOneLogin);
        }
        // 0xc is bit 2 (clickPassLogin) plus bit 3.
        if ((dirtyFlags & 0xc) != 0) {
            this.passLogin.setOnClickListener(clickPassLogin);
        }
        // 0x9 is bit 0 (clickGetVer) plus bit 3; with flags at 0x1, this is the only listener
        // reapplied.
        if ((dirtyFlags & 0x9) != 0) {
            this.tvGetVer.setOnClickListener(clickGetVer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickGetVer
        flag 1 (0x2L): clickOneLogin
        flag 2 (0x4L): clickPassLogin
        flag 3 (0x8L): null
    flag mapping end*/
}
