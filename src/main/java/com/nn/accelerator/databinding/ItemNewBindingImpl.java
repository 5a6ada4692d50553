/*
 * Binds one NewBean to a row made of an icon, a title, a digest and a time text. A caller sets the
 * bean through setData or setVariable, which sets a dirty bit and asks for a rebind. The
 * data-binding library later runs executeBindings, which copies and clears the bits under the
 * object lock, reads the bean's fields and pushes them into the four views. mDirtyFlags is the
 * only shared state, and every read or write of it is synchronized on this.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.adapter.ExtBindingAdaptersKt;
import com.nn.common.utils.DateUtils;

public class ItemNewBindingImpl extends ItemNewBinding  {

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
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns five slots: index 0 is the root and 1 to 4
        // are the views with bound expressions. No included layouts or id-only views are declared,
        // so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, so onFieldChange never has work. Slot to view
        // mapping: 4 is the icon, 2 the subtitle, 3 the time and 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings read to find the view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning instead of OR-ing drops a pending data
                // bit, because the full rebind covers it.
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
        // 19 is the id of the data variable; any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setData((com.nn.common.bean.NewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nn.common.bean.NewBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copying and zeroing the flags in one locked block means a setData arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataCreatTime = 0;
        com.nn.common.bean.NewBean Data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataDigest = null;
        java.lang.String dataImgUrl = null;
        java.lang.String dataGetTodayCreatTimedataCreatTime = null;

        // 0x3 combines the data bit and the full-rebind bit, so either one triggers a refresh. For
        // example, after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the texts and the image url stay null and the creation time
                // stays 0. That 0 is still passed to DateUtils.INSTANCE.isToday to produce the
                // time text.
                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.digest
                    dataDigest = Data.getDigest();
                    // read data.imgUrl
                    dataImgUrl = Data.getImgUrl();
                    // read data.creatTime
                    dataCreatTime = Data.getCreatTime();
                }


                // read DateUtils.isToday(data.creatTime)
                dataGetTodayCreatTimedataCreatTime = DateUtils.INSTANCE.isToday(dataCreatTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's bindSetNewImg adapter with a url that may be null.
            // The three texts use TextViewBindingAdapter.setText.
            ExtBindingAdaptersKt.bindSetNewImg(this.ivIcon, dataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataDigest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataGetTodayCreatTimedataCreatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
