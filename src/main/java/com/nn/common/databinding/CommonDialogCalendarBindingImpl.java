/*
 * Concrete calendar dialog binding. A static table assigns each of the 17 id'd views a slot from 1
 * to 17, mapBindings fills an 18-element array with the root LinearLayoutCompat in slot 0, and the
 * private constructor casts each slot to the type the parent expects. The only variable,
 * yearAndMonth, can be set directly or through setVariable, and its value is only stored in the
 * field. Dirty flags mark a pending pass, and executeBindings clears them without setting any
 * view.
 */
package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.nn.common.BR;
import com.nn.common.R;
import com.nn.common.widget.CircleSwitchButton;
import com.nn.common.widget.RadioGroupEx;

public class CommonDialogCalendarBindingImpl extends CommonDialogCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its index in the bindings array; for example, R.id.calendarView maps to 14,
    // so bindings[14] is the CalendarView passed to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_order_filter_label, 1);
    sViewsWithIds.put(R.id.icon1, 2);
    sViewsWithIds.put(R.id.rg_order_status_filter, 3);
    sViewsWithIds.put(R.id.rb_all, 4);
    sViewsWithIds.put(R.id.rb_normal, 5);
    sViewsWithIds.put(R.id.rb_complain, 6);
    sViewsWithIds.put(R.id.rb_canceled, 7);
    sViewsWithIds.put(R.id.rb_completed, 8);
    sViewsWithIds.put(R.id.icon2, 9);
    sViewsWithIds.put(R.id.circleSwitchButton, 10);
    sViewsWithIds.put(R.id.action_pre_month, 11);
    sViewsWithIds.put(R.id.tv_cur_year_month, 12);
    sViewsWithIds.put(R.id.action_next_month, 13);
    sViewsWithIds.put(R.id.calendarView, 14);
    sViewsWithIds.put(R.id.btn_reset, 15);
    sViewsWithIds.put(R.id.space_view, 16);
    sViewsWithIds.put(R.id.btn_commit, 17);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public CommonDialogCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 is the 17 id'd slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CommonDialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the parent constructor's parameters, not the slot numbers. For
    // example, actionNextMonth comes first and is read from slot 13, while actionPreMonth comes
    // second from slot 11.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (com.haibin.calendarview.CalendarView) bindings[14]
        , (com.nn.common.widget.CircleSwitchButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[9]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[5]
        , (com.nn.common.widget.RadioGroupEx) bindings[3]
        , (android.view.View) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the 0x2L bit. Any nonzero value makes hasPendingBindings return true until
        // executeBindings resets the flags to 0.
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
    // Only BR.yearAndMonth is accepted; any other id returns false, so callers can tell the
    // variable does not belong to this layout. Passing a non-String value throws
    // ClassCastException at the cast.
    if (BR.yearAndMonth == variableId) {
      setYearAndMonth((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setYearAndMonth(@Nullable String YearAndMonth) {
    // Stores the value without changing the dirty flags or calling requestRebind, so this call
    // alone does not schedule a binding pass.
    this.mYearAndMonth = YearAndMonth;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags under the same lock used by invalidateAll and hasPendingBindings, so a
        // concurrent check sees either the pending or the cleared state.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
