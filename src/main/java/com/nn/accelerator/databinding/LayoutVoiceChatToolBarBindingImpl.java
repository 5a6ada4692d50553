/*
 * Concrete binding for the voice chat toolbar that pushes fields of the current VoiceChannel into
 * six of its views. Views in slots 1 to 6 carry bound values and are found by mapBindings without
 * entries in the id table. The table gives the nine other id views slots 7 to 15, and slot 0 is
 * the root. Two dirty bits drive updates: setChannel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears both under the lock, reads the channel without failing on null,
 * then sets the images, texts and online count.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class LayoutVoiceChatToolBarBindingImpl extends LayoutVoiceChatToolBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_voice_channel_setting, 7);
        sViewsWithIds.put(R.id.fl_channel_logo, 8);
        sViewsWithIds.put(R.id.iv_channel_edit, 9);
        sViewsWithIds.put(R.id.iv_channel_id, 10);
        sViewsWithIds.put(R.id.tv_channel_total_members_count, 11);
        sViewsWithIds.put(R.id.action_quit, 12);
        sViewsWithIds.put(R.id.action_scale, 13);
        sViewsWithIds.put(R.id.action_share, 14);
        sViewsWithIds.put(R.id.action_join, 15);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVoiceChatToolBarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, six bound views and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceChatToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.action_join maps to slot 15, so bindings[15] becomes actionJoin, the first
        // view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.nn.common.widget.NiceImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.nn.common.widget.NiceImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags of the six bound views and the root before setRootTag stores this
        // binding on the root.
        this.ivAvatar.setTag(null);
        this.ivChannelGameTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannelGameName.setTag(null);
        this.tvChannelId.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvChannelOnlineMembersCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending channel bit is folded into this full
                // pass; either bit passes the 0x3 test.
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
        // 3 is the binding id of the "channel" variable
        if (3 == variableId) {
            // A value that is not a VoiceChannel fails this cast with ClassCastException.
            setChannel((com.nn.common.bean.chat.VoiceChannel) variable);
        }
        else {
            // No other variable exists here, so the caller is told nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable com.nn.common.bean.chat.VoiceChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // ORed in so a pending 0x2 full pass is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for binding id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every value starts as null or zero, so a null channel clears the texts and images and
        // shows an online count of 0.
        long dirtyFlags = 0;
        int channelOnlineInfoOnlineNum = 0;
        com.nn.common.bean.chat.VoiceChannel channel = mChannel;
        java.lang.String channelServerImgUrl = null;
        java.lang.String channelChannelId = null;
        java.lang.String channelChannelImgUrl = null;
        com.nn.common.bean.chat.VoiceChannel.OnlineInfo channelOnlineInfo = null;
        java.lang.String channelChannelName = null;
        java.lang.String channelServerName = null;

        synchronized(this) {
            // Snapshot and clear under the lock; a setChannel arriving during the pass sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit, channel (0x1) or full invalidation (0x2), means every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (channel != null) {
                        // read channel.serverImgUrl
                        channelServerImgUrl = channel.getServerImgUrl();
                        // read channel.channelId
                        channelChannelId = channel.getChannelId();
                        // read channel.channelImgUrl
                        channelChannelImgUrl = channel.getChannelImgUrl();
                        // read channel.onlineInfo
                        channelOnlineInfo = channel.getOnlineInfo();
                        // read channel.channelName
                        channelChannelName = channel.getChannelName();
                        // read channel.serverName
                        channelServerName = channel.getServerName();
                    }


                    // A channel without online info leaves the count at 0.
                    if (channelOnlineInfo != null) {
                        // read channel.onlineInfo.onlineNum
                        channelOnlineInfoOnlineNum = channelOnlineInfo.getOnlineNum();
                    }
        }
        // Same mask, so the views are written exactly when the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.nn.accelerator.adapter.BindingAdapters.bindVoiceChannelImg(this.ivAvatar, channelChannelImgUrl);
            com.nn.accelerator.adapter.BindingAdapters.bindVoiceChannelServerImg(this.ivChannelGameTag, channelServerImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelGameName, channelServerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelId, channelChannelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, channelChannelName);
            // The online count is passed as an int, 0 when the channel or its online info is null.
            com.nn.accelerator.adapter.BindingAdapters.bindVoiceChannelOnlineCount(this.tvChannelOnlineMembersCount, channelOnlineInfoOnlineNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
