package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[] {"layout_complain_type", "layout_complain_add_oher_reason", "layout_complain_add_file"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_complain_type, R.layout.layout_complain_add_oher_reason, R.layout.layout_complain_add_file});
        sIncludes.setIncludes(0, new String[] {"common_layout_net_error_view"},
            new int[] {8},
            new int[] {com.nn.common.R.layout.common_layout_net_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.action_complain_commit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.nn.libminecenter.databinding.LayoutComplainAddFileBinding) bindings[6]
            , (com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding) bindings[5]
            , (com.nn.libminecenter.databinding.LayoutComplainTypeBinding) bindings[4]
            , (com.nn.common.databinding.CommonLayoutNetErrorViewBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        setContainedBinding(this.layoutComplainType);
        setContainedBinding(this.layoutComplainReason);
        setContainedBinding(this.layoutComplainAddFile);
        setContainedBinding(this.layoutNetErrorView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutComplainType.invalidateAll();
        layoutComplainReason.invalidateAll();
        layoutComplainAddFile.invalidateAll();
        layoutNetErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutComplainType.hasPendingBindings()) {
            return true;
        }
        if (layoutComplainReason.hasPendingBindings()) {
            return true;
        }
        if (layoutComplainAddFile.hasPendingBindings()) {
            return true;
        }
        if (layoutNetErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutComplainType.setLifecycleOwner(lifecycleOwner);
        layoutComplainReason.setLifecycleOwner(lifecycleOwner);
        layoutComplainAddFile.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutComplainType((com.nn.libminecenter.databinding.LayoutComplainTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutComplainReason((com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutComplainAddFile((com.nn.libminecenter.databinding.LayoutComplainAddFileBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNetErrorView((com.nn.common.databinding.CommonLayoutNetErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutComplainType(com.nn.libminecenter.databinding.LayoutComplainTypeBinding LayoutComplainType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComplainReason(com.nn.libminecenter.databinding.LayoutComplainAddOherReasonBinding LayoutComplainReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutComplainAddFile(com.nn.libminecenter.databinding.LayoutComplainAddFileBinding LayoutComplainAddFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorView(com.nn.common.databinding.CommonLayoutNetErrorViewBinding LayoutNetErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        executeBindingsOn(layoutComplainType);
        executeBindingsOn(layoutComplainReason);
        executeBindingsOn(layoutComplainAddFile);
        executeBindingsOn(layoutNetErrorView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutComplainType
        flag 1 (0x2L): layoutComplainReason
        flag 2 (0x4L): layoutComplainAddFile
        flag 3 (0x8L): layoutNetErrorView
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
