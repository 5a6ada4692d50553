/*
 * Binds a GameShowData to the item's picture, server address and name views, and defers the work
 * until the base class runs executeBindings. Setters and invalidateAll record what changed as bits
 * in mDirtyFlags under the instance lock, then request a rebind. executeBindings takes and clears
 * those bits in one locked step and writes the views when a relevant bit was set. The constructor
 * maps the layout once and then calls invalidateAll, so a first pass runs even if no data is ever
 * set.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemGameList2BindingImpl extends ItemGameList2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag go to fixed slots 4 and 5 of the six-slot
    // bindings array, after the root at 0 and the tagged views at 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_game_pic, 4);
    sViewsWithIds.put(R.id.iv_game_hot, 5);
  }

  public ItemGameList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGameList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags that were used to find these views during mapping, so the views carry no
    // leftover tag.
    this.ivGamePic.setTag(null);
    this.root.setTag(null);
    this.serverAddress.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x2 alone is enough because executeBindings tests
        // the 0x3 mask, which covers it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 24 matches the id that setGameShowData passes to notifyPropertyChanged; any other id
      // returns false, so callers learn that the variable does not belong to this layout.
      if (24 == variableId) {
          setGameShowData((com.nn.common.bean.GameShowData) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGameShowData(@Nullable com.nn.common.bean.GameShowData GameShowData) {
    this.mGameShowData = GameShowData;
    synchronized(this) {
        // Bit 0x1 marks the data as changed; the views are written later in executeBindings, not
        // here.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String gameShowDataGameThumb = null;
    com.nn.common.bean.GameShowData gameShowData = mGameShowData;
    java.lang.String gameShowDataServerAddr = null;
    java.lang.String gameShowDataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null GameShowData leaves all three strings null, so the views receive null text
            // and a null thumbnail rather than keeping their old values.
            if (gameShowData != null) {
                // read gameShowData.gameThumb
                gameShowDataGameThumb = gameShowData.getGameThumb();
                // read gameShowData.serverAddr
                gameShowDataServerAddr = gameShowData.getServerAddr();
                // read gameShowData.name
                gameShowDataName = gameShowData.getName();
            }
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
    // are written even before any data arrives.
    if ((dirtyFlags & 0x3L) != 0) {

        com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.ivGamePic, gameShowDataGameThumb);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddress, gameShowDataServerAddr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameShowDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gameShowData
      flag 1 (0x2L): null
    flag mapping end*/
}
