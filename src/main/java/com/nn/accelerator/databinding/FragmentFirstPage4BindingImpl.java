/*
 * Binds a ChannelBean to a card rooted in a FrameLayout, writing the channel's name, the owner's
 * image and a formatted online count into views. setChannel, or setVariable with id 3, stores the
 * bean and sets a dirty bit under the instance lock, then requests a rebind. executeBindings later
 * snapshots and clears those bits and writes the views. The constructor finds every view once
 * through mapBindings and marks everything dirty, so the first pass runs even if no channel is
 * ever set.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class FragmentFirstPage4BindingImpl extends FragmentFirstPage4Binding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id, not by binding tag. Each value is the view's slot
        // in the bindings array: the root is slot 0, the three tagged views are slots 1 to 3, and
        // these four take slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_spot, 4);
        sViewsWithIds.put(R.id.mv_1, 5);
        sViewsWithIds.put(R.id.mv_2, 6);
        sViewsWithIds.put(R.id.mv_3, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFirstPage4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, three tagged views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFirstPage4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[5]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[6]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the lookup strings do
        // not stay on them.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnline.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the flags rather than OR-ing into them,
                // which also drops a pending channel bit; the 0x3 mask in executeBindings covers
                // both bits anyway.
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
        // 3 is the same id passed to notifyPropertyChanged for the channel. Any other id leaves
        // the binding unchanged and returns false.
        if (3 == variableId) {
            setChannel((com.nn.common.bean.ChannelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannel(@Nullable com.nn.common.bean.ChannelBean Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings. A bit set from another thread
            // is either seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together, so a setter that runs while views are being
            // updated queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int channelOnlineInfoOnlineNum = 0;
        java.lang.String stringUtilsGetOnlineChannelOnlineInfoOnlineNum = null;
        com.nn.common.bean.OnlineInfo channelOnlineInfo = null;
        com.nn.common.bean.ChannelBean channel = mChannel;
        com.nn.common.bean.ChannelUser channelUserInfo = null;
        java.lang.String channelUserInfoUserUrlNn = null;
        java.lang.String channelChannelName = null;

        // 0x3 covers both the channel bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null. A null channel leaves the
                // name and image URL null and onlineNum at 0. A channel whose onlineInfo is null
                // also leaves onlineNum at 0.
                if (channel != null) {
                    // read channel.onlineInfo
                    channelOnlineInfo = channel.getOnlineInfo();
                    // read channel.userInfo
                    channelUserInfo = channel.getUserInfo();
                    // read channel.channelName
                    channelChannelName = channel.getChannelName();
                }


                if (channelOnlineInfo != null) {
                    // read channel.onlineInfo.onlineNum
                    channelOnlineInfoOnlineNum = channelOnlineInfo.getOnlineNum();
                }
                if (channelUserInfo != null) {
                    // read channel.userInfo.userUrlNn
                    channelUserInfoUserUrlNn = channelUserInfo.getUserUrlNn();
                }
            // read StringUtils.getOnline(channel.onlineInfo.onlineNum)
            stringUtilsGetOnlineChannelOnlineInfoOnlineNum = com.nn.accelerator.utils.StringUtils.INSTANCE.getOnline(channelOnlineInfoOnlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null image URLs and null text go to the adapters unchanged.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetBitmap(this.ivIcon, channelUserInfoUserUrlNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnline, stringUtilsGetOnlineChannelOnlineInfoOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, channelChannelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
