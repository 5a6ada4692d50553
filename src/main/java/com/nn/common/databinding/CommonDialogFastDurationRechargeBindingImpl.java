/*
 * Concrete binding for the fast duration recharge dialog. A static table gives the six id'd views
 * slots 1 to 6, mapBindings fills a seven-element array with the root RelativeLayout in slot 0,
 * and the private constructor casts each slot to the parent's field type. The layout declares no
 * variables and observes nothing, so the one dirty bit only marks a pending pass. executeBindings
 * clears that bit without changing any view.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.R;
import com.nn.accelerator.widget.ProgBotton;

public class CommonDialogFastDurationRechargeBindingImpl extends CommonDialogFastDurationRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are array indices; for example, R.id.buy_now maps to 6, so bindings[6]
    // becomes the ProgBotton.
    sViewsWithIds.put(R.id.ll_tip, 1);
    sViewsWithIds.put(R.id.v_vas_hint, 2);
    sViewsWithIds.put(R.id.tv_vas_recharge_hint, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.rl_vas_cover, 5);
    sViewsWithIds.put(R.id.buy_now, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public CommonDialogFastDurationRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the highest slot, 6, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonDialogFastDurationRechargeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: buyNow is first and comes
    // from slot 6, while llTip second comes from slot 1.
    super(bindingComponent, root, 0
        , (com.nn.accelerator.widget.ProgBotton) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, which lets bind on the
    // same root find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first binding pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only bit; hasPendingBindings stays true until executeBindings resets it to
        // 0.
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never schedule a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
