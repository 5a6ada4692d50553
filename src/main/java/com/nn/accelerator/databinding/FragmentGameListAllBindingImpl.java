/*
 * Drives a game list screen where a search flag switches between two panels, and two click
 * handlers go to the cancel text and the report button. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings snapshots and
 * clears the bits and touches only the views whose bits are set. The constructor maps all twelve
 * view slots once and sets the full-rebind bit, so the first pass applies every value, including
 * ones never set.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class FragmentGameListAllBindingImpl extends FragmentGameListAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id use slots 5 to 11. Slots 0 to 4 are the tagged views, including the
        // three private layouts below.
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.side_bar, 9);
        sViewsWithIds.put(R.id.tv_search_title, 10);
        sViewsWithIds.put(R.id.game_search_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentGameListAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 4 found by tag, 5 to 11 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGameListAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters. For example, btnReportGame
        // is slot 4, tvCancel is slot 1 and the side bar is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.nn.base.widget.ClearEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nn.accelerator.widget.RecyclerViewInViewPage) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.nn.common.widget.SideBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.btnReportGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // three update blocks run.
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
        // Ids 5, 33 and 13 are the ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and a null for id 33 throws NullPointerException
        // when it is unboxed to boolean.
        if (5 == variableId) {
            setClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setIsSearch((boolean) variable);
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
            // Sets only bit 0x1, so the next pass reassigns just the cancel listener through the
            // 0x9 mask.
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
        int IsSearchViewVISIBLEViewGONE = 0;
        int IsSearchViewGONEViewVISIBLE = 0;

        // 0xa is the search bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {



                if (isSearch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }


        if ((dirtyFlags & 0xaL) != 0) {

            // With isSearch true, mboundView2 goes GONE while mboundView3 and tvCancel become
            // VISIBLE. False swaps them, and that is the first pass's state because the field
            // starts false.
            if (isSearch) {
                    IsSearchViewVISIBLEViewGONE = View.VISIBLE;


                    IsSearchViewGONEViewVISIBLE = View.GONE;
            } else {

                    IsSearchViewVISIBLEViewGONE = View.GONE;


                    IsSearchViewGONEViewVISIBLE = View.VISIBLE;
            }
            this.mboundView2.setVisibility(IsSearchViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(IsSearchViewVISIBLEViewGONE);
            this.tvCancel.setVisibility(IsSearchViewVISIBLEViewGONE);
        }
        // 0xc and 0x9 each pair one listener bit with the full-rebind bit, so setting one listener
        // leaves the other view untouched. A null listener is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnReportGame.setOnClickListener(clickReport);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvCancel.setOnClickListener(clickCancel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCancel
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): clickReport
        flag 3 (0x8L): null
        flag 4 (0x10L): isSearch is false
        flag 5 (0x20L): isSearch is true
    flag mapping end*/
}
