/*
 * Writes a title string into tvTitle and stores a GameShowData without showing it. setText ORs bit
 * 0x2 into mDirtyFlags and requests a rebind, and invalidateAll sets 0x4. executeBindings writes
 * the title whenever either bit falls inside its 0x6 mask.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.t.home.R;

public class ItemGameListAllParentBindingImpl extends ItemGameListAllParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id at slot 2 of a three-slot array; the root and title take
    // slots 0 and 1 by tag.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public ItemGameListAllParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGameListAllParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the mapping tags from the tagged views once lookup is done.
    this.root.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // 24 and 57 are the property ids these setters use; any other id returns false.
      if (24 == variableId) {
          setGameShowData((com.nn.common.bean.GameShowData) variable);
      }
      else if (57 == variableId) {
          setText((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGameShowData(@Nullable com.nn.common.bean.GameShowData GameShowData) {
    // Stores the value for getGameShowData; unlike setText, it sets no dirty bit and requests no
    // rebind.
    this.mGameShowData = GameShowData;
  }
  @Override
  public void setText(@Nullable java.lang.String text) {
    this.mText = text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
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
        // Taking and clearing the flags under the lock keeps a concurrent setText for the
        // following pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // Example: setText("A") sets 0x2, and 0x2 & 0x6 is nonzero, so tvTitle shows A; a null text
    // clears the title.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): text
      flag 2 (0x4L): null
    flag mapping end*/
}
