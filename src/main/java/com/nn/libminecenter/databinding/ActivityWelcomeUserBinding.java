/*
 * Gives typed, cast-free access to the views of the activity_welcome_user layout: the
 * CircleImageView civ, the EditText etNicknameValue, the LinearLayouts bottomView, sexFemale and
 * sexMan, three Space views, three TextViews and the ProgBotton next. Callers get an instance only
 * through the static inflate or bind methods, which pass R.layout.activity_welcome_user to the
 * data binding library. The library creates the concrete subclass, which finds each view and hands
 * it to the protected constructor. The fields are final, so every reference stays tied to the tree
 * it was bound to.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.CircleImageView;
import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.R;

public abstract class ActivityWelcomeUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final EditText etNicknameValue;

  @NonNull
  public final ProgBotton next;

  @NonNull
  public final LinearLayout sexFemale;

  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvNicknameKey;

  @NonNull
  public final TextView tvSelectorSex;

  @NonNull
  public final TextView tvSelectorSexDet;

  /**
   * Reached only through a subclass's super call. Each argument has to be the view carrying the
   * matching id, because the final fields cannot be pointed elsewhere afterwards.
   */
  protected ActivityWelcomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, CircleImageView civ, EditText etNicknameValue, ProgBotton next,
      LinearLayout sexFemale, LinearLayout sexMan, Space space1, Space space2, Space space3,
      TextView tvNicknameKey, TextView tvSelectorSex, TextView tvSelectorSexDet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.civ = civ;
    this.etNicknameValue = etNicknameValue;
    this.next = next;
    this.sexFemale = sexFemale;
    this.sexMan = sexMan;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvNicknameKey = tvNicknameKey;
    this.tvSelectorSex = tvSelectorSex;
    this.tvSelectorSexDet = tvSelectorSexDet;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeUserBinding>inflateInternal(inflater, R.layout.activity_welcome_user, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one; the view must be the root of an
   * activity_welcome_user tree.
   */
  public static ActivityWelcomeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeUserBinding)bind(component, view, R.layout.activity_welcome_user);
  }
}
