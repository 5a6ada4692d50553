/*
 * Binds a user URL, a ChatMessage and a showTime flag to the send-item views. The URL goes to the
 * avatar, the message to the content and time text, and the flag to the time view's visibility.
 * The dirty bits are 0x1 for the URL, 0x2 for the message, 0x4 for showTime and 0x8 for
 * invalidateAll. executeBindings snapshots and clears them under the lock. It then tests masks
 * 0x9, 0xa and 0xc, so each view group is rebuilt only when its own variable or a full invalidate
 * is pending. setVariable reaches the setters through the numeric ids 60, 40 and 54.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatTextSendBindingImpl extends ItemChatTextSendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings fills all four slots without looking any view up by id, and
    // the constructor clears each of those views' tags.
    sViewsWithIds = null;
  }
  /**
   * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit starts set, so a new binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ItemChatTextSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChatTextSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nn.accelerator.widget.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvMsgTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in all three masks (0x9, 0xa, 0xc), so a full invalidate rebuilds the avatar, the
      // text and the visibility.
      mDirtyFlags = 0x8L;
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
    // Id 60 routes to the URL, 40 to the message and 54 to showTime. Unknown ids return false, and
    // a value of the wrong type throws at the cast.
    if (60 == variableId) {
      setUserUrlNn((java.lang.String) variable);
    }
    else if (40 == variableId) {
      setMessage((com.nn.common.db.table.ChatMessage) variable);
    }
    else if (54 == variableId) {
      setShowTime((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserUrlNn(@Nullable java.lang.String UserUrlNn) {
    this.mUserUrlNn = UserUrlNn;
    synchronized(this) {
      // Bit 0x1 wakes only the avatar group: 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc
      // are zero.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners right away, while the view update waits for the
    // rebind that follows.
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  public void setMessage(@Nullable com.nn.common.db.table.ChatMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      // Bit 0x2 feeds mask 0xa, which covers the content and time text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
    this.mShowTime = ShowTime;
    synchronized(this) {
      // Bit 0x4 feeds mask 0xc, which covers only the time view's visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen under one lock, so a setter that runs mid-pass leaves its
      // bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once after the lock is released, and the rest of the method works on these
    // locals.
    java.lang.String userUrlNn = mUserUrlNn;
    com.nn.common.db.table.ChatMessage message = mMessage;
    java.lang.Boolean showTime = mShowTime;
    java.lang.String messageContent = null;
    java.lang.String messageCreateTimeIMFormatTimeLongTrue = null;
    long messageCreateTime = 0l;
    int messageContentShowTimeViewVISIBLEViewGONE = 0;
    boolean showTimeBoolean = false;

    // 0xa is the message bit plus the invalidate bit; after setShowTime alone, 0x4 & 0xa = 0 skips
    // this.
    if ((dirtyFlags & 0xaL) != 0) {



          // read message.createTime
          if (message != null) {
            // read message.createTime
            messageCreateTime = message.getCreateTime();
            // read message.content
            messageContent = message.getContent();
          }
          // read com.nn.im.utils.TimeUtil.getIMFormatTime(message.createTime,true)
          messageCreateTimeIMFormatTimeLongTrue = com.nn.im.utils.TimeUtil.getIMFormatTime(messageCreateTime, true);
    }
    // 0xc is the showTime bit plus the invalidate bit.
    if ((dirtyFlags & 0xcL) != 0) {



          // read androidx.databinding.ViewDataBinding.safeUnbox(showTime)
          showTimeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTime);
      if((dirtyFlags & 0xcL) != 0) {
        if(showTimeBoolean) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


          // read safeUnbox(showTime) ? View.VISIBLE : View.GONE
          messageContentShowTimeViewVISIBLEViewGONE = ((showTimeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x9 is the URL bit plus the invalidate bit; setMessage alone gives 0x2 & 0x9 = 0, so the
    // avatar is not reloaded.
    if ((dirtyFlags & 0x9L) != 0) {

      com.nn.accelerator.adapter.BindingAdapters.bindUserAvatar(this.ivAvatar, userUrlNn);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Content is handed to the app's bindMessageContent adapter instead of being set as plain
      // text.
      com.nn.accelerator.adapter.BindingAdapters.bindMessageContent(this.tvContent, messageContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, messageCreateTimeIMFormatTimeLongTrue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Kept apart from the text update, so toggling showTime does not reformat the time.
      this.tvMsgTime.setVisibility(messageContentShowTimeViewVISIBLEViewGONE);
    }
  }
}
