/*
 * Implements ItemChatMsgTimeBinding with no variables. The root view is mapped into slot 0 of a
 * two-slot array, and the text view is found through R.id.tv_time into slot 1. The root is kept
 * privately as a ConstraintLayout. One dirty bit records pending work, and executeBindings only
 * clears it.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemChatMsgTimeBindingImpl extends ItemChatMsgTimeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Registers R.id.tv_time against slot 1, so mapBindings finds the text view by its id, and the
    // constructor then casts bindings[1] to tvTime.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set at start, so the binding counts as pending from the moment the object exists.
   */
  private long mDirtyFlags = -1L;
  public ItemChatMsgTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 matches the root in slot 0 plus tv_time in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemChatMsgTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root had a tag to clear, because tvTime is reached through its id.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true for any id while storing nothing; no variable exists to assign.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind: no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
