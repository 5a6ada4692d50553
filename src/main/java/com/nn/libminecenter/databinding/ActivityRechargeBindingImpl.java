/*
 * Concrete binding for the recharge layout, which declares no variables. mapBindings fills 23
 * slots: the root LinearLayout at 0 and the 22 named views at 1 to 22, in the order listed in
 * sViewsWithIds. The private constructor hands those slots to the parent's fields. The dirty-flag
 * cycle runs as usual (invalidateAll sets 0x1, executeBindings clears it) but writes nothing to
 * any view, so all content is set by callers through the public fields.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.CircleImageView;
import com.nn.libminecenter.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a fixed slot. Slot 0 is left for the root, so numbering
        // starts at 1 with the toolbar and ends at 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.civ_recharge_user_icon, 3);
        sViewsWithIds.put(R.id.tv_recharge_user_name, 4);
        sViewsWithIds.put(R.id.rl_account_name, 5);
        sViewsWithIds.put(R.id.iv_recharge_nn_account_hint, 6);
        sViewsWithIds.put(R.id.tv_recharge_nn_account_hint, 7);
        sViewsWithIds.put(R.id.tv_recharge_user_nn_account, 8);
        sViewsWithIds.put(R.id.tv_recharge_user_n_coin_count, 9);
        sViewsWithIds.put(R.id.rg_recharge_info, 10);
        sViewsWithIds.put(R.id.rb_recharge_for_self, 11);
        sViewsWithIds.put(R.id.rb_recharge_for_other, 12);
        sViewsWithIds.put(R.id.et_recharge_input_other_nn_account, 13);
        sViewsWithIds.put(R.id.rg_recharge_payment, 14);
        sViewsWithIds.put(R.id.rb_recharge_payment_alipay, 15);
        sViewsWithIds.put(R.id.rb_recharge_payment_weixin, 16);
        sViewsWithIds.put(R.id.cb_recharge_agree_protocol, 17);
        sViewsWithIds.put(R.id.tv_recharge_protocol, 18);
        sViewsWithIds.put(R.id.tv_recharge_amount_payable_hint, 19);
        sViewsWithIds.put(R.id.tv_recharge_amount_payable, 20);
        sViewsWithIds.put(R.id.tv_recharge_exchange_rate_to_n_coin, 21);
        sViewsWithIds.put(R.id.tv_recharge_pay_immediately, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots is the highest index (22) plus one; an id missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, rbRechargeForOther (slot 12) is passed before rbRechargeForSelf
        // (slot 11). Keep each cast paired with the parameter in the same position.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[17]
            , (CircleImageView) bindings[3]
            , (EditText) bindings[13]
            , (ImageView) bindings[6]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[10]
            , (RadioGroup) bindings[14]
            , (RelativeLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings never tests it.
                mDirtyFlags = 0x1L;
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
            // This reports success for every variableId although the layout has no variables and
            // the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered (the count is 0), so it
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; with no bindings to apply, this only
            // resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
