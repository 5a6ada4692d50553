package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class FragmentMineFirstPageBindingImpl extends FragmentMineFirstPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_mine_head_view", "layout_mine_first_page_user_amount", "layout_mine_first_page_remain_time2", "layout_mine_first_page_tasks"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_mine_head_view, R.layout.layout_mine_first_page_user_amount, R.layout.layout_mine_first_page_remain_time2, R.layout.layout_mine_first_page_tasks});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2Binding) bindings[4]
            , (com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBinding) bindings[5]
            , (com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBinding) bindings[3]
            , (com.nn.libminecenter.databinding.LayoutMineHeadViewBinding) bindings[2]
            );
        setContainedBinding(this.layoutMineHeadView);
        setContainedBinding(this.layoutMineFirstPageUserAmount);
        setContainedBinding(this.layoutMineFirstPageRemainTime);
        setContainedBinding(this.layoutMineFirstPageTasks);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutMineHeadView.invalidateAll();
        layoutMineFirstPageUserAmount.invalidateAll();
        layoutMineFirstPageRemainTime.invalidateAll();
        layoutMineFirstPageTasks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMineHeadView.hasPendingBindings()) {
            return true;
        }
        if (layoutMineFirstPageUserAmount.hasPendingBindings()) {
            return true;
        }
        if (layoutMineFirstPageRemainTime.hasPendingBindings()) {
            return true;
        }
        if (layoutMineFirstPageTasks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pcUser == variableId) {
            setPcUser((com.nn.common.db.table.PCUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPcUser(@Nullable com.nn.common.db.table.PCUserInfo PcUser) {
        this.mPcUser = PcUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pcUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMineHeadView.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageUserAmount.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageRemainTime.setLifecycleOwner(lifecycleOwner);
        layoutMineFirstPageTasks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMineHeadView((com.nn.libminecenter.databinding.LayoutMineHeadViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMineFirstPageUserAmount((com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMineFirstPageRemainTime((com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2Binding) object, fieldId);
            case 3 :
                return onChangeLayoutMineFirstPageTasks((com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMineHeadView(com.nn.libminecenter.databinding.LayoutMineHeadViewBinding LayoutMineHeadView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageUserAmount(com.nn.libminecenter.databinding.LayoutMineFirstPageUserAmountBinding LayoutMineFirstPageUserAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageRemainTime(com.nn.libminecenter.databinding.LayoutMineFirstPageRemainTime2Binding LayoutMineFirstPageRemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMineFirstPageTasks(com.nn.libminecenter.databinding.LayoutMineFirstPageTasksBinding LayoutMineFirstPageTasks, int fieldId) {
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
        if ((dirtyFlags & 0x30L) != 0) {
            com.nn.common.db.table.PCUserInfo pcUser = mPcUser;
            // 剩余时长卡片的按钮与状态文字由 pcUser 决定
            this.layoutMineFirstPageRemainTime.setPcUser(pcUser);
        }
        executeBindingsOn(layoutMineHeadView);
        executeBindingsOn(layoutMineFirstPageUserAmount);
        executeBindingsOn(layoutMineFirstPageRemainTime);
        executeBindingsOn(layoutMineFirstPageTasks);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMineHeadView
        flag 1 (0x2L): layoutMineFirstPageUserAmount
        flag 2 (0x4L): layoutMineFirstPageRemainTime
        flag 3 (0x8L): layoutMineFirstPageTasks
        flag 4 (0x10L): pcUser
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
