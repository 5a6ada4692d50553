/*
 * Maps the inflated view tree of the download manager screen into the base class fields and
 * records changed inputs in a bit mask. On each rebind it sets the list's visibility and forwards
 * viewState into the included empty-view binding. Setters and invalidateAll only set bits and
 * schedule a rebind. executeBindings later reads and clears the mask under the object lock, so
 * several sets before one frame are applied once. The included binding is flushed inside each
 * executeBindings pass, which keeps both layouts in step.
 */
package com.nn.libdownload.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.libdownload.BR;
import com.nn.libdownload.R;

public class DlActDownloadManagerBindingImpl extends DlActDownloadManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in the bindings array (0 to 7); under the root at index 0, slot 2 is filled with
    // a dl_dm_empty_view binding rather than a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"dl_dm_empty_view"},
            new int[] {2},
            new int[] {R.layout.dl_dm_empty_view});
    // These ids get fixed slots 3 to 7 so mapBindings can find them by id; slots 0 and 1 are
    // tagged views and slot 2 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.dm_tv_right, 4);
    sViewsWithIds.put(R.id.act_dm_del_box, 5);
    sViewsWithIds.put(R.id.act_dm_del_btn, 6);
    sViewsWithIds.put(R.id.act_dm_all_btn, 7);
  }

  /**
   * Bits: 0x1 a change in the empty-view binding, 0x2 a new viewState, 0x4 a full refresh; -1
   * until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public DlActDownloadManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DlActDownloadManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the single observed field, the empty-view binding at local id 0; the
    // array indexes match the slots set up in the static block.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.nn.libdownload.databinding.DlDmEmptyViewBinding) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      );
    // Clears the tags used during mapping so the views' tags are free again.
    this.bottomView.setTag(null);
    this.dmRecyclerView.setTag(null);
    // Registers the included binding as a child so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x6 test in executeBindings, so a full invalidate redraws even if
        // viewState was never set; with the default 0 the list is shown.
        mDirtyFlags = 0x4L;
    }
    // The child is marked fully dirty too; it is applied by executeBindingsOn in this binding's
    // next pass.
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts here as well, since it is only applied during
    // this binding's pass.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      // The cast unboxes, so a null or non-Integer variable throws instead of returning false.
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
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told at once, but the views change only when the scheduled
    // rebind runs.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so both follow one lifecycle.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.nn.libdownload.databinding.DlDmEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(com.nn.libdownload.databinding.DlDmEmptyViewBinding EmptyView, int fieldId) {
    // Only a whole-object change (BR._all) counts; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during this pass marks a fresh
      // bit for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewState = mViewState;
    int ViewStateZeroViewVISIBLEViewGONE = 0;
    boolean viewStateZero = false;

    // Mask 0x6 is a new viewState (0x2) or a full refresh (0x4). Example: viewState 1 gives
    // viewStateZero false, so the list becomes GONE while the empty view receives 1.
    if ((dirtyFlags & 0x6L) != 0) {


      // read viewState == 0
      viewStateZero = (viewState) == (0);
      if((dirtyFlags & 0x6L) != 0) {
        if(viewStateZero) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read viewState == 0 ? View.VISIBLE : View.GONE
        ViewStateZeroViewVISIBLEViewGONE = ((viewStateZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.dmRecyclerView.setVisibility(ViewStateZeroViewVISIBLEViewGONE);
      // Setting the child's viewState marks it dirty, and the executeBindingsOn call below applies
      // it in this same pass.
      this.emptyView.setViewState(viewState);
    }
    executeBindingsOn(emptyView);
  }
}
