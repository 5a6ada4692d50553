/*
 * Declares the binding for the home_dialog_game_report layout: an EditText for content, two plain
 * Views named line1 and line2, left and right TextViews, a tip and a title. It has no bindable
 * variables, so it only hands out view references, and the constructor stores the seven views it
 * is given. Every inflate and bind overload resolves to the home_dialog_game_report layout id,
 * with DataBindingUtil's default component when none is given.
 */
package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.home.R;

public abstract class HomeDialogGameReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  protected HomeDialogGameReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, View line1, View line2, TextView tvLeft, TextView tvRight, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.line1 = line1;
    this.line2 = line2;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeDialogGameReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the optional parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogGameReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogGameReportBinding>inflateInternal(inflater, R.layout.home_dialog_game_report, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogGameReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogGameReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and the caller must add it itself.
    return ViewDataBinding.<HomeDialogGameReportBinding>inflateInternal(inflater, R.layout.home_dialog_game_report, null, false, component);
  }

  public static HomeDialogGameReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogGameReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view; the cast assumes the view came from
    // home_dialog_game_report.
    return (HomeDialogGameReportBinding)bind(component, view, R.layout.home_dialog_game_report);
  }
}
