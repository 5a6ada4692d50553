/*
 * Binds a ChannelBean and two tag strings onto the item_channel views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. invalidateAll sets a separate bit that all
 * three update groups test, so a full refresh touches every bound view. executeBindings snapshots
 * and clears the flags under the lock, derives values only for the dirty groups, then writes them:
 * avatar, capacity tag and title from the bean, and text plus visibility for each tag. setVariable
 * routes numeric variable ids to the typed setters.
 */
package com.nn.accelerator.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemChannelBindingImpl extends ItemChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 6 to 10. Slots 1 to 5 hold the views that
        // carry expressions, found through their tags, which are cleared in the constructor. With
        // the root in slot 0 that makes 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.column_image, 8);
        sViewsWithIds.put(R.id.tags, 9);
        sViewsWithIds.put(R.id.sex_ratio, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts fully dirty until the constructor's invalidateAll sets it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nn.accelerator.widget.ColumnImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.nn.accelerator.widget.RatioView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags on the bound views are cleared once the views have been mapped.
        this.ivIcon.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the masks 0x9, 0xa and 0xc each include it, so
                // every update group reruns.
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
        // Ids 56, 19 and 55 select tag2, data and tag1 respectively; any other id stores nothing
        // and returns false.
        if (56 == variableId) {
            setTag2((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setData((com.nn.common.bean.ChannelBean) variable);
        }
        else if (55 == variableId) {
            setTag1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag2(@Nullable java.lang.String Tag2) {
        this.mTag2 = Tag2;
        synchronized(this) {
            // Bit 0x1 marks tag2 dirty; notifyPropertyChanged then informs registered listeners
            // that property 56 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.nn.common.bean.ChannelBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the bean dirty, which is tested by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTag1(@Nullable java.lang.String Tag1) {
        this.mTag1 = Tag1;
        synchronized(this) {
            // Bit 0x4 marks tag1 dirty, which is tested by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets its bit again
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from the same three values.
        java.lang.String tag2 = mTag2;
        com.nn.common.bean.ChannelBean data = mData;
        java.lang.String tag1 = mTag1;
        int tvTag1Visibility = 0;
        java.lang.String dataUserInfoUserUrlNn = null;
        boolean tag2Null = false;
        java.lang.String dataChannelName = null;
        int dataMaxNum = 0;
        int tvTag2Visibility = 0;
        boolean tag1Null = false;

        // Runs when tag2 or the full refresh is dirty. Example: setTag2("") gives flags 0x1; 0x1 &
        // 0x9 is nonzero and isEmpty is true, so tvTag2 becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            tag2Null = TextUtils.isEmpty(tag2);
            if((dirtyFlags & 0x9L) != 0) {
                if(tag2Null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            tvTag2Visibility = tag2Null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean, the name stays null, maxNum stays 0 and the avatar url stays null;
            // these defaults are still written to the views below.
            if (data != null) {
                // read data.channelName
                dataChannelName = data.getChannelName();
                // read data.maxNum
                dataMaxNum = data.getMaxNum();
                // read data.userInfo
                com.nn.common.bean.ChannelUser dataUserInfo = data.getUserInfo();


                // A null userInfo leaves the avatar url null while the name and maxNum are still
                // read.
                if (dataUserInfo != null) {
                    // read data.userInfo.userUrlNn
                    dataUserInfoUserUrlNn = dataUserInfo.getUserUrlNn();
                }
            }
        }
        // Example: setTag1("hot") gives flags 0x4; 0x4 & 0xc is nonzero and isEmpty is false, so
        // tvTag1 becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            tag1Null = TextUtils.isEmpty(tag1);
            if((dirtyFlags & 0xcL) != 0) {
                if(tag1Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            tvTag1Visibility = tag1Null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Writes the bean-derived values; the avatar url and maxNum go through adapter functions
        // in ExtBindingAdaptersKt.
        if ((dirtyFlags & 0xaL) != 0) {
            com.nn.common.adapter.ExtBindingAdaptersKt.bindHeadImg(this.ivIcon, dataUserInfoUserUrlNn);
            com.nn.common.adapter.ExtBindingAdaptersKt.bindChannelTag(this.ivTag, dataMaxNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataChannelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag1, tag1);
            // Text and visibility are applied together, so a tag never shows stale text while
            // visible.
            this.tvTag1.setVisibility(tvTag1Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, tag2);
            this.tvTag2.setVisibility(tvTag2Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 up, so nothing here
        // triggers a rebind.
        return false;
    }
}
