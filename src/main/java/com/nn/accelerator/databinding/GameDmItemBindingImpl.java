package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GameDmItemBindingImpl extends GameDmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public GameDmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameDmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.alvetor.accui.widgets.CustomGameDMButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.gameDmBtnRight.setTag(null);
        this.gameDmCb.setTag(null);
        this.gameDmIvGamePic.setTag(null);
        this.gameDmTvGameName.setTag(null);
        this.gameDmTvSummary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (22 == variableId) {
            setGame((com.nn.common.bean.GameShowData) variable);
        }
        else if (29 == variableId) {
            setIsDeleteMode(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable com.nn.common.bean.GameShowData Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsDeleteMode(boolean IsDeleteMode) {
        this.mIsDeleteMode = IsDeleteMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        com.nn.common.bean.GameShowData game = mGame;
        boolean isDeleteMode = mIsDeleteMode;
        int deleteModeVISIBLEGONE = 0;
        java.lang.String gameGameThumb = null;
        java.lang.String gameName = null;
        int deleteModeVISIBLEGONE1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read ((isDeleteMode) ? android.view.View.VISIBLE : android.view.View.GONE)
                deleteModeVISIBLEGONE = ((isDeleteMode) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read ((!isDeleteMode) ? android.view.View.VISIBLE : android.view.View.GONE)
                deleteModeVISIBLEGONE1 = ((!isDeleteMode) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (game != null) {
                    // read game.getGameThumb()
                    gameGameThumb = game.getGameThumb();
                }
                if (game != null) {
                    // read game.getName()
                    gameName = game.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.gameDmCb.setVisibility(deleteModeVISIBLEGONE);
            this.gameDmBtnRight.setVisibility(deleteModeVISIBLEGONE1);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.gameDmIvGamePic, gameGameThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDmTvGameName, gameName);
            com.nn.accelerator.adapter.BindingAdapters.bindGameDownloadInfo(this.gameDmTvSummary, game);
            com.nn.accelerator.adapter.BindingAdapters.bindGameDownloadState(this.gameDmBtnRight, game);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): isDeleteMode
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}