/*
 * Declares the binding for an entry screen layout with two buttons and four text views, each set
 * once in a final field, and with no bindable variables. Static factories inflate
 * R.layout.fragment_mi_entry or bind to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class FragmentMiEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMiContinue;

  @NonNull
  public final Button buttonMiOpenDevSettings;

  @NonNull
  public final TextView tvMiConsequences;

  @NonNull
  public final TextView tvMiEntryText;

  @NonNull
  public final TextView tvMiEntryTitle;

  @NonNull
  public final TextView tvMiMiuiVer;

  /**
   * Arguments go to fields by position, so the subclass must pass the two buttons first and then
   * the four text views, in this order.
   */
  protected FragmentMiEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMiContinue, Button buttonMiOpenDevSettings, TextView tvMiConsequences,
      TextView tvMiEntryText, TextView tvMiEntryTitle, TextView tvMiMiuiVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMiContinue = buttonMiContinue;
    this.buttonMiOpenDevSettings = buttonMiOpenDevSettings;
    this.tvMiConsequences = tvMiConsequences;
    this.tvMiEntryText = tvMiEntryText;
    this.tvMiEntryTitle = tvMiEntryTitle;
    this.tvMiMiuiVer = tvMiMiuiVer;
  }

  @NonNull
  public static FragmentMiEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent and attachToParent are passed on unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiEntryBinding>inflateInternal(inflater, R.layout.fragment_mi_entry, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMiEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.<FragmentMiEntryBinding>inflateInternal(inflater, R.layout.fragment_mi_entry, null, false, component);
  }

  public static FragmentMiEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_mi_entry layout.
    return (FragmentMiEntryBinding)bind(component, view, R.layout.fragment_mi_entry);
  }
}
