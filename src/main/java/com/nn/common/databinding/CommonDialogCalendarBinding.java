/*
 * Exposes the views of the common_dialog_calendar layout as final fields, together with one
 * bindable String, yearAndMonth. The views include the month arrows, the current year-month text,
 * a CalendarView, order status radio buttons inside a RadioGroupEx, a CircleSwitchButton, and
 * reset and commit buttons. Every static inflate and bind factory resolves to
 * R.layout.common_dialog_calendar, and the overloads without a component argument supply
 * DataBindingUtil's default component. The getter reads mYearAndMonth directly, while writing it
 * is left to the abstract setter, so the subclass controls what a change does.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.nn.common.R;
import com.nn.common.widget.CircleSwitchButton;
import com.nn.common.widget.RadioGroupEx;

public abstract class CommonDialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionNextMonth;

  @NonNull
  public final AppCompatImageView actionPreMonth;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CircleSwitchButton circleSwitchButton;

  @NonNull
  public final ConstraintLayout clOrderFilterLabel;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCanceled;

  @NonNull
  public final RadioButton rbComplain;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioGroupEx rgOrderStatusFilter;

  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView tvCurYearMonth;

  @Bindable
  protected String mYearAndMonth;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share a type (five
   * RadioButtons and three plain Views), so swapping two of them still compiles but wires a field
   * to the wrong view.
   */
  protected CommonDialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionNextMonth, AppCompatImageView actionPreMonth,
      AppCompatButton btnCommit, AppCompatButton btnReset, CalendarView calendarView,
      CircleSwitchButton circleSwitchButton, ConstraintLayout clOrderFilterLabel, View icon1,
      View icon2, RadioButton rbAll, RadioButton rbCanceled, RadioButton rbComplain,
      RadioButton rbCompleted, RadioButton rbNormal, RadioGroupEx rgOrderStatusFilter,
      View spaceView, AppCompatTextView tvCurYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextMonth = actionNextMonth;
    this.actionPreMonth = actionPreMonth;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.calendarView = calendarView;
    this.circleSwitchButton = circleSwitchButton;
    this.clOrderFilterLabel = clOrderFilterLabel;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.rbAll = rbAll;
    this.rbCanceled = rbCanceled;
    this.rbComplain = rbComplain;
    this.rbCompleted = rbCompleted;
    this.rbNormal = rbNormal;
    this.rgOrderStatusFilter = rgOrderStatusFilter;
    this.spaceView = spaceView;
    this.tvCurYearMonth = tvCurYearMonth;
  }

  /**
   * Callers can reach this either directly or through setVariable with BR.yearAndMonth; a null
   * value is accepted.
   */
  public abstract void setYearAndMonth(@Nullable String yearAndMonth);

  @Nullable
  public String getYearAndMonth() {
    // Returns null if no value has been set since construction.
    return mYearAndMonth;
  }

  @NonNull
  public static CommonDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_dialog_calendar under the given parent; when attachToRoot is true, the
    // inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from the root tag are
    // not applied until the caller adds the view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_calendar, null, false, component);
  }

  public static CommonDialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_dialog_calendar layout, because the result is cast to
    // this type.
    return (CommonDialogCalendarBinding)bind(component, view, R.layout.common_dialog_calendar);
  }
}
