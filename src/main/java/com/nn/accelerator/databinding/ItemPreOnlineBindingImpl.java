/*
 * Drives the pre-online game row from two inputs. GameShowData feeds the thumbnail, name and
 * server address, and hasFollowed picks the follow icon drawable. Each setter sets its own dirty
 * bit (0x1 for the data, 0x2 for the follow flag) and requests a rebind, and invalidateAll sets
 * 0x4 for everything. executeBindings copies and clears the bits under the lock, then uses masks
 * so a change to one input refreshes only the views that depend on it.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemPreOnlineBindingImpl extends ItemPreOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The follower-count view has an id but no bound expression, so it is found by id and
        // placed in slot 5.
        sViewsWithIds.put(R.id.pre_online_tv_followers_num, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPreOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPreOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the follow button, 1 the game picture, 5 the follower count, 2 the name
        // and 3 the server address.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the four expression-bound views; the follower count, found by id, is
        // left out.
        this.preOnlineIbFollow.setTag(null);
        this.preOnlineIvGamePic.setTag(null);
        this.preOnlineTvGameName.setTag(null);
        this.preOnlineTvServerAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the two variable bits.
                mDirtyFlags = 0x4L;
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
        // 24 is gameShowData and 26 is hasFollowed. For 26 the value is cast to Boolean and
        // unboxed, so passing null throws NullPointerException.
        if (24 == variableId) {
            setGameShowData((com.nn.common.bean.GameShowData) variable);
        }
        else if (26 == variableId) {
            setHasFollowed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameShowData(@Nullable com.nn.common.bean.GameShowData GameShowData) {
        this.mGameShowData = GameShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHasFollowed(boolean HasFollowed) {
        this.mHasFollowed = HasFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Reading and zeroing together means a setter called mid-bind is not lost; its bit
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.GameShowData gameShowData = mGameShowData;
        boolean hasFollowed = mHasFollowed;
        java.lang.String gameShowDataGameThumb = null;
        java.lang.String gameShowDataServerAddr = null;
        java.lang.String gameShowDataName = null;
        android.graphics.drawable.Drawable preOnlineIbFollowDrawable = null;

        // 0x5 is the gameShowData bit OR-ed with the full-rebind bit. For example, after
        // setHasFollowed(true) alone the flags are 0x2, 0x2 & 0x5 is 0, and the game fields are
        // not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null GameShowData leaves all three strings null, and they are still applied to
                // the views.
                if (gameShowData != null) {
                    // read gameShowData.gameThumb
                    gameShowDataGameThumb = gameShowData.getGameThumb();
                    // read gameShowData.serverAddr
                    gameShowDataServerAddr = gameShowData.getServerAddr();
                    // read gameShowData.name
                    gameShowDataName = gameShowData.getName();
                }
        }
        // 0x6 is the hasFollowed bit OR-ed with the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x10 and 0x8 record the chosen branch in the local copy only;
                    // mDirtyFlags is not touched.
                    if(hasFollowed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read AppCompatResources.getDrawable(preOnlineIbFollow.getContext(), hasFollowed ? R.drawable.ic_followed : R.drawable.ic_not_followed)
                preOnlineIbFollowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.preOnlineIbFollow.getContext(), hasFollowed ? R.drawable.ic_followed : R.drawable.ic_not_followed);
        }
        // Continuing the example, 0x2 & 0x6 is nonzero, so the button gets ic_followed for true or
        // ic_not_followed for false, loaded with the button's own context.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.preOnlineIbFollow, preOnlineIbFollowDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindGameThumb is the app's adapter and receives a thumbnail url that may be null.
            com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.preOnlineIvGamePic, gameShowDataGameThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOnlineTvGameName, gameShowDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOnlineTvServerAddress, gameShowDataServerAddr);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): gameShowData
        flag 1 (0x2L): hasFollowed
        flag 2 (0x4L): null
        flag 3 (0x8L): hasFollowed ? @drawable/ic_followed : @drawable/ic_not_followed
        flag 4 (0x10L): hasFollowed ? @drawable/ic_followed : @drawable/ic_not_followed
    flag mapping end*/
}
