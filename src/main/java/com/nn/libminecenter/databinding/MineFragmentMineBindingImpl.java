package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.nn.common.db.table.UserBean;
import com.nn.common.db.viewmodel.LoginViewModel;
import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIcon (6), tvName (8) and tvNn (9) are bound through their tags; the rest by id.
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.nsv_content, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.mine_tab, 14);
        sViewsWithIds.put(R.id.tv_phone_title, 15);
        sViewsWithIds.put(R.id.tv_pc_time_key, 16);
        sViewsWithIds.put(R.id.tv_pc_time_value, 17);
        sViewsWithIds.put(R.id.tv_pc_state, 18);
        sViewsWithIds.put(R.id.tv_pc_state_button, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tv_phone_time_key, 21);
        sViewsWithIds.put(R.id.tv_phone_time_value, 22);
        sViewsWithIds.put(R.id.tv_phone_state, 23);
        sViewsWithIds.put(R.id.tv_phone_state_button, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.menu_recycler, 26);
        sViewsWithIds.put(R.id.tv_pay, 27);
        sViewsWithIds.put(R.id.tv_privilege, 28);
        sViewsWithIds.put(R.id.interests_recycler, 29);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: field 0 watches viewModel.user.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (com.nn.libminecenter.widget.MineTabView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvNn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUser((LiveData<UserBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUser(LiveData<UserBean> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        LiveData<UserBean> viewModelUser = null;
        UserBean viewModelUserGetValue = null;
        String viewModelUserNickName = null;
        String viewModelUserNnNumber = null;
        String viewModelUserUserUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                viewModelUserGetValue = viewModelUser.getValue();
            }
            if (viewModelUserGetValue != null) {
                viewModelUserNickName = viewModelUserGetValue.getNickName();
                viewModelUserNnNumber = viewModelUserGetValue.getNnNumber();
                viewModelUserUserUrl = viewModelUserGetValue.getUserUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No user: "点击登录" and the default head; a user: nickname, NN number and head icon.
            if (viewModelUserGetValue == null) {
                this.tvName.setText(getRoot().getResources().getString(R.string.mine_click_login));
                this.tvNn.setText(null);
                this.ivIcon.setImageResource(R.mipmap.common_ic_default_head);
            } else {
                this.tvName.setText(viewModelUserNickName);
                this.tvNn.setText(getRoot().getResources().getString(R.string.mine_nn_number,
                        viewModelUserNnNumber == null ? "" : viewModelUserNnNumber));
                Glide.with(this.ivIcon).load(viewModelUserUserUrl)
                        .error(R.mipmap.common_ic_default_head).into(this.ivIcon);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
