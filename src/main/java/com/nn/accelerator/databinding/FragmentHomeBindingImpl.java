/*
 * Connects the home layout's views to its two variables. setIsMoreSelect and setMoreClickListener
 * each store a value, set a dirty bit and request a rebind, and executeBindings applies only the
 * parts whose bits are set. The selection flag reaches clMore through a shared binding adapter,
 * and the listener goes to ivMore. Bit 0x4 marks a full rebind; invalidateAll sets it, including
 * once from the constructor.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id fill slots 3 to 6. Slots 0 to 2 are llHome, clMore and ivMore, found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_bar, 3);
        sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.fragment_more, 6);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total. This count and the indices in the constructor must change together
        // with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.accelerator.widget.DrawBackgroundFrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags on the three tagged views once each is held in a field.
        this.clMore.setTag(null);
        this.ivMore.setTag(null);
        this.llHome.setTag(null);
        setRootTag(root);
        // The first pass sets both clMore's selection and ivMore's listener, using false and null
        // if no setter ran before it.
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
        // Ids 32 and 42 match the ids the setters notify, and any other id returns false. For id
        // 32 the value must be a non-null Boolean, because the cast unboxes it.
        if (32 == variableId) {
            setIsMoreSelect((boolean) variable);
        }
        else if (42 == variableId) {
            setMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 32. clMore changes only on the next executeBindings.
     */
    public void setIsMoreSelect(boolean IsMoreSelect) {
        this.mIsMoreSelect = IsMoreSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and notifies property 42. The listener reaches ivMore only on the next pass.
     */
    public void setMoreClickListener(@Nullable android.view.View.OnClickListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a concurrent setter's bit from being
        // wiped by a pass that already read the old value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMoreSelect = mIsMoreSelect;
        android.view.View.OnClickListener moreClickListener = mMoreClickListener;
        // Mask 0x5 combines isMoreSelect and full rebind. Example: setIsMoreSelect(true) alone
        // leaves the flags at 0x1, so only this branch runs and ivMore's listener is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.nn.common.adapter.ExtBindingAdaptersKt.bindIsSelected(this.clMore, isMoreSelect);
        }
        // Mask 0x6 combines moreClickListener and full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMore.setOnClickListener(moreClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMoreSelect
        flag 1 (0x2L): moreClickListener
    flag mapping end*/
}
