package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.BR;
import com.nn.alvetor.R;

/**
 * viewState picks one of the three children: 1 shows the loading view, 2 the empty view, any other
 * value (null included) the grid.
 */
public class AccFragmentGameListBindingImpl extends AccFragmentGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_layout_empty_view", "common_wait"},
            new int[] {2, 3},
            new int[] {com.nn.common.R.layout.common_layout_empty_view, com.nn.common.R.layout.common_wait});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x2 forces a full rebind; the bits below it mark changed variables. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccFragmentGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccFragmentGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.common.databinding.CommonLayoutEmptyViewBinding) bindings[2]
            , (com.nn.common.databinding.CommonWaitBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable java.lang.Integer ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Integer viewState = mViewState;
        int viewStateInt = 0;
        int viewStateInt0ViewVISIBLEViewGONE = 0;
        int viewStateInt1ViewVISIBLEViewGONE = 0;
        int viewStateInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(viewState)
                viewStateInt = androidx.databinding.ViewDataBinding.safeUnbox(viewState);
                viewStateInt0ViewVISIBLEViewGONE = ((viewStateInt != 1 && viewStateInt != 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewStateInt1ViewVISIBLEViewGONE = ((viewStateInt == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewStateInt2ViewVISIBLEViewGONE = ((viewStateInt == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.getRoot().setVisibility(viewStateInt2ViewVISIBLEViewGONE);
            this.loadingView.getRoot().setVisibility(viewStateInt1ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewStateInt0ViewVISIBLEViewGONE);
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingView);
    }
}
