/*
 * Shows an ExerciseBean in an item row: its image URL goes to ivIcon through a project binding
 * adapter, and its title and subtitle go to two text views. setData stores the bean, sets bit 0x1
 * and asks for a rebind. executeBindings reads and clears the flags under the lock, then reads the
 * three bean fields and writes all three views whenever the data bit or the invalidate bit 0x2 is
 * set. tvLeft is located but never written here.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemExercisaBindingImpl extends ItemExercisaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_left is found by id, at slot 4. The root and slots 1 to 3 come from the layout's
    // binding markers, which is why those four views have their tags cleared below.
    sViewsWithIds.put(R.id.tv_left, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemExercisaBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Five slots: 0 is the root, 1 ivIcon, 2 tvTitle, 3 tvSubTitle and 4 tvLeft.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemExercisaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the marker tag that was used to locate the view. tvLeft, found by id, keeps its tag.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the invalidate bit 0x2 alone, which the 0x3 mask below
        // picks up.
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
  public boolean setVariable(int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Only id 19, the one setData reports through notifyPropertyChanged, is accepted. A
    // non-ExerciseBean value throws ClassCastException.
    if (19 == variableId) {
      setData((com.nn.common.bean.ExerciseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable final com.nn.common.bean.ExerciseBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps the invalidate bit if it is still pending, for example 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setData that arrives during the
      // pass sets a new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nn.common.bean.ExerciseBean data = mData;
    java.lang.String dataImgUrl = null;
    java.lang.String dataTitle = null;
    java.lang.String dataSubtitle = null;

    // 0x3 covers the data bit and the invalidate bit, so both the setData path and invalidateAll
    // refresh all three views at once.
    if ((dirtyFlags & 0x3L) != 0) {

      // With null data, all three locals stay null, so the views are given null values rather than
      // being skipped.
      if (data != null) {
        // read data.imgUrl
        dataImgUrl = data.getImgUrl();
        // read data.title
        dataTitle = data.getTitle();
        // read data.subtitle
        dataSubtitle = data.getSubtitle();
      }
      // The image is set through bindSetExerciseImg with the URL string; how it loads or clears
      // the image is up to that adapter.
      com.nn.common.adapter.ExtBindingAdaptersKt.bindSetExerciseImg(this.ivIcon, dataImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean is not observed, so changes inside it show only after setData is called again.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
