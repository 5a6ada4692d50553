package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.slide_bar, 9);
        sViewsWithIds.put(R.id.establish_main_view, 10);
        sViewsWithIds.put(R.id.establish_more_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.nn.accelerator.widget.ChannelEstablishSlideBar) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.ivBack.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnter.setTag(null);
        this.tvMembers.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (14 == variableId) {
            setCommunity((com.nn.common.db.table.CommunityBean) variable);
        }
        else if (35 == variableId) {
            setJoinState((com.nn.common.bean.CommunityState) variable);
        }
        else if (53 == variableId) {
            setShowBack(((Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunity(@Nullable com.nn.common.db.table.CommunityBean Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setJoinState(@Nullable com.nn.common.bean.CommunityState JoinState) {
        this.mJoinState = JoinState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setShowBack(int ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.CommunityBean community = mCommunity;
        com.nn.common.bean.CommunityState joinState = mJoinState;
        int showBack = mShowBack;
        java.lang.String communitySmallImgUrl = null;
        java.lang.String communityNickName = null;
        java.lang.String stringUtilsCommunityNumCommunityCommunityNnNumber = null;
        java.lang.String stringUtilsFormatMembersCommunityCommunityMambers = null;
        java.lang.String stringUtilsCommunityJoinBtnStateJoinState = null;
        android.graphics.drawable.Drawable bgUtilCommunityEntryBtnBgJoinState = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (community != null) {
                    // read community.getSmallImgUrl()
                    communitySmallImgUrl = community.getSmallImgUrl();
                }
                if (community != null) {
                    // read community.getNickName()
                    communityNickName = community.getNickName();
                }
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityNum(community != null ? community.getNnNumber() : null)
                stringUtilsCommunityNumCommunityCommunityNnNumber = com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityNum(community != null ? community.getNnNumber() : null);
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getFormatMembers(community != null ? community.getMambers() : null)
                stringUtilsFormatMembersCommunityCommunityMambers = com.nn.accelerator.utils.StringUtils.INSTANCE.getFormatMembers(community != null ? community.getMambers() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityJoinBtnState(joinState)
                stringUtilsCommunityJoinBtnStateJoinState = com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityJoinBtnState(joinState);
                // read com.nn.accelerator.utils.BgUtil.INSTANCE.getCommunityEntryBtnBg(joinState)
                bgUtilCommunityEntryBtnBgJoinState = com.nn.accelerator.utils.BgUtil.INSTANCE.getCommunityEntryBtnBg(joinState);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.ivBack.setVisibility(showBack);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetRoundIcon(this.ivIcon, communitySmallImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, communityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringUtilsCommunityNumCommunityCommunityNnNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMembers, stringUtilsFormatMembersCommunityCommunityMambers);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnter, stringUtilsCommunityJoinBtnStateJoinState);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEnter, bgUtilCommunityEntryBtnBgJoinState);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): joinState
        flag 2 (0x4L): showBack
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}