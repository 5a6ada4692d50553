/*
 * Keeps the group settings screen's views in step with two inputs, a ChannelSettingBean and a
 * ChannelConfigItem. The constructor gathers 22 views into a slot array, passes the named ones to
 * its parent and marks everything dirty. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and writes only the views whose inputs changed. The icon, the names, the room number and the
 * do-not-disturb switch follow data, while the member count follows either data or config.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import com.nn.accelerator.R;

    public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding {
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Maps view ids to slots 7 to 21 of the bindings array, and slots 0 to 6 hold the root
            // and the views that receive values. Every index here must match a cast in the private
            // constructor.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tool_bar, 7);
            sViewsWithIds.put(R.id.group_info, 8);
            sViewsWithIds.put(R.id.tv_tag, 9);
            sViewsWithIds.put(R.id.iv_room_id, 10);
            sViewsWithIds.put(R.id.iv_arrow, 11);
            sViewsWithIds.put(R.id.tv_lock_all, 12);
            // This id comes from another module's R class, and its slot must stay 13 to match the
            // RecyclerView cast.
            sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 13);
            sViewsWithIds.put(R.id.rl_group_name, 14);
            sViewsWithIds.put(R.id.rl_manage_group, 15);
            sViewsWithIds.put(R.id.rl_msg_dont_disturb, 16);
            sViewsWithIds.put(R.id.rl_group_msg_setting, 17);
            sViewsWithIds.put(R.id.tv_group_msg_setting, 18);
            sViewsWithIds.put(R.id.rl_look_chat_list, 19);
            sViewsWithIds.put(R.id.rl_clear_chat_list, 20);
            sViewsWithIds.put(R.id.tv_dissolution_group, 21);
        }

        // views
        @androidx.annotation.NonNull
        private final android.widget.ScrollView mboundView0;
        @androidx.annotation.NonNull
        private final android.widget.TextView mboundView4;

        public ActivityGroupSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        }
        private ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the local field count: nothing observable is tracked, which fits
            // onFieldChange returning false. The arguments follow the parent's parameter order,
            // not slot order.
            super(bindingComponent, root, 0
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                    , (android.widget.ImageView) bindings[1]
                    , (android.widget.ImageView) bindings[11]
                    , (android.widget.ImageView) bindings[10]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                    , (android.widget.RelativeLayout) bindings[20]
                    , (android.widget.RelativeLayout) bindings[17]
                    , (android.widget.RelativeLayout) bindings[14]
                    , (android.widget.RelativeLayout) bindings[19]
                    , (android.widget.RelativeLayout) bindings[15]
                    , (android.widget.RelativeLayout) bindings[16]
                    , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                    , (androidx.appcompat.widget.Toolbar) bindings[7]
                    , (android.widget.TextView) bindings[21]
                    , (android.widget.TextView) bindings[18]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.TextView) bindings[12]
                    , (android.widget.TextView) bindings[2]
                    , (android.widget.TextView) bindings[3]
                    , (android.widget.TextView) bindings[9]
            );
            this.icon.setTag(null);
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.switchDoDisturb.setTag(null);
            this.tvGroupName.setTag(null);
            this.tvName.setTag(null);
            this.tvRoomId.setTag(null);
            // setRootTag attaches this binding to the root view, and invalidateAll schedules a
            // first full pass so the views show values before any setter runs.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // No setter uses bit 2, yet it passes both the 0x7 and 0x5 masks, so every
                    // view is rewritten. Assigning rather than OR-ing also replaces the all-ones
                    // start value.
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
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // Id 19 goes to setData and 16 to setConfig, and any other id returns false with
            // nothing stored. A value of the wrong type for a known id fails at the cast.
            boolean variableSet = true;
            if (19 == variableId) {
                setData((com.nn.common.bean.ChannelSettingBean) variable);
            }
            else if (16 == variableId) {
                setConfig((com.nn.common.bean.ChannelConfigItem) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setData(@androidx.annotation.Nullable com.nn.common.bean.ChannelSettingBean Data) {
            // Marks bit 0 (0x1) so the next pass recomputes every bound view.
            // notifyPropertyChanged(19) informs property listeners, and requestRebind schedules
            // the pass.
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        @Override
        public void setConfig(@androidx.annotation.Nullable com.nn.common.bean.ChannelConfigItem Config) {
            // Bit 1 (0x2) passes the 0x7 mask but not 0x5, so a config change rewrites only the
            // member count.
            this.mConfig = Config;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and reset in one locked step, so a setter that runs while views
            // are being written sets a fresh bit and gets its own pass instead of being wiped.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String dataChannelGetChannelNoIntToString = null;
            java.lang.String dataChannelGetChannelName = null;
            java.lang.String dataChannelGetChannelImgUrl = null;
            java.lang.String memberNumString = null;
            boolean dataConversationStatusEq2 = false;
            com.nn.common.bean.ChannelSettingBean data = mData;
            com.nn.common.bean.ChannelConfigItem config = mConfig;

            // Example: after setConfig alone, dirtyFlags is 0x2, so this block runs (0x2 & 0x7 =
            // 2). The inner 0x5 blocks are skipped (0x2 & 0x5 = 0), and only memberNumString is
            // rebuilt.
            long dirtyFlagsAndBr_x = dirtyFlags & 0x7L;
            if (dirtyFlagsAndBr_x != 0) {
                com.nn.common.bean.Channel dataChannel = null;
                int configGetMaxNum = 0;
                int dataChannelGetMembers = 0;
                if ((dirtyFlags & 0x5L) != 0) {
                    // A null data leaves the status at 0, so the switch ends up unchecked.
                    int dataConversationStatus = 0;
                    if (data != null) {
                        dataConversationStatus = data.getConversationStatus();
                    }
                    // status 2 means "do not disturb" is switched on
                    dataConversationStatusEq2 = (dataConversationStatus) == (2);
                }
                // The channel is read on every pass through this block, even for a config-only
                // change, because the member count needs the channel's member total.
                if (data != null) {
                    dataChannel = data.getChannel();
                }
                if (config != null) {
                    configGetMaxNum = config.getMaxNum();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Without a channel the number stays 0 and is still passed to intToString,
                    // while the name and image URL stay null.
                    int dataChannelGetChannelNo = 0;
                    if (dataChannel != null) {
                        dataChannelGetChannelName = dataChannel.getChannelName();
                        dataChannelGetChannelImgUrl = dataChannel.getChannelImgUrl();
                        dataChannelGetChannelNo = dataChannel.getChannelNo();
                    }
                    dataChannelGetChannelNoIntToString = com.nn.accelerator.utils.StringUtils.INSTANCE.intToString(dataChannelGetChannelNo);
                }
                if (dataChannel != null) {
                    dataChannelGetMembers = dataChannel.getMembers();
                }
                // A null config makes the max 0 and a null channel makes the members 0, so with
                // neither present the call is memberNum(0, 0).
                memberNumString = com.nn.accelerator.utils.StringUtils.INSTANCE.memberNum(dataChannelGetMembers, configGetMaxNum);
            }

            // tvGroupName and tvName both receive the channel name.
            if ((dirtyFlags & 0x5L) != 0) {
                com.nn.common.adapter.ExtBindingAdaptersKt.bindSetRoundIcon(this.icon, dataChannelGetChannelImgUrl);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDoDisturb, dataConversationStatusEq2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, dataChannelGetChannelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataChannelGetChannelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, dataChannelGetChannelNoIntToString);
            }
            // mboundView4 is the only view a config change refreshes, and here it takes the member
            // count.
            if (dirtyFlagsAndBr_x != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberNumString);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): data
            flag 1 (0x2L): config
            flag 2 (0x4L): null
        flag mapping end*/
    }
