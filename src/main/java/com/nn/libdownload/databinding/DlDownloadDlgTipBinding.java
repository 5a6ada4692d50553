package com.nn.libdownload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.GameBean;
import com.nn.libdownload.R;

public abstract class DlDownloadDlgTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected GameBean mGame;

  @Bindable
  protected Boolean mIsESportVip;

  protected DlDownloadDlgTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView positiveBtn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.positiveBtn = positiveBtn;
    this.tvContent = tvContent;
  }

  public abstract void setGame(@Nullable GameBean game);

  @Nullable
  public GameBean getGame() {
    return mGame;
  }

  public abstract void setIsESportVip(@Nullable Boolean isESportVip);

  @Nullable
  public Boolean getIsESportVip() {
    return mIsESportVip;
  }

  @NonNull
  public static DlDownloadDlgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDownloadDlgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlDownloadDlgTipBinding>inflateInternal(inflater, R.layout.dl_download_dlg_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DlDownloadDlgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDownloadDlgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlDownloadDlgTipBinding>inflateInternal(inflater, R.layout.dl_download_dlg_tip, null, false, component);
  }

  public static DlDownloadDlgTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlDownloadDlgTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlDownloadDlgTipBinding)bind(component, view, R.layout.dl_download_dlg_tip);
  }
}
