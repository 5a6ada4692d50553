/*
 * Pushes a ChatMessage and a showTime flag into the receive-item views. tvContent takes the
 * message content, tvMsgTime takes the formatted createTime, and tvMsgTime's visibility follows
 * showTime. Each setter ORs in its own dirty bit: 0x1 for the message and 0x2 for showTime.
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the bits and clears them under the
 * lock. It then recomputes only the groups whose mask matches, so a showTime change never reads
 * the message again. setVariable lets generic code reach the two setters by the numeric ids 40 and
 * 54.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemChatTextReceiveBindingImpl extends ItemChatTextReceiveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.iv_avatar fills slot 3 of the four-slot array; the constructor casts bindings[3] to the
    // avatar, and no expression here updates it.
    sViewsWithIds.put(R.id.iv_avatar, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending before invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ItemChatTextReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root (0), time text (1), content (2) and avatar (3), matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChatTextReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nn.accelerator.widget.CircleImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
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
      // 0x4 belongs to neither variable, but both masks include it (0x5 and 0x6), so a full
      // invalidate recomputes every view; for example 0x4 & 0x5 = 0x4.
      mDirtyFlags = 0x4L;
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
    // Id 40 goes to setMessage and id 54 goes to setShowTime; any other id returns false. A value
    // of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (40 == variableId) {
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

  public void setMessage(@Nullable com.nn.common.db.table.ChatMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      // Bit 0x1 selects the message group, tested by mask 0x5 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change now, but the views are only updated later, once the rebind that
    // requestRebind schedules runs executeBindings.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
    this.mShowTime = ShowTime;
    synchronized(this) {
      // Bit 0x2 selects the visibility group, tested by mask 0x6.
      mDirtyFlags |= 0x2L;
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
      // Copies the flags and zeroes them under the same lock the setters use, so a setter that
      // runs during binding sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once, outside the lock, and every later step uses these locals.
    com.nn.common.db.table.ChatMessage message = mMessage;
    java.lang.Boolean showTime = mShowTime;
    java.lang.String messageContent = null;
    java.lang.String messageCreateTimeIMFormatTimeLongTrue = null;
    long messageCreateTime = 0l;
    int messageContentShowTimeViewVISIBLEViewGONE = 0;
    boolean showTimeBoolean = false;

    // 0x5 is the message bit plus the invalidate bit; setShowTime alone gives 0x2 & 0x5 = 0, so
    // this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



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
    // 0x6 is the showTime bit plus the invalidate bit; setMessage alone gives 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {



          // read androidx.databinding.ViewDataBinding.safeUnbox(showTime)
          showTimeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTime);
      if((dirtyFlags & 0x6L) != 0) {
        if(showTimeBoolean) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


          // read safeUnbox(showTime) ? View.VISIBLE : View.GONE
          messageContentShowTimeViewVISIBLEViewGONE = ((showTimeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Content goes through the app's bindMessageContent adapter, not through a plain setText
      // call.
      com.nn.accelerator.adapter.BindingAdapters.bindMessageContent(this.tvContent, messageContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, messageCreateTimeIMFormatTimeLongTrue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Applied separately from the text, so toggling showTime never rewrites the time string.
      this.tvMsgTime.setVisibility(messageContentShowTimeViewVISIBLEViewGONE);
    }
  }
}
