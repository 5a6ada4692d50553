package com.nn.libminecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class ActivityRechargeTimeBindingImpl extends ActivityRechargeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_recharge_agree_protocol, 1);
        sViewsWithIds.put(R.id.civ_recharge_user_icon, 2);
        sViewsWithIds.put(R.id.et_recharge_input_other_nn_account, 3);
        sViewsWithIds.put(R.id.iv_recharge_nn_account_hint, 4);
        sViewsWithIds.put(R.id.rb_recharge_payment_alipay, 5);
        sViewsWithIds.put(R.id.rb_recharge_payment_weixin, 6);
        sViewsWithIds.put(R.id.recharge_for_self, 7);
        sViewsWithIds.put(R.id.rg_recharge_payment, 8);
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.tv_recharge_amount_payable, 10);
        sViewsWithIds.put(R.id.tv_recharge_amount_payable_hint, 11);
        sViewsWithIds.put(R.id.tv_recharge_exchange_rate_to_ncoin, 12);
        sViewsWithIds.put(R.id.tv_recharge_pay_immediately, 13);
        sViewsWithIds.put(R.id.tv_recharge_protocol, 14);
        sViewsWithIds.put(R.id.tv_recharge_user_ncoin_count, 15);
        sViewsWithIds.put(R.id.tv_recharge_user_name, 16);
        sViewsWithIds.put(R.id.tv_recharge_user_nn_account, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (com.nn.accelerator.widget.CircleImageView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RadioGroup) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
