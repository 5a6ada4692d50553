/*
 * Concrete holder for the value-added-services layout, which has no expressions to evaluate. The
 * constructor asks mapBindings for nine slots, fills them from the id table, and passes them to
 * the parent in the parent's argument order. The dirty-flag methods keep the usual protocol, but
 * executeBindings only clears the flag, since no view property depends on data.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public class FragmentRentValueAddedServicesBindingImpl extends FragmentRentValueAddedServicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 are the indexes the constructor reads back, and slot 0 is the root.
    sViewsWithIds.put(R.id.v_vas_user_balance_bg, 1);
    sViewsWithIds.put(R.id.tv_vas_user_n_coin_hint, 2);
    sViewsWithIds.put(R.id.tv_vas_user_n_coin_count, 3);
    sViewsWithIds.put(R.id.v_vas_hint, 4);
    sViewsWithIds.put(R.id.tv_vas_recharge_hint, 5);
    sViewsWithIds.put(R.id.rv_vas_recharge_list, 6);
    sViewsWithIds.put(R.id.tv_vas_recharge_amount_hint, 7);
    sViewsWithIds.put(R.id.btn_vas_recharge, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRentValueAddedServicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentRentValueAddedServicesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to match the parent constructor. For example, the button comes from slot
    // 8 and the list from slot 6.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is the whole pass, and it makes hasPendingBindings return false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
