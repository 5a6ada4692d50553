package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class LayoutOrderDetailComplainDetailBindingImpl extends LayoutOrderDetailComplainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_order_detail_complain_detail_reply"},
            new int[] {5},
            new int[] {R.layout.layout_order_detail_complain_detail_reply});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutOrderDetailComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setContainedBinding(this.layoutOrderDetailComplainDetailReply);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplainType.setTag(null);
        this.tvComplainDesc.setTag(null);
        this.tvComplainTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutOrderDetailComplainDetailReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOrderDetailComplainDetailReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.complainInfo == variableId) {
            setComplainInfo((com.nn.common.bean.ComplainInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplainInfo(@Nullable com.nn.common.bean.ComplainInfo ComplainInfo) {
        this.mComplainInfo = ComplainInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.complainInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOrderDetailComplainDetailReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderDetailComplainDetailReply((com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrderDetailComplainDetailReply(com.nn.libminecenter.databinding.LayoutOrderDetailComplainDetailReplyBinding LayoutOrderDetailComplainDetailReply, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.nn.common.bean.ComplainInfo complainInfo = mComplainInfo;
            java.lang.String complainInfoType = null;
            java.lang.String complainInfoDesc = null;
            java.lang.String complainInfoDate = null;
            if (complainInfo != null) {
                // read complainInfo.type
                complainInfoType = complainInfo.getType();
                // read complainInfo.desc
                complainInfoDesc = complainInfo.getDesc();
                // read complainInfo.date
                complainInfoDate = complainInfo.getDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainType, complainInfoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainDesc, complainInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainTime, complainInfoDate);
            this.layoutOrderDetailComplainDetailReply.setComplainInfo(complainInfo);
        }
        executeBindingsOn(layoutOrderDetailComplainDetailReply);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrderDetailComplainDetailReply
        flag 1 (0x2L): complainInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
