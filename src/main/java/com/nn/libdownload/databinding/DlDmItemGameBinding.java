/*
 * Declares the binding for one game row in the download list. It exposes the row's image, name,
 * speed, summary, check box, right-hand progress button and that button's container as final
 * fields. Three bindable inputs drive it: the row's GameDLBean, a delete-mode flag and a click
 * listener. The static inflate and bind methods resolve through ViewDataBinding to the subclass
 * registered for R.layout.dl_dm_item_game. That subclass implements the three setters and turns
 * the inputs into view state.
 */
package com.nn.libdownload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.RoundImageView;
import com.nn.libdownload.R;
import com.nn.libdownload.bean.GameDLBean;
import com.nn.libdownload.widgets.NNDownloadProgressView;

public abstract class DlDmItemGameBinding extends ViewDataBinding {
  @NonNull
  public final NNDownloadProgressView gameDmBtnRight;

  @NonNull
  public final AppCompatCheckBox gameDmCb;

  @NonNull
  public final RoundImageView gameDmIvGamePic;

  @NonNull
  public final RelativeLayout gameDmLayoutRight;

  @NonNull
  public final AppCompatTextView gameDmTvGameName;

  @NonNull
  public final AppCompatTextView gameDmTvSpeed;

  @NonNull
  public final AppCompatTextView gameDmTvSummary;

  /**
   * Stored by setClickListener and read back through getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * When true the implementation shows the check box and hides the progress button; when false it
   * does the reverse.
   */
  @Bindable
  protected boolean mIsDeleteMode;

  /**
   * May be null; the implementation then binds a null thumbnail and name and passes null to the
   * download adapters.
   */
  @Bindable
  protected GameDLBean mGame;

  /**
   * Only subclasses call this, passing views already located in the inflated row.
   */
  protected DlDmItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NNDownloadProgressView gameDmBtnRight, AppCompatCheckBox gameDmCb,
      RoundImageView gameDmIvGamePic, RelativeLayout gameDmLayoutRight,
      AppCompatTextView gameDmTvGameName, AppCompatTextView gameDmTvSpeed,
      AppCompatTextView gameDmTvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDmBtnRight = gameDmBtnRight;
    this.gameDmCb = gameDmCb;
    this.gameDmIvGamePic = gameDmIvGamePic;
    this.gameDmLayoutRight = gameDmLayoutRight;
    this.gameDmTvGameName = gameDmTvGameName;
    this.gameDmTvSpeed = gameDmTvSpeed;
    this.gameDmTvSummary = gameDmTvSummary;
  }

  public abstract void setIsDeleteMode(boolean IsDeleteMode);

  public abstract void setGame(GameDLBean Game);

  public boolean getIsDeleteMode() {
    return mIsDeleteMode;
  }

  public GameDLBean getGame() {
    return mGame;
  }

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DlDmItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row takes layout params from the parent but stays
    // unattached.
    return ViewDataBinding.<DlDmItemGameBinding>inflateInternal(inflater, R.layout.dl_dm_item_game, root, attachToRoot, component);
  }

  @NonNull
  public static DlDmItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no layout params until added to a container.
    return ViewDataBinding.<DlDmItemGameBinding>inflateInternal(inflater, R.layout.dl_dm_item_game, null, false, component);
  }

  public static DlDmItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlDmItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dl_dm_item_game layout.
    return (DlDmItemGameBinding)bind(component, view, R.layout.dl_dm_item_game);
  }
}
