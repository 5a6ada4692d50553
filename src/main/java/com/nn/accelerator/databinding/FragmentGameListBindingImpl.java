/*
 * Binds the game list screen's layout by looking up ten views, handing them to the parent binding,
 * and keeping three variables (a cancel listener, a report listener and a search flag) in step
 * with those views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the same lock, then updates only
 * the views whose bits are set. Bit 0x8 means a full rebind and is set by invalidateAll; every
 * view update in executeBindings also runs when that bit is set.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class FragmentGameListBindingImpl extends FragmentGameListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot numbers in the bindings array. Slots 0 to 4 go to views found
        // through their binding tags, which the constructor clears, and the views mapped here by
        // resource id fill slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        // The recycler view's id is taken from a different R class than the other ids in this
        // table.
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_search_title, 8);
        sViewsWithIds.put(R.id.game_search_recycler_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout searchLayout;

    public FragmentGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root, tvCancel, refreshLayout, searchLayout and btnReportGame at 0 to
        // 4, and the id-mapped views at 5 to 9. This count and every index below must change
        // together when the layout does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields is why onFieldChange has nothing to handle. Each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.nn.base.widget.ClearEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nn.accelerator.widget.RecyclerViewInViewPage) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each view found through a binding tag has that tag cleared once the view is held in a
        // field.
        this.btnReportGame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.searchLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass, so every view gets its initial state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full rebind already covers every variable
                // bit that might be pending.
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

    /**
     * Sets bit 0x1 and notifies property 5, the id setVariable routes here. tvCancel receives the
     * listener only when the scheduled executeBindings runs.
     */
    public void setClickCancel(@Nullable android.view.View.OnClickListener ClickCancel) {
        this.mClickCancel = ClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the visibility of searchLayout, refreshLayout and tvCancel on the next
     * binding pass.
     */
    public void setIsSearch(boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 causes only btnReportGame's listener to be rebound.
     */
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
        // Copies and zeroes the flags under the lock. A setter called during this pass therefore
        // sets fresh bits and triggers another pass instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickCancel = mClickCancel;
        boolean isSearch = mIsSearch;
        android.view.View.OnClickListener clickReport = mClickReport;
        int androidxDatabindingViewDataBindingSafeUnboxIsSearchViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSearchViewGONEViewVISIBLE = 0;

        // Mask 0xa combines isSearch (0x2) and full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if(isSearch) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setIsSearch(true) alone the flags are 0x2. searchLayout and tvCancel
            // become VISIBLE and refreshLayout becomes GONE. Because 0x2 & 0xc and 0x2 & 0x9 are
            // zero, both listeners stay as they were.
            androidxDatabindingViewDataBindingSafeUnboxIsSearchViewVISIBLEViewGONE = ((isSearch) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidxDatabindingViewDataBindingSafeUnboxIsSearchViewGONEViewVISIBLE = ((isSearch) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Mask 0xc combines clickReport (0x4) and full rebind. A null listener removes whatever
        // listener was set before.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnReportGame.setOnClickListener(clickReport);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSearchViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSearchViewGONEViewVISIBLE);
            this.tvCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSearchViewVISIBLEViewGONE);
        }
        // Mask 0x9 combines clickCancel (0x1) and full rebind.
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
    flag mapping end*/
}
