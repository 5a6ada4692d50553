/*
 * Connects a MemberBean to the member setting layout. setData stores the bean and schedules a
 * pass. executeBindings then writes the member's channel nickname, formatted by StringUtils, into
 * tvChannelName, and checks switchAdmin when the role id equals 2. The other views are only
 * located by id and exposed as fields. mDirtyFlags, guarded by a lock on this, links the setter to
 * the pass.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nn.accelerator.R;
import com.nn.accelerator.utils.StringUtils;
import com.nn.common.bean.chat.MemberBean;

public class ActivityChannelMemberSettingBindingImpl extends ActivityChannelMemberSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These fill slots 3 to 8 by id. Slots 0 to 2 (the root, tvChannelName and switchAdmin)
        // come from tagged views, which gives the array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.rl_channel_name, 4);
        sViewsWithIds.put(R.id.rl_no_speak, 5);
        sViewsWithIds.put(R.id.switch_no_speak, 6);
        sViewsWithIds.put(R.id.rl_set_admin, 7);
        sViewsWithIds.put(R.id.tv_move_out_channel, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChannelMemberSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChannelMemberSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[6]
            , (Toolbar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers that mapBindings used to find the two bound views and the root.
        this.switchAdmin.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, which the 0x3 mask in
                // executeBindings still covers.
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
        // Id 19 is the only variable accepted, and it is routed to setData; any other id returns
        // false.
        if (19 == variableId) {
            setData((MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MemberBean Data) {
        this.mData = Data;
        // Locked so that a set made during a running pass is recorded for the next pass rather
        // than cleared by it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberBean data = mData;
        String dataChannelNickName = null;
        int dataRoldId = 0;
        boolean dataRoldIdIsAdmin = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the nickname stays null and roldId stays 0. The null nickname
                // still goes through StringUtils.channelName, and the switch ends up unchecked.
                if (data != null) {
                    // read data.channelNickName
                    dataChannelNickName = data.getChannelNickName();
                    // read data.roldId
                    dataRoldId = data.getRoldId();
                }
                // read StringUtils.INSTANCE.channelName(data.channelNickName)
                dataChannelNickName = StringUtils.INSTANCE.channelName(dataChannelNickName);
                // read (data.roldId) == 2
                dataRoldIdIsAdmin = dataRoldId == 2;
        }
        // Example: roldId 2 checks switchAdmin, while roldId 1 or 0 unchecks it. tvChannelName
        // shows the StringUtils result, not the raw nickname.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAdmin, dataRoldIdIsAdmin);
            TextViewBindingAdapter.setText(this.tvChannelName, dataChannelNickName);
        }
    }
    // dirty flag: 0x1 data, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
