/*
 * Wires the history item's delete listener onto ivDel. setClickDelete stores the listener, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes the
 * flags under the lock and calls setOnClickListener when either bit is set. mapBindings fills a
 * four-slot array that the private constructor casts into the parent's fields.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class AccelerateItemSearchHistoryBindingImpl extends AccelerateItemSearchHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivDel has no entry here yet sits in slot 1; mapBindings finds it by the tag it carries,
    // which the constructor then clears.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.flow_layout, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccelerateItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, ivDel, tvTitle and flowLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccelerateItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nn.base.widget.FlowLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivDel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 6 is the id this binding accepts for clickDelete, the same number the setter notifies; any
    // other id returns false.
    if (6 == variableId) {
      setClickDelete((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickDelete(@Nullable android.view.View.OnClickListener ClickDelete) {
    this.mClickDelete = ClickDelete;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
        // Copy and clear under the lock, so a setter call during this pass sets bits for the next
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickDelete = mClickDelete;
    // 0x3 covers both bits. Example: right after construction the flags are 0x2, so the first pass
    // sets the listener, which is null if none was set yet.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivDel.setOnClickListener(clickDelete);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickDelete
      flag 1 (0x2L): null
    flag mapping end*/
}
