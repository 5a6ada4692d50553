/*
 * Keeps the day-elect screen's views in step with its title and view state. The constructor maps
 * the inflated tree into five slots, clears the binding tags and calls invalidateAll. After that,
 * each setter ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears those bits and writes only what they select: the view state
 * into the include and the list's visibility, and the title into tvTitle. The home_empty include
 * keeps its own flags, so it is invalidated, given the lifecycle owner and executed along with
 * this binding.
 */
package com.nn.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.home.BR;
import com.nn.home.R;

public class HomeActivityDayElectBindingImpl extends HomeActivityDayElectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Slot 0, the root, contains the home_empty include, which mapBindings
        // places in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_empty"},
            new int[] {3},
            new int[] {com.nn.home.R.layout.home_empty});
        // The toolbar carries no expression, so it is found by id and put in slot 4; slots 1 and 2
        // are found through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityDayElectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityDayElectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 tvTitle, 2 listRecycler, 3 include, 4 toolbar. There is one
        // local field, id 0, which is the include registered below and routed by onFieldChange
        // case 0.
        super(bindingComponent, root, 1
            , (com.nn.home.databinding.HomeEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.includeEmpty);
        this.listRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks in executeBindings (0xa = 0x8|0x2 and 0xc = 0x8|0x4),
                // so this single bit refreshes the view state and the title together.
                mDirtyFlags = 0x8L;
        }
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of being
            // ignored.
            setViewState((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(int ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.viewState are told right away; the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.nn.home.databinding.HomeEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.nn.home.databinding.HomeEmptyBinding IncludeEmpty, int fieldId) {
        // Only a whole-binding change marks bit 0x1. No mask below reads that bit; it just keeps
        // the binding pending until the next pass runs the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that races this pass lands
        // either in this snapshot or in a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewState = mViewState;
        java.lang.String title = mTitle;
        boolean viewStateInt0 = false;

        // Example: setViewState(0) leaves 0x2, 0x2 & 0xa is non-zero, viewStateInt0 is true and
        // the list gets VISIBLE (0); any other value, say 3, gives GONE (8). The 0x10 and 0x20
        // bits go only into the local copy and are not read again.
        if ((dirtyFlags & 0xaL) != 0) {
            // read viewState == 0
            viewStateInt0 = (viewState) == (0);



                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewStateInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.includeEmpty.setViewState(viewState);
            this.listRecycler.setVisibility(((viewStateInt0) ? (0) : (8)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The include runs its own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): viewState
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): viewState == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewState == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
