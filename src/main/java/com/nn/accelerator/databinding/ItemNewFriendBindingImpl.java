/*
 * Fills a new-friend row from a NewFriendBean: avatar, sex icon, name, signature, and an agree
 * button whose state follows the request status. setNewFriend or setVariable stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the bits, walks from
 * bean to user to fields with a null check at each level, and pushes the values through the app's
 * binding adapters and TextViewBindingAdapter. mDirtyFlags is the shared state, and it is read and
 * written only inside synchronized(this).
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.adapter.ExtBindingAdaptersKt;

public class ItemNewFriendBindingImpl extends ItemNewFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 1 to 5 are the bound views. With no id-only views, both
        // lookup tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the avatar, 4 the sex icon, 5 the agree button, 2 the name and 3 the
        // subtitle.
        super(bindingComponent, root, 0
            , (com.nn.common.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's layout tag is reset once mapping is done.
        this.ivIcon.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvName.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, as on construction; 0x1 is kept for the bean.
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
        // Variable id 43 is newFriend. Any other id is rejected with false, so a caller using the
        // generic setVariable path can tell the id was not handled.
        if (43 == variableId) {
            setNewFriend((com.nn.common.bean.NewFriendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewFriend(@Nullable com.nn.common.bean.NewFriendBean NewFriend) {
        this.mNewFriend = NewFriend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change made while binding sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newFriendStatus = 0;
        com.nn.common.db.table.UserBean newFriendUser = null;
        com.nn.common.bean.NewFriendBean newFriend = mNewFriend;
        java.lang.String newFriendUserUserUrlNn = null;
        java.lang.String newFriendUserSignature = null;
        java.lang.String newFriendUserNickName = null;
        java.lang.String newFriendUserSex = null;

        // Mask 0x3 is the bean bit OR-ed with the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves status at 0 and user null.
                if (newFriend != null) {
                    // read newFriend.status
                    newFriendStatus = newFriend.getStatus();
                    // read newFriend.user
                    newFriendUser = newFriend.getUser();
                }


                // A null user, whether from a null bean or a bean without a user, leaves all four
                // strings null. They are still passed on: status 0 with no user still updates the
                // agree button and clears the texts.
                if (newFriendUser != null) {
                    // read newFriend.user.userUrlNn
                    newFriendUserUserUrlNn = newFriendUser.getUserUrlNn();
                    // read newFriend.user.signature
                    newFriendUserSignature = newFriendUser.getSignature();
                    // read newFriend.user.nickName
                    newFriendUserNickName = newFriendUser.getNickName();
                    // read newFriend.user.sex
                    newFriendUserSex = newFriendUser.getSex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImg and showSexIcon receive a url and a sex string that may be null.
            // bindNewFriendBtnState receives the raw int status.
            ExtBindingAdaptersKt.bindImg(this.ivIcon, newFriendUserUserUrlNn);
            ExtBindingAdaptersKt.showSexIcon(this.ivSex, newFriendUserSex);
            com.nn.accelerator.adapter.BindingAdapters.bindNewFriendBtnState(this.tvAgree, newFriendStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, newFriendUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, newFriendUserSignature);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): newFriend
        flag 1 (0x2L): null
    flag mapping end*/
}
