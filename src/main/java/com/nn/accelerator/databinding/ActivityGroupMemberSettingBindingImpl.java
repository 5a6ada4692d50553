/*
 * Concrete binding for the member setting layout that shows one value: data.channelNickName,
 * formatted by StringUtils.channelName, in tvGroupNickname. The constructor collects 9 view slots,
 * clears the bound views' tags and calls invalidateAll. setData sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under synchronized(this) before writing the
 * text.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.chat.MemberBean;

public class ActivityGroupMemberSettingBindingImpl extends ActivityGroupMemberSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 2 to 8 hold views without expressions; slot 0 is the root and slot 1 the nickname
   * TextView. The private constructor's indices must agree with these.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.rl_group_name, 3);
    sViewsWithIds.put(R.id.ll_set_admin, 4);
    sViewsWithIds.put(R.id.switch_admin, 5);
    sViewsWithIds.put(R.id.rl_group_prohibit, 6);
    sViewsWithIds.put(R.id.tv_prohibit_speak, 7);
    sViewsWithIds.put(R.id.tv_move_out_group, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityGroupMemberSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityGroupMemberSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must line up with the superclass constructor's parameter order; slot 1 becomes
    // tvGroupNickname.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (SwitchCompat) bindings[5]
        , (Toolbar) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGroupNickname.setTag(null);
    setRootTag(root);
    // Forces the first bind, so the nickname text is written even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means rebind everything; it replaces the flags and falls inside the 0x3 mask tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 19 maps to setData; a value that is not a MemberBean throws ClassCastException.
    if (19 == variableId) {
      setData((MemberBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable MemberBean Data) {
    this.mData = Data;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside MemberBean appear only after setData is called
    // again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setData arriving during this pass is picked up by
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberBean dataMemberBean = mData;
    java.lang.String dataChannelNickName = null;
    java.lang.String stringChannelNameDataChannelNickName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no bean the nickname stays null and channelName still runs on null; the TextView
      // shows whatever it returns.
      if (dataMemberBean != null) {
        // read data.channelNickName
        dataChannelNickName = dataMemberBean.getChannelNickName();
      }
      // read StringUtils.INSTANCE.channelName(data.channelNickName)
      stringChannelNameDataChannelNickName = com.nn.accelerator.utils.StringUtils.INSTANCE
          .channelName(dataChannelNickName);
    }
    // Text is written only when a bit inside 0x3 was dirty.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvGroupNickname, stringChannelNameDataChannelNickName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): data
  flag mapping end*/
}
