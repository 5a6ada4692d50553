package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

/**
 * No expressions: AccModeDialog enables the rows and check marks itself.
 */
public class AccDlgSelectModeBindingImpl extends AccDlgSelectModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mode_icon_4g_bg, 1);
        sViewsWithIds.put(R.id.mode_icon_4g, 2);
        sViewsWithIds.put(R.id.mode_title_4g, 3);
        sViewsWithIds.put(R.id.mode_sub_4g, 4);
        sViewsWithIds.put(R.id.mode_check_4g, 5);
        sViewsWithIds.put(R.id.mode_icon_efficient_bg, 6);
        sViewsWithIds.put(R.id.mode_icon_efficient, 7);
        sViewsWithIds.put(R.id.mode_title_efficient, 8);
        sViewsWithIds.put(R.id.mode_sub_efficient, 9);
        sViewsWithIds.put(R.id.mode_check_efficient, 10);
        sViewsWithIds.put(R.id.mode_icon_esports_bg, 11);
        sViewsWithIds.put(R.id.mode_icon_esports, 12);
        sViewsWithIds.put(R.id.mode_title_esports, 13);
        sViewsWithIds.put(R.id.mode_sub_esports, 14);
        sViewsWithIds.put(R.id.mode_check_esports, 15);
        sViewsWithIds.put(R.id.mode_hot_efficient, 16);
        sViewsWithIds.put(R.id.mode_efficient_hint, 17);
        sViewsWithIds.put(R.id.mode_esports_hint, 18);
        sViewsWithIds.put(R.id.cl_4g, 19);
        sViewsWithIds.put(R.id.cl_efficient, 20);
        sViewsWithIds.put(R.id.cl_esports, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 forces a full rebind; the bits below it mark changed variables. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccDlgSelectModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AccDlgSelectModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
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

    }
}
