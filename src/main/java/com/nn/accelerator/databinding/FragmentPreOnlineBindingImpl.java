package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class FragmentPreOnlineBindingImpl extends FragmentPreOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.game_search_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPreOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.nn.base.widget.ClearEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnReportGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        this.tvCancel.setTag(null);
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
        if (5 == variableId) {
            setClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setIsSearch(((Boolean) variable).booleanValue());
        }
        else if (13 == variableId) {
            setClickReport((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickCancel(@Nullable android.view.View.OnClickListener ClickCancel) {
        this.mClickCancel = ClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsSearch(boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setClickReport(@Nullable android.view.View.OnClickListener ClickReport) {
        this.mClickReport = ClickReport;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
        android.view.View.OnClickListener clickCancel = mClickCancel;
        boolean isSearch = mIsSearch;
        android.view.View.OnClickListener clickReport = mClickReport;
        int searchVISIBLEGONE = 0;
        int searchVISIBLEGONE1 = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // read ((isSearch) ? android.view.View.VISIBLE : android.view.View.GONE)
                searchVISIBLEGONE = ((isSearch) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read ((!isSearch) ? android.view.View.VISIBLE : android.view.View.GONE)
                searchVISIBLEGONE1 = ((!isSearch) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.tvCancel.setOnClickListener(clickCancel);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvCancel.setVisibility(searchVISIBLEGONE);
            this.recyclerView.setVisibility(searchVISIBLEGONE1);
            this.searchLayout.setVisibility(searchVISIBLEGONE);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnReportGame.setOnClickListener(clickReport);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCancel
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): clickReport
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}