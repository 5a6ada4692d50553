/*
 * Keeps a dirty-bit mask for the empty view and, on each rebind, makes its root ConstraintLayout
 * visible only when viewState is 2. setViewState and invalidateAll mark bits and request a rebind.
 * executeBindings then swaps the mask to zero under the object lock and applies the visibility
 * once.
 */
package com.nn.libdownload.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libdownload.BR;

public class DlDmEmptyViewBindingImpl extends DlDmEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes and no id-only views, so only the tagged root is mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 a new viewState, 0x2 a full refresh; -1 until the constructor's invalidateAll sets
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  public DlDmEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DlDmEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never receives a change to act on.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test, so the first rebind sets visibility from the default viewState
        // 0, which hides the root.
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
    if (BR.viewState == variableId) {
      setViewState((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(int ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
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
      // Cleared under the lock so a setter running during this pass leaves its bit for the next
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewState = mViewState;
    int ViewStateIs2ViewVISIBLEViewGONE = 0;
    boolean viewStateIs2 = false;

    // Mask 0x3 is a new viewState or a full refresh. Example: viewState 2 gives VISIBLE; 0, 1 or
    // any other value gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {


      // read viewState == 2
      viewStateIs2 = (viewState) == (2);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewStateIs2) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read viewState == 2 ? View.VISIBLE : View.GONE
        ViewStateIs2ViewVISIBLEViewGONE = ((viewStateIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView0 is the layout's root, so this shows or hides the whole empty view.
      this.mboundView0.setVisibility(ViewStateIs2ViewVISIBLEViewGONE);
    }
  }
}
