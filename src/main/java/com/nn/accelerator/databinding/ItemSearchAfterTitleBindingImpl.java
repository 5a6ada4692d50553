/*
 * Implements the search title item binding for a RelativeLayout root that holds two text views.
 * Setters store the left text, the right text or the click listener, set a dirty bit, notify the
 * property id and request a rebind. executeBindings takes and clears the bits, then updates only
 * the views whose inputs changed. The right text controls both the look view's text and its
 * visibility, and the left text fills the title.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchAfterTitleBindingImpl extends ItemSearchAfterTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone; all three are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchAfterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the look view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchAfterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLook.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xa, 0xc, 0x9), so it
                // forces all three updates on the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36, 51 and 38 select the left text, the right text and the listener; any other id
        // returns false and stores nothing.
        if (36 == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setLookClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0xc, so a new right text refreshes both the look view's text
            // and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setLookClick(@Nullable android.view.View.OnClickListener LookClick) {
        this.mLookClick = LookClick;
        synchronized(this) {
            // Bit 0x2 is found only in mask 0xa, so changing the listener leaves both texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock leaves any bit set during the pass pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String leftText = mLeftText;
        android.view.View.OnClickListener lookClick = mLookClick;
        java.lang.String rightText = mRightText;
        int tvLookAndroidVisibilityAndroidTextTextUtilsIsEmptyRightTextIntViewGONEViewVISIBLE = 0;

        // Example: a null or empty rightText makes TextUtils.isEmpty true, so the look view
        // becomes GONE; text such as "All" makes it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read android.text.TextUtils.isEmpty(rightText)
                boolean androidTextTextUtilsIsEmptyRightText = android.text.TextUtils.isEmpty(rightText);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidTextTextUtilsIsEmptyRightText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE
                tvLookAndroidVisibilityAndroidTextTextUtilsIsEmptyRightTextIntViewGONEViewVISIBLE = (android.text.TextUtils.isEmpty(rightText)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLook.setOnClickListener(lookClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLook, rightText);
            // The text is written even when the view is about to be hidden, so it always matches
            // the current value.
            this.tvLook.setVisibility(tvLookAndroidVisibilityAndroidTextTextUtilsIsEmptyRightTextIntViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title is reached only on a left-text change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leftText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftText
        flag 1 (0x2L): lookClick
        flag 2 (0x4L): rightText
        flag 3 (0x8L): null
        flag 4 (0x10L): rightText is not empty
        flag 5 (0x20L): rightText is empty
    flag mapping end*/
}
