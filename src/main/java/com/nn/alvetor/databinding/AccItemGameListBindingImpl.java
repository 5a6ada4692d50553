package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.BR;

/**
 * Binds the store cell from gameBean: picture, name and area name.
 */
public class AccItemGameListBindingImpl extends AccItemGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x2 forces a full rebind; the bits below it mark changed variables. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccItemGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccItemGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.nn.common.widget.RoundImageView) bindings[1]
            );
        this.gameAreaName.setTag(null);
        this.gameName.setTag(null);
        this.gamePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.gameBean == variableId) {
            setGameBean((com.nn.common.db.table.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameBean(@Nullable com.nn.common.db.table.GameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gameBean);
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
        com.nn.common.db.table.GameBean gameBean = mGameBean;
        java.lang.String gameBeanGameThumb = null;
        java.lang.String gameBeanName = null;
        java.util.List<com.nn.common.bean.acc.AreaDTOS> gameBeanAreaDTOS = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (gameBean != null) {
                    // read gameBean.gameThumb
                    gameBeanGameThumb = gameBean.getGameThumb();
                    // read gameBean.name
                    gameBeanName = gameBean.getName();
                    // read gameBean.areaDTOS
                    gameBeanAreaDTOS = gameBean.getAreaDTOS();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nn.alvetor.accui.adapter.AccBindAdapter.bindAreaName(this.gameAreaName, gameBeanAreaDTOS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameBeanName);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGameThumb(this.gamePic, gameBeanGameThumb);
        }
    }
}
