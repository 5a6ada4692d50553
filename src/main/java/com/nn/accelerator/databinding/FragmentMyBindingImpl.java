package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my, 6);
        sViewsWithIds.put(R.id.cl_my, 7);
        sViewsWithIds.put(R.id.ll_pc_time, 8);
        sViewsWithIds.put(R.id.tv_pc_time_h, 9);
        sViewsWithIds.put(R.id.tv_pc_time_m, 10);
        sViewsWithIds.put(R.id.tv_pc_time_s, 11);
        sViewsWithIds.put(R.id.cl_public_message, 12);
        sViewsWithIds.put(R.id.cl_online_customer_service, 13);
        sViewsWithIds.put(R.id.cl_help_center, 14);
        sViewsWithIds.put(R.id.cl_feedback, 15);
        sViewsWithIds.put(R.id.cl_share, 16);
        sViewsWithIds.put(R.id.cl_log, 17);
        sViewsWithIds.put(R.id.cl_setting, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNnNumber.setTag(null);
        this.tvPcBtn.setTag(null);
        this.tvPcPackage.setTag(null);
        setRootTag(root);
        // listeners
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
        if (58 == variableId) {
            setUser((com.nn.common.db.table.UserBean) variable);
        }
        else if (44 == variableId) {
            setPcUser((com.nn.common.db.table.PCUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.nn.common.db.table.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setPcUser(@Nullable com.nn.common.db.table.PCUserInfo PcUser) {
        this.mPcUser = PcUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
        com.nn.common.db.table.UserBean user = mUser;
        com.nn.common.db.table.PCUserInfo pcUser = mPcUser;
        java.lang.String userUserUrlNn = null;
        java.lang.String stringUtilsNickNameUserUserNickName = null;
        java.lang.String userNnNumber = null;
        java.lang.String pcUserPackageTitle = null;
        java.lang.String pcUserPcUserPauseStatusIdPcUserPauseStatusId1TvPcBtnResourcesStringRStringBindingPcTimeResumeTvPcBtnResourcesStringRStringBindingPcTimePause = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.getUserUrlNn()
                    userUserUrlNn = user.getUserUrlNn();
                }
                // read com.nn.accelerator.utils.StringUtils.INSTANCE.getNickName(user != null ? user.getNickName() : null)
                stringUtilsNickNameUserUserNickName = com.nn.accelerator.utils.StringUtils.INSTANCE.getNickName(user != null ? user.getNickName() : null);
                if (user != null) {
                    // read user.getNnNumber()
                    userNnNumber = user.getNnNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (pcUser != null) {
                    // read pcUser.getPackage_title()
                    pcUserPackageTitle = pcUser.getPackage_title();
                }
                // read pcUser != null && pcUser.getPause_status_id() != null && pcUser.getPause_status_id() == 1 ? tvPcBtn.getResources().getString(com.nn.accelerator.R.string.binding_pc_time_resume) : tvPcBtn.getResources().getString(com.nn.accelerator.R.string.binding_pc_time_pause)
                pcUserPcUserPauseStatusIdPcUserPauseStatusId1TvPcBtnResourcesStringRStringBindingPcTimeResumeTvPcBtnResourcesStringRStringBindingPcTimePause = pcUser != null && pcUser.getPause_status_id() != null && pcUser.getPause_status_id() == 1 ? tvPcBtn.getResources().getString(com.nn.accelerator.R.string.binding_pc_time_resume) : tvPcBtn.getResources().getString(com.nn.accelerator.R.string.binding_pc_time_pause);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.nn.common.adapter.ExtBindingAdaptersKt.bindSetCircleIcon(this.ivUserIcon, userUserUrlNn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, stringUtilsNickNameUserUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNnNumber, userNnNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPcPackage, pcUserPackageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPcBtn, pcUserPcUserPauseStatusIdPcUserPauseStatusId1TvPcBtnResourcesStringRStringBindingPcTimeResumeTvPcBtnResourcesStringRStringBindingPcTimePause);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): pcUser
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}