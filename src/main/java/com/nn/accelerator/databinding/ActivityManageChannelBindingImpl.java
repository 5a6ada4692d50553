/*
 * Binds the channel-management screen: it finds its views in an inflated tree and keeps three of
 * them in step with a ChannelSettingBean. The constructor fills a 27-slot view array through
 * mapBindings, passes it to the base class, and calls invalidateAll to schedule the first bind. A
 * long of dirty bits, guarded by synchronized(this), links the setters to executeBindings. Bit 0x1
 * marks a new data value and bit 0x2 forces a full rebind. executeBindings takes and clears the
 * bits, reads the channel's name, image URL and mute flag with null checks, and writes them to the
 * head icon, the mute switch and the name text.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.adapter.ExtBindingAdaptersKt;

public class ActivityManageChannelBindingImpl extends ActivityManageChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array, here slots 4 to 26. Slots 0 to 3
        // hold the root ScrollView, the name text, the head icon and the switch, which mapBindings
        // finds by their binding tags rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.rl_channel_name, 5);
        sViewsWithIds.put(R.id.rl_channel_head_icon, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.rl_set_admin, 8);
        sViewsWithIds.put(R.id.tv_set_admin_left, 9);
        sViewsWithIds.put(R.id.tv_set_admin_right, 10);
        sViewsWithIds.put(R.id.clv_set_admin, 11);
        sViewsWithIds.put(R.id.rl_all_no_speak, 12);
        sViewsWithIds.put(R.id.rl_member_no_speak, 13);
        sViewsWithIds.put(R.id.tv_no_speak_left, 14);
        sViewsWithIds.put(R.id.tv_no_speak_right, 15);
        sViewsWithIds.put(R.id.clv_no_speak, 16);
        sViewsWithIds.put(R.id.rl_member_no_mic, 17);
        sViewsWithIds.put(R.id.tv_member_no_mic_right, 18);
        sViewsWithIds.put(R.id.tv_allow_all, 19);
        sViewsWithIds.put(R.id.tv_ver_identity, 20);
        sViewsWithIds.put(R.id.ll_sub_ver_identity, 21);
        sViewsWithIds.put(R.id.tv_ver_msg, 22);
        sViewsWithIds.put(R.id.tv_ver_pass, 23);
        sViewsWithIds.put(R.id.tv_not_allow_all, 24);
        sViewsWithIds.put(R.id.tv_channel_no_entry, 25);
        sViewsWithIds.put(R.id.tv_channel_entry, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityManageChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size and must exceed the highest slot used, 26. A view added to the
        // table needs a slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityManageChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is tracked, and casts each slot to the
        // type of the matching base constructor parameter. For example, slot 16 becomes
        // clvNoSpeak, the first view argument.
        super(bindingComponent, root, 0
            , (com.nn.accelerator.widget.ColumnImageView) bindings[16]
            , (com.nn.accelerator.widget.ColumnImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.nn.common.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find these four views, so the views
        // carry no tag afterwards.
        this.ivChannelHeadIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAllNoSpeak.setTag(null);
        this.tvChannelName.setTag(null);
        // Attaches this binding to the root view so that a later bind call on the same root can
        // return it.
        setRootTag(root);
        // Schedules the first pass, so the three bound views are set even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with bit 0x2 alone. That bit falls
                // inside the 0x3 mask in executeBindings, so the next pass rewrites every bound
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts, and it leads to setData. For any other
        // id the method returns false and changes nothing.
        if (19 == variableId) {
            // A value that is not a ChannelSettingBean fails this cast with a ClassCastException.
            // A null value is accepted.
            setData((com.nn.common.bean.ChannelSettingBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.nn.common.bean.ChannelSettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses OR so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 19 changed before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setData that arrives during this pass
            // then sets fresh bits and gets a pass of its own instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field translations
        java.lang.String data_ChannelChannelImgUrl = null;
        com.nn.common.bean.Channel dataChannel = null;
        java.lang.String dataChannelChannelName = null;
        int dataChannelIsShutupInt1 = 0;
        boolean dataChannelIsShutup1 = false;
        com.nn.common.bean.ChannelSettingBean data = mData;

        // Either bit is enough. A new bean (0x1) or invalidateAll (0x2) both cause the values to
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data
                dataChannel = null;
                data_ChannelChannelImgUrl = null;


                // With a null bean or a null channel, the name and URL stay null and the mute
                // value stays 0, so the switch ends up unchecked.
                if (data != null) {
                    // read data.channel
                    dataChannel = data.getChannel();
                }


                if (dataChannel != null) {
                    // read data.channel.channelName
                    dataChannelChannelName = dataChannel.getChannelName();
                    // read data.channel.channelImgUrl
                    data_ChannelChannelImgUrl = dataChannel.getChannelImgUrl();
                    // read data.channel.isShutup
                    dataChannelIsShutupInt1 = dataChannel.isShutup();
                }

            // Only exactly 1 means muted. For example, 0 or 2 both give false.
            dataChannelIsShutup1 = dataChannelIsShutupInt1 == 1 ? true : false;
        }
        // Uses the same 0x3 test, so the views are written only in a pass where the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL to the shared adapter even when it is null, so that adapter decides
            // how an empty icon looks.
            ExtBindingAdaptersKt.bindSetNormalIcon(this.ivChannelHeadIcon, data_ChannelChannelImgUrl);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAllNoSpeak, dataChannelIsShutup1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, dataChannelChannelName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
