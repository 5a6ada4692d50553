package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemGameListBindingImpl extends ItemGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_game_pic, 5);
        sViewsWithIds.put(R.id.iv_game_matched, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivGameLabel.setTag(null);
        this.ivGamePic.setTag(null);
        this.root.setTag(null);
        this.serverAddress.setTag(null);
        this.tvGameName.setTag(null);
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
        if (34 == variableId) {
            setIsSelected(((Boolean) variable).booleanValue());
        }
        else if (24 == variableId) {
            setGameShowData((com.nn.common.bean.GameShowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setGameShowData(@Nullable com.nn.common.bean.GameShowData GameShowData) {
        this.mGameShowData = GameShowData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        boolean isSelected = mIsSelected;
        com.nn.common.bean.GameShowData gameShowData = mGameShowData;
        java.lang.String gameShowDataGameThumb = null;
        java.lang.Integer gameShowDataGameShowDataSubLable = null;
        java.lang.String gameShowDataName = null;
        java.lang.String gameShowDataServerAddr = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (gameShowData != null) {
                    // read gameShowData.getGameThumb()
                    gameShowDataGameThumb = gameShowData.getGameThumb();
                }
                // read gameShowData != null ? gameShowData.getSubLable() : null
                gameShowDataGameShowDataSubLable = gameShowData != null ? gameShowData.getSubLable() : null;
                if (gameShowData != null) {
                    // read gameShowData.getName()
                    gameShowDataName = gameShowData.getName();
                }
                if (gameShowData != null) {
                    // read gameShowData.getServerAddr()
                    gameShowDataServerAddr = gameShowData.getServerAddr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.nn.common.adapter.ExtBindingAdaptersKt.bindIsSelected(this.root, isSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.ivGamePic, gameShowDataGameThumb);
            com.nn.accelerator.adapter.BindingAdapters.bindGameLabel(this.ivGameLabel, gameShowDataGameShowDataSubLable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameShowDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddress, gameShowDataServerAddr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): gameShowData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}