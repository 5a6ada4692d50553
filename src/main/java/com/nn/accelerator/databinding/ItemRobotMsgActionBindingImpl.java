/*
 * Concrete binding for item_robot_msg_action. It maps the layout's views, keeps the four
 * variables, fills the time and content labels from the message, and routes three click sources to
 * the listeners. Setters store a value, OR a dirty bit under the lock and request a rebind;
 * executeBindings copies and clears the bits and updates only the views whose masks match. Clicks
 * pass through three OnClickListener objects built once in the constructor. Each carries a source
 * id that _internalCallbackOnClick switches on, and it reads the current listener and message at
 * the moment of the tap.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemRobotMsgActionBindingImpl extends ItemRobotMsgActionBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar and the name are found by id. Slots 0 to 4 are found by binding tags
        // because they carry expressions or click handlers.
        sViewsWithIds.put(R.id.iv_robot_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Handles refuse taps and reports source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Handles taps on the whole row (the root) and reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Handles agree taps and reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemRobotMsgActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root and four tagged views at 0 to 4, and the avatar and name
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRobotMsgActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.nn.accelerator.widget.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Marker tags are cleared only on the views located by tag; the avatar and the name keep
        // theirs.
        this.actionAgree.setTag(null);
        this.actionRefuse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvNotifyContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.nn.accelerator.generated.callback.OnClickListener(this, 3);
        // The listeners are built before invalidateAll, so they exist when the first pass attaches
        // them. Each one hands its source id back to _internalCallbackOnClick on this binding.
        mCallback1 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nn.accelerator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The masks 0x11, 0x12 and 0x10 all include it, so
                // the first pass sets the time text, the content, the visibility and all three
                // click handlers.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type for a known id fails at the cast.
        if (40 == variableId) {
            setMessage((com.nn.common.db.table.ChatMessage) variable);
        }
        else if (54 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setMessageClickListener((com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener) variable);
        }
        else if (2 == variableId) {
            setActionClickListener((com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute the time text and the content.
     */
    @Override
    public void setMessage(@Nullable com.nn.common.db.table.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the time label's visibility.
     */
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no update mask; the listener is read when a tap happens, so no view needs to
     * change.
     */
    @Override
    public void setMessageClickListener(@Nullable com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x8 likewise matches no mask; agree and refuse taps read this field directly.
     */
    @Override
    public void setActionClickListener(@Nullable com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.ActionClickListener ActionClickListener) {
        this.mActionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock means a setter that runs during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.ChatMessage message = mMessage;
        java.lang.String messageCreateTime = null;
        java.lang.Boolean showTime = mShowTime;
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener messageClickListener = mMessageClickListener;
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.ActionClickListener actionClickListener = mActionClickListener;
        // This stays 0 when message is null, so TimeUtil still receives a value and the label
        // shows its result for 0.
        long messageCreateTimeJavaLangObjectNullCreateTimeLong0 = 0;
        int tvMsgTimeJavaLangObjectNullViewGoneVISIBLEViewVISIBLEViewGone = 0;
        boolean showTimeJavaLangObjectNull = false;

        // 0x11 means the message changed or a full rebind is due.
        if ((dirtyFlags & 0x11L) != 0) {



                if (message != null) {
                    // read message.createTime
                    messageCreateTimeJavaLangObjectNullCreateTimeLong0 = message.getCreateTime();
                }


                // read com.nn.im.utils.TimeUtil.getIMFormatTime(messageCreateTimeJavaLangObjectNullCreateTimeLong0, true)
                messageCreateTime = com.nn.im.utils.TimeUtil.getIMFormatTime(messageCreateTimeJavaLangObjectNullCreateTimeLong0, true);
        }
        // 0x12 means showTime changed or a full rebind is due. For example, setShowTime(null)
        // gives flags 0x2; safeUnbox(null) is false, so the label becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime)
                showTimeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showTime);
            // Records the chosen branch in the local copy of the flags: 0x40 for visible and 0x20
            // for gone, as the flag map lists.
            if((dirtyFlags & 0x12L) != 0) {
                if(showTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(showTime)) ? (View.VISIBLE) : (View.GONE)
                tvMsgTimeJavaLangObjectNullViewGoneVISIBLEViewVISIBLEViewGone = ((showTimeJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full rebind attaches the click handlers. They never need replacing because they
        // read the variables at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionAgree.setOnClickListener(mCallback2);
            this.actionRefuse.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, messageCreateTime);
            // The whole message, possibly null, goes to an adapter in com.nn.accelerator.adapter
            // that fills the content label.
            com.nn.accelerator.adapter.BindingAdapters.bindRobotNotifyContent(this.tvNotifyContent, message);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvMsgTime.setVisibility(tvMsgTimeJavaLangObjectNullViewGoneVISIBLEViewVISIBLEViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageClickListener
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener messageClickListener = mMessageClickListener;
        // message
        com.nn.common.db.table.ChatMessage message = mMessage;
        // actionClickListener != null
        boolean actionClickListenerJavaLangObjectNull = false;
        // actionClickListener
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.ActionClickListener actionClickListener = mActionClickListener;



        // The source ids come from the constructor: 1 is the root row, 2 is agree and 3 is refuse.
        switch(sourceId) {
            case 1: {
                // messageClickListener != null
                boolean messageClickListenerJavaLangObjectNull = false;
                // messageClickListener != null
                messageClickListenerJavaLangObjectNull = (messageClickListener) != (null);
                // While the listener is null, a tap on the row does nothing.
                if (messageClickListenerJavaLangObjectNull) {
                    messageClickListener.onMessageClick(message);
                }
                break;
            }
            case 2: {
                // actionClickListener != null
                boolean actionClickListenerJavaLangObjectNull1 = false;
                // actionClickListener != null
                actionClickListenerJavaLangObjectNull1 = (actionClickListener) != (null);
                // Agree reports action code 1 with the message as it is at tap time, which may be
                // null.
                if (actionClickListenerJavaLangObjectNull1) {
                    // agree
                    actionClickListener.onActionClick(1, message);
                }
                break;
            }
            case 3: {
                // actionClickListener != null
                actionClickListenerJavaLangObjectNull = (actionClickListener) != (null);
                // Refuse reports action code 0; a null listener makes the tap do nothing.
                if (actionClickListenerJavaLangObjectNull) {
                    // refuse
                    actionClickListener.onActionClick(0, message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): showTime
        flag 2 (0x4L): messageClickListener
        flag 3 (0x8L): actionClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(showTime) ? View.VISIBLE : View.GONE == FALSE
        flag 6 (0x40L): safeUnbox(showTime) ? View.VISIBLE : View.GONE == TRUE
    flag mapping end*/
}
