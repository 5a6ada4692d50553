package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemFirstPage2BindingImpl extends ItemFirstPage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
        sViewsWithIds.put(R.id.iv_number, 8);
        sViewsWithIds.put(R.id.tv_symbol, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFirstPage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFirstPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnter.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOnline.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (19 == variableId) {
            setData((com.nn.common.bean.AppCommunityCard) variable);
        }
        else if (21 == variableId) {
            setEnterListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.nn.common.bean.AppCommunityCard Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setEnterListener(@Nullable android.view.View.OnClickListener EnterListener) {
        this.mEnterListener = EnterListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        com.nn.common.bean.AppCommunityCard data = mData;
        android.view.View.OnClickListener enterListener = mEnterListener;
        java.lang.String dataCommunitySmallImgUrl = null;
        java.lang.String dataCommunityNickName = null;
        java.lang.String stringUtilsOnlineDataDataCommunityOnlineNum = null;
        java.lang.String stringUtilsCommunityNumDataDataCommunityNnNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.getCommunity().getSmallImgUrl()
                    dataCommunitySmallImgUrl = data.getCommunity().getSmallImgUrl();
                }
                if (data != null) {
                    // read data.getCommunity().getNickName()
                    dataCommunityNickName = data.getCommunity().getNickName();
                }
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getOnline(data != null ? data.getCommunity().getOnlineNum() : null)
                stringUtilsOnlineDataDataCommunityOnlineNum = com.nn.accelerator.utils.StringUtils.INSTANCE.getOnline(data != null ? data.getCommunity().getOnlineNum() : null);
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityNum(data != null ? data.getCommunity().getNnNumber() : null)
                stringUtilsCommunityNumDataDataCommunityNnNumber = com.nn.accelerator.utils.StringUtils.INSTANCE.getCommunityNum(data != null ? data.getCommunity().getNnNumber() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetRoundIcon(this.ivIcon, dataCommunitySmallImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCommunityNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnline, stringUtilsOnlineDataDataCommunityOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringUtilsCommunityNumDataDataCommunityNnNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvEnter.setOnClickListener(enterListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): enterListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}