/*
 * Holds typed references to the views of the fragment_mine_settings layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * factory without a component argument forwards to its overload that takes one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the binding instance for
 * that layout. The constructor stores each view once in a final field, so callers read rows,
 * icons, labels and hint views directly instead of looking them up by id.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nn.libminecenter.R;

/**
 * Abstract, so instances come only from the static factories; the subclass supplies the view
 * lookup and the binding logic behind these fields.
 */
public abstract class FragmentMineSettingsBinding extends ViewDataBinding {
  /**
   * The eight action fields hold the ConstraintLayout rows of the settings screen; like every
   * field here, each is final and set once by the constructor.
   */
  @NonNull
  public final ConstraintLayout actionAccelerateLog;

  @NonNull
  public final ConstraintLayout actionAnnouncementMessage;

  @NonNull
  public final ConstraintLayout actionCheckForUpdates;

  @NonNull
  public final ConstraintLayout actionCommonSettings;

  @NonNull
  public final ConstraintLayout actionContactCustomerService;

  @NonNull
  public final ConstraintLayout actionHelpFeedback;

  @NonNull
  public final ConstraintLayout actionPrivacyPolicy;

  @NonNull
  public final ConstraintLayout actionProfile;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final ImageView ivAccelerateLog;

  @NonNull
  public final ImageView ivAnnouncementMessage;

  @NonNull
  public final ImageView ivCheckForUpdates;

  /**
   * A second image view on the update row, held apart from ivCheckForUpdates, so code can change
   * one without the other.
   */
  @NonNull
  public final ImageView ivCheckForUpdatesRightArrow;

  @NonNull
  public final ImageView ivCommonSettings;

  @NonNull
  public final ImageView ivContactCustomerService;

  @NonNull
  public final ImageView ivHelpFeedback;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvAnnouncementMessage;

  /**
   * The only view whose content the binding writes itself: each rebind in the subclass sets its
   * text to the app version, so text set by hand can be replaced when the binding runs again.
   */
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCheckForUpdates;

  /**
   * The binding never sets anything on this view or on vCheckForUpdatesHint, so their visibility
   * and look are left to the code that holds the binding.
   */
  @NonNull
  public final View vAnnouncementMessageHint;

  @NonNull
  public final View vCheckForUpdatesHint;

  /**
   * Each argument is assigned to the field of the same name, so callers must pass views in exactly
   * this order; swapping two arguments of the same type, such as two ImageViews, still compiles
   * but binds the wrong view.
   */
  protected FragmentMineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionAccelerateLog, ConstraintLayout actionAnnouncementMessage,
      ConstraintLayout actionCheckForUpdates, ConstraintLayout actionCommonSettings,
      ConstraintLayout actionContactCustomerService, ConstraintLayout actionHelpFeedback,
      ConstraintLayout actionPrivacyPolicy, ConstraintLayout actionProfile,
      MaterialButton btnLogout, ImageView ivAccelerateLog, ImageView ivAnnouncementMessage,
      ImageView ivCheckForUpdates, ImageView ivCheckForUpdatesRightArrow, ImageView ivCommonSettings,
      ImageView ivContactCustomerService, ImageView ivHelpFeedback, ImageView ivPrivacyPolicy,
      ImageView ivProfile, TextView tvAnnouncementMessage, TextView tvAppVersion,
      TextView tvCheckForUpdates, View vAnnouncementMessageHint, View vCheckForUpdatesHint) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAccelerateLog = actionAccelerateLog;
    this.actionAnnouncementMessage = actionAnnouncementMessage;
    this.actionCheckForUpdates = actionCheckForUpdates;
    this.actionCommonSettings = actionCommonSettings;
    this.actionContactCustomerService = actionContactCustomerService;
    this.actionHelpFeedback = actionHelpFeedback;
    this.actionPrivacyPolicy = actionPrivacyPolicy;
    this.actionProfile = actionProfile;
    this.btnLogout = btnLogout;
    this.ivAccelerateLog = ivAccelerateLog;
    this.ivAnnouncementMessage = ivAnnouncementMessage;
    this.ivCheckForUpdates = ivCheckForUpdates;
    this.ivCheckForUpdatesRightArrow = ivCheckForUpdatesRightArrow;
    this.ivCommonSettings = ivCommonSettings;
    this.ivContactCustomerService = ivContactCustomerService;
    this.ivHelpFeedback = ivHelpFeedback;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivProfile = ivProfile;
    this.tvAnnouncementMessage = tvAnnouncementMessage;
    this.tvAppVersion = tvAppVersion;
    this.tvCheckForUpdates = tvCheckForUpdates;
    this.vAnnouncementMessageHint = vAnnouncementMessageHint;
    this.vCheckForUpdatesHint = vCheckForUpdatesHint;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new tree is added to root, when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root has no layout parameters from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSettingsBinding>inflateInternal(inflater, R.layout.fragment_mine_settings, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_mine_settings; the result is cast
   * to this type.
   */
  @NonNull
  public static FragmentMineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineSettingsBinding)bind(component, view, R.layout.fragment_mine_settings);
  }
}
