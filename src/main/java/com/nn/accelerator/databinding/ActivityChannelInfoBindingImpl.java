/*
 * Binds a channel-info layout to a ChannelSettingBean. setData stores the bean, sets a dirty bit
 * and asks for a rebind. The binding pass, executeBindings, then reads the bean's channel and its
 * sex totals, formats them through StringUtils, and writes the results into the icon and six text
 * views. The constructor finds every view once through mapBindings: bound views by their tags, and
 * the other views by id through the sViewsWithIds table. mDirtyFlags is the state shared by the
 * setters and the binding pass, and it is guarded by synchronizing on this.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nn.accelerator.R;
import com.nn.accelerator.utils.StringUtils;
import com.nn.accelerator.widget.RingNumberView;
import com.nn.common.adapter.ExtBindingAdaptersKt;
import com.nn.common.bean.Channel;
import com.nn.common.bean.ChannelSettingBean;
import com.nn.common.bean.SexTotals;
import com.nn.common.widget.NoTouchRecyclerView;

public class ActivityChannelInfoBindingImpl extends ActivityChannelInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. These fill slots 8 to 19, while
        // slots 0 to 7 come from tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.iv_room_id, 10);
        sViewsWithIds.put(R.id.tv_member_profile, 11);
        sViewsWithIds.put(R.id.rnv_man, 12);
        sViewsWithIds.put(R.id.rnv_female, 13);
        sViewsWithIds.put(R.id.ll_admin, 14);
        sViewsWithIds.put(R.id.tv_admin, 15);
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_admin_number, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.tv_send_msg, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one past the highest slot index, 19, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[14]
            , (NoTouchRecyclerView) bindings[16]
            , (RingNumberView) bindings[13]
            , (RingNumberView) bindings[12]
            , (Toolbar) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then stores
        // this binding on the root so the view can be mapped back to it.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFemaleNumber.setTag(null);
        this.tvManNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view even if setData is
        // never called; in that case the values come from null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any pending data bit is replaced by the
                // invalidate-all bit. Both bits fall under the 0x3 mask in executeBindings, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. This layout has no included bindings
            // that would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id returns false, and a value for id 19 that is not a
        // ChannelSettingBean fails the cast with a ClassCastException.
        if (19 == variableId) {
            setData((ChannelSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ChannelSettingBean Data) {
        this.mData = Data;
        // Sets the bit under the same lock that executeBindings uses to read and clear the flags.
        // A setData that runs during a pass therefore marks fresh work for the next pass instead
        // of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them in one locked step; setters that run after
        // this point set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSettingBean data = mData;
        Channel dataChannel = null;
        String dataChannelName = null;
        String dataChannelCreateTime = null;
        String dataChannelImgUrl = null;
        int dataChannelChannelNo = 0;
        SexTotals dataChannelSexTotals = null;
        int dataChannelSexTotalsFemaleTotals = 0;
        int dataChannelSexTotalsTotals = 0;
        int dataChannelSexTotalsManTotals = 0;
        String createTimeText = null;
        String roomIdText = null;
        String femaleNumberText = null;
        String memberNumberText = null;
        String manNumberText = null;

        // 0x3 matches either a new bean (0x1) or invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // Each level is read only when the level above it is non-null. A missing level
                // leaves its strings null and its counts 0, and these defaults are still passed to
                // the StringUtils formatters below.
                if (data != null) {
                    // read data.channel
                    dataChannel = data.getChannel();
                }
                if (dataChannel != null) {
                    // read data.channel.channelName
                    dataChannelName = dataChannel.getChannelName();
                    // read data.channel.sexTotals
                    dataChannelSexTotals = dataChannel.getSexTotals();
                    // read data.channel.createTime
                    dataChannelCreateTime = dataChannel.getCreateTime();
                    // read data.channel.channelImgUrl
                    dataChannelImgUrl = dataChannel.getChannelImgUrl();
                    // read data.channel.channelNo
                    dataChannelChannelNo = dataChannel.getChannelNo();
                }
                // Example: a channel whose sexTotals is null keeps female, total and male counts
                // of 0, so femaleNumber(0), memberNumber(0) and manNumber(0) are still formatted
                // and shown.
                if (dataChannelSexTotals != null) {
                    // read data.channel.sexTotals.femaleTotals
                    dataChannelSexTotalsFemaleTotals = dataChannelSexTotals.getFemaleTotals();
                    // read data.channel.sexTotals.totals
                    dataChannelSexTotalsTotals = dataChannelSexTotals.getTotals();
                    // read data.channel.sexTotals.manTotals
                    dataChannelSexTotalsManTotals = dataChannelSexTotals.getManTotals();
                }
                // read StringUtils.INSTANCE.channelCreateTime(data.channel.createTime)
                createTimeText = StringUtils.INSTANCE.channelCreateTime(dataChannelCreateTime);
                // read StringUtils.INSTANCE.intToString(data.channel.channelNo)
                roomIdText = StringUtils.INSTANCE.intToString(dataChannelChannelNo);
                // read StringUtils.INSTANCE.femaleNumber(data.channel.sexTotals.femaleTotals)
                femaleNumberText = StringUtils.INSTANCE.femaleNumber(dataChannelSexTotalsFemaleTotals);
                // read StringUtils.INSTANCE.memberNumber(data.channel.sexTotals.totals)
                memberNumberText = StringUtils.INSTANCE.memberNumber(dataChannelSexTotalsTotals);
                // read StringUtils.INSTANCE.manNumber(data.channel.sexTotals.manTotals)
                manNumberText = StringUtils.INSTANCE.manNumber(dataChannelSexTotalsManTotals);
        }
        // Uses the same mask as the read block, so all seven views are rewritten whenever the bean
        // may have changed; there is no finer tracking of individual bean fields.
        if ((dirtyFlags & 0x3L) != 0) {
            ExtBindingAdaptersKt.bindSetRoundIcon(this.icon, dataChannelImgUrl);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvFemaleNumber, femaleNumberText);
            TextViewBindingAdapter.setText(this.tvManNumber, manNumberText);
            TextViewBindingAdapter.setText(this.tvName, dataChannelName);
            TextViewBindingAdapter.setText(this.tvRoomId, roomIdText);
            TextViewBindingAdapter.setText(this.tvTotal, memberNumberText);
        }
    }
    // dirty flag: 0x1 data, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
