/*
 * Binds a ChannelSettingBean and a ChannelConfigItem to the channel setting layout, with one dirty
 * bit per variable so a pass refreshes only the views that depend on what changed. When the bean
 * changes, executeBindings writes the channel's icon, its number, and its name into two text
 * views. When either variable changes, it writes the member count text built from the channel's
 * members and the config's maxNum. Setters and the pass share mDirtyFlags under a lock on this,
 * and the constructor's invalidateAll forces a complete first pass.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.accelerator.utils.StringUtils;
import com.nn.common.adapter.ExtBindingAdaptersKt;
import com.nn.common.bean.Channel;
import com.nn.common.bean.ChannelConfigItem;
import com.nn.common.bean.ChannelSettingBean;

public class ActivityChannelSettingBindingImpl extends ActivityChannelSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These fill slots 6 to 15 by id. Slots 0 to 5 come from tagged views, which gives the
        // array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.group_info, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.iv_room_id, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.tv_lock_all, 11);
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.rl_channel_name, 13);
        sViewsWithIds.put(R.id.rl_manage_channel, 14);
        sViewsWithIds.put(R.id.tv_dissolution_channel, 15);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Held privately rather than as a public field. It shows the member count text, and it is the
     * only view refreshed when only the config changes.
     */
    @NonNull
    private final TextView mboundView4;

    public ActivityChannelSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChannelSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (Toolbar) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvName.setTag(null);
        this.tvRoomId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to data and
                // config.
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
        // 19 routes to setData and 16 routes to setConfig; any other id returns false.
        if (19 == variableId) {
            setData((ChannelSettingBean) variable);
        }
        else if (16 == variableId) {
            setConfig((ChannelConfigItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ChannelSettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setConfig(@Nullable ChannelConfigItem Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config gets its own bit so that a change to it alone skips the work under the 0x5
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSettingBean data = mData;
        ChannelConfigItem config = mConfig;
        Channel dataChannel = null;
        int configMaxNum = 0;
        String dataChannelChannelName = null;
        String dataChannelChannelImgUrl = null;
        int dataChannelChannelNo = 0;
        int dataChannelMembers = 0;
        String roomIdText = null;
        String memberNumText = null;

        // 0x7 matches data, config or invalidate-all. Both variables are read here because the
        // member count needs one value from each.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.channel
                    dataChannel = data.getChannel();
                }
                if (config != null) {
                    // read config.maxNum
                    configMaxNum = config.getMaxNum();
                }
                // 0x5 means data or invalidate-all, since name, icon url and number depend only on
                // the bean. Example: after only setConfig the flags are 0x2, so 0x2 & 0x5 is 0 and
                // this block is skipped.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataChannel != null) {
                        // read data.channel.channelName
                        dataChannelChannelName = dataChannel.getChannelName();
                        // read data.channel.channelImgUrl
                        dataChannelChannelImgUrl = dataChannel.getChannelImgUrl();
                        // read data.channel.channelNo
                        dataChannelChannelNo = dataChannel.getChannelNo();
                    }
                    // read StringUtils.INSTANCE.intToString(data.channel.channelNo)
                    roomIdText = StringUtils.INSTANCE.intToString(dataChannelChannelNo);
                }
                // members is read outside the 0x5 block because a config-only change still needs
                // it to rebuild the member count.
                if (dataChannel != null) {
                    // read data.channel.members
                    dataChannelMembers = dataChannel.getMembers();
                }
                // read StringUtils.INSTANCE.memberNum(data.channel.members, config.maxNum)
                memberNumText = StringUtils.INSTANCE.memberNum(dataChannelMembers, configMaxNum);
        }
        // The same channel name goes to both tvChannelName and tvName.
        if ((dirtyFlags & 0x5L) != 0) {
            ExtBindingAdaptersKt.bindSetRoundIcon(this.icon, dataChannelChannelImgUrl);
            TextViewBindingAdapter.setText(this.tvChannelName, dataChannelChannelName);
            TextViewBindingAdapter.setText(this.tvName, dataChannelChannelName);
            TextViewBindingAdapter.setText(this.tvRoomId, roomIdText);
        }
        // A null bean, channel or config leaves its side of memberNum at 0; for example, with no
        // config set, memberNum(members, 0) is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, memberNumText);
        }
    }
    // dirty flag: 0x1 data, 0x2 config, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
