/*
 * Holds hasFilters in dirty-flag bits that decide which drawable ivCalendar shows. Bit 0x1 records
 * a hasFilters change and bit 0x2 a full invalidate, both written under a lock. requestRebind
 * schedules a pass, and executeBindings takes and clears the bits, then reloads the icon when
 * either bit was set. executeBindings touches only ivCalendar, and onFieldChange has no observable
 * fields to react to.
 */
package com.nn.libminecenter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class FragmentOrderCenterBindingImpl extends FragmentOrderCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // mapBindings puts the tab strip in slot 2 and the pager in slot 3. Slot 0 is the root, and
    // slot 1, the icon, is found through its binding tag, not this id table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentOrderCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the array to cover slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOrderCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Clears the tag mapBindings used to locate the icon, so it does not stay on the view.
    this.ivCalendar.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, so the icon
    // gets a drawable even if hasFilters is never set.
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

  /**
   * Only the hasFilters id is accepted; any other id returns false and changes nothing. A value
   * that is not a Boolean fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hasFilters == variableId) {
      setHasFilters((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasFilters(@Nullable Boolean HasFilters) {
    this.mHasFilters = HasFilters;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll alongside the new 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasFilters);
    super.requestRebind();
  }

  /**
   * The constructor declares 0 observable fields, so there is never a field change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen inside one lock. A setHasFilters call during the pass then sets
      // its bit on the fresh value and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasFilters = false;
    java.lang.Boolean hasFilters1 = mHasFilters;
    Drawable hasFiltersViewHasFiltersYesNo0 = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // a null value counts as "no filters"
        hasFilters = ViewDataBinding.safeUnbox(hasFilters1);
        if((dirtyFlags & 0x3L) != 0) {
            if(hasFilters) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: setHasFilters(true) leaves the flags at 0x1, so 0x1 & 0x3 is nonzero and the
        // has-filters drawable is loaded with the icon's own context. With false or null, the
        // no-filters drawable is used.
        hasFiltersViewHasFiltersYesNo0 = hasFilters ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCalendar.getContext(), R.drawable.icon_calendar_has_filters) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCalendar.getContext(), R.drawable.icon_calendar_no_filters);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCalendar, hasFiltersViewHasFiltersYesNo0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
