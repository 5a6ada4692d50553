/*
 * Binds a group chat info screen to a ChannelSettingBean. The public constructor has mapBindings
 * collect the layout's views into a 20-slot array. The private constructor passes them typed to
 * the superclass, clears their tags and calls invalidateAll so the first frame gets bound. setData
 * stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears the dirty bits, reads data.channel and its sexTotals with null checks, formats values
 * through StringUtils and writes them to the icon and six text views; every access to mDirtyFlags
 * in these methods takes synchronized(this).
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class ActivityGroupChatInfoBindingImpl extends ActivityGroupChatInfoBinding  {

    /**
     * No included sub-layouts carry bindings, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to fixed slots 8 to 19 of the bindings
     * array; slot 0 is the root and slots 1 to 7 are the views that have expressions. Each slot
     * number here must match the index the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.iv_room_id, 10);
        sViewsWithIds.put(R.id.tv_member_profile, 11);
        sViewsWithIds.put(R.id.rnv_man, 12);
        sViewsWithIds.put(R.id.rnv_female, 13);
        sViewsWithIds.put(R.id.ll_admin, 14);
        sViewsWithIds.put(R.id.tv_admin, 15);
        // This id comes from the com.nn.t.home module's R class, not this module's; the view in
        // slot 16 is cast to NoTouchRecyclerView, so the layout's view with that id must be of
        // that type.
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_admin_number, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.tv_send_msg, 19);
    }
    /**
     * Root LinearLayout from slot 0; its tag is cleared in the constructor before setRootTag tags
     * the root with this binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 20 is the array size and must stay one more than the highest slot used, here 19; a slot
     * beyond it would not be collected.
     */
    public ActivityGroupChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters; the 0 is the count
        // of observable local fields, which is why onFieldChange has nothing to handle. A slot
        // holding a different view type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.nn.common.widget.NoTouchRecyclerView) bindings[16]
            , (com.nn.accelerator.widget.RingNumberView) bindings[13]
            , (com.nn.accelerator.widget.RingNumberView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 7 were located through layout tags; those tags are cleared once the
        // references are held, so the views' tags are free for other use.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFemaleNumber.setTag(null);
        this.tvManNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Sets the dirty bits before any setData, so the first executeBindings writes all views,
        // with null data giving the empty defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in; since executeBindings tests 0x3, this
     * bit alone forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setData or invalidateAll and the next executeBindings, which resets the flags
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19 is the same id setData notifies; any other id leaves state alone and returns false. A
     * value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setData((com.nn.common.bean.ChannelSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The bit is OR-ed in so a pending 0x2 from invalidateAll survives, and
     * notifyPropertyChanged tells listeners of id 19 before the rebind is requested.
     */
    public void setData(@Nullable com.nn.common.bean.ChannelSettingBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no fields; changes made inside the bean show only
     * after another setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.ChannelSettingBean dataChannelSetting = mData;
        // These defaults, null for strings and 0 for ints, are what reach the formatters and views
        // when data, channel or sexTotals is null.
        com.nn.common.bean.Channel dataChannel = null;
        int dataChannelSexTotalsFemaleTotals = 0;
        java.lang.String dataChannelCreateTime = null;
        java.lang.String stringIntToStringDataChannelChannelNo = null;
        int dataChannelSexTotalsTotals = 0;
        java.lang.String stringMemberNumberMemberNumberDataChannelSexTotalsTotals = null;
        int dataChannelSexTotalsManTotals = 0;
        java.lang.String stringChannelCreateTimeChannelCreateTimeDataChannelCreateTime = null;
        com.nn.common.bean.SexTotals dataChannelSexTotals = null;
        java.lang.String stringManNumberManNumberDataChannelSexTotalsManTotals = null;
        java.lang.String dataChannelChannelImgUrl = null;
        java.lang.String stringFemaleNumberFemaleNumberDataChannelSexTotalsFemaleTotals = null;
        java.lang.String dataChannelChannelName = null;
        int dataChannelChannelNo = 0;

        // 0x3 covers bit 0x1 from setData and bit 0x2 from invalidateAll; for example flags 0x2
        // give 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the one above is non-null; with data null, channel
                // stays null and every later read is skipped.
                if (dataChannelSetting != null) {
                    // read data.channel
                    dataChannel = dataChannelSetting.getChannel();
                }


                if (dataChannel != null) {
                    // read data.channel.channelName
                    dataChannelChannelName = dataChannel.getChannelName();
                    // read data.channel.sexTotals
                    dataChannelSexTotals = dataChannel.getSexTotals();
                    // read data.channel.createTime
                    dataChannelCreateTime = dataChannel.getCreateTime();
                    // read data.channel.channelImgUrl
                    dataChannelChannelImgUrl = dataChannel.getChannelImgUrl();
                    // read data.channel.channelNo
                    dataChannelChannelNo = dataChannel.getChannelNo();
                }


                // With sexTotals null the three counts stay 0, yet the StringUtils calls below
                // still run on those zeros, on the default channel number 0 and on a possibly null
                // createTime.
                if (dataChannelSexTotals != null) {
                    // read data.channel.sexTotals.femaleTotals
                    dataChannelSexTotalsFemaleTotals = dataChannelSexTotals.getFemaleTotals();
                    // read data.channel.sexTotals.totals
                    dataChannelSexTotalsTotals = dataChannelSexTotals.getTotals();
                    // read data.channel.sexTotals.manTotals
                    dataChannelSexTotalsManTotals = dataChannelSexTotals.getManTotals();
                }
                // read StringUtils.INSTANCE.femaleNumber(data.channel.sexTotals.femaleTotals)
                stringFemaleNumberFemaleNumberDataChannelSexTotalsFemaleTotals = com.nn.accelerator.utils.StringUtils.INSTANCE.femaleNumber(dataChannelSexTotalsFemaleTotals);
                // read StringUtils.INSTANCE.memberNumber(data.channel.sexTotals.totals)
                stringMemberNumberMemberNumberDataChannelSexTotalsTotals = com.nn.accelerator.utils.StringUtils.INSTANCE.memberNumber(dataChannelSexTotalsTotals);
                // read StringUtils.INSTANCE.channelCreateTime(data.channel.createTime)
                stringChannelCreateTimeChannelCreateTimeDataChannelCreateTime = com.nn.accelerator.utils.StringUtils.INSTANCE.channelCreateTime(dataChannelCreateTime);
                // read StringUtils.INSTANCE.manNumber(data.channel.sexTotals.manTotals)
                stringManNumberManNumberDataChannelSexTotalsManTotals = com.nn.accelerator.utils.StringUtils.INSTANCE.manNumber(dataChannelSexTotalsManTotals);
                // read StringUtils.INSTANCE.intToString(data.channel.channelNo)
                stringIntToStringDataChannelChannelNo = com.nn.accelerator.utils.StringUtils.INSTANCE.intToString(dataChannelChannelNo);
        }
        // Same mask as above, so views are written only in a pass that computed new values;
        // otherwise they keep their last content.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is null when data or channel is null, and bindSetRoundIcon receives it
            // unchanged.
            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetRoundIcon(this.icon, dataChannelChannelImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, stringChannelCreateTimeChannelCreateTimeDataChannelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFemaleNumber, stringFemaleNumberFemaleNumberDataChannelSexTotalsFemaleTotals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManNumber, stringManNumberManNumberDataChannelSexTotalsManTotals);
            // The name is the raw channel name with no formatter, so a null data or channel sets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataChannelChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, stringIntToStringDataChannelChannelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, stringMemberNumberMemberNumberDataChannelSexTotalsTotals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
