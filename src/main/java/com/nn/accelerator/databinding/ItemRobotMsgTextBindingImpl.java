/*
 * Implements the robot text message item binding: it holds the message, the show-time flag and the
 * click listener, records which of them changed as bits in mDirtyFlags, and updates only the
 * affected views when executeBindings runs. Each setter stores its value, sets its bit, notifies
 * observers of the property id and requests a rebind. executeBindings takes and clears the bits
 * under the lock, formats the creation time, chooses the time view's visibility and fills the
 * notify content. A tap on the root goes through mCallback7 to _internalCallbackOnClick, which
 * reads the current listener and message at tap time.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.generated.callback.OnClickListener;

public class ItemRobotMsgTextBindingImpl extends ItemRobotMsgTextBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expressions get fixed slots in the bindings array: the
        // avatar goes to 3 and the name to 4, while slots 0 to 2 hold the root, the time view and
        // the notify content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_robot_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback7;

    public ItemRobotMsgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root, the time, the notify content, the avatar and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRobotMsgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.accelerator.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvNotifyContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first pass updates every view, including the
        // root's click listener, which only that bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing them; 0x8 alone is enough because
                // every mask tested in executeBindings (0x9, 0xa, 0x8) contains it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by property id: 40 sets the message, 54 the show-time flag and 41 the
        // listener. Any other id returns false and stores nothing, and a value of the wrong type
        // throws ClassCastException from the cast.
        if (40 == variableId) {
            setMessage((com.nn.common.db.table.ChatMessage) variable);
        }
        else if (54 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setMessageClickListener((com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.nn.common.db.table.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x9, so the next pass rebuilds both the time text and the
            // notify content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // Bit 0x2 falls only within mask 0xa, so only the time view's visibility is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setMessageClickListener(@Nullable com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new listener refreshes
            // no view; the click handler reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter running during the pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.ChatMessage message = mMessage;
        java.lang.Boolean showTime = mShowTime;
        java.lang.String messageGetCreateTimeComNnImUtilsTimeUtilGetIMFormatTimeStringLong = null;
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener messageClickListener = mMessageClickListener;
        int tvMsgTimeAndroidVisibilityInt0ViewGONE = 0;

        // Example: after only setMessage, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the time
        // string is rebuilt from getCreateTime(); a null message formats 0L instead.
        if ((dirtyFlags & 0x9L) != 0) {



                // read message.createTime
                messageGetCreateTimeComNnImUtilsTimeUtilGetIMFormatTimeStringLong = com.nn.im.utils.TimeUtil.getIMFormatTime(message != null ? message.getCreateTime() : 0L, true);
        }
        // safeUnbox turns a null showTime into false, so a flag that was never set gives
        // View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime)
                boolean showTimeAndroidDatabindingViewDataBindingSafeUnboxShowTime = androidx.databinding.ViewDataBinding.safeUnbox(showTime);
            if((dirtyFlags & 0xaL) != 0) {
                if(showTimeAndroidDatabindingViewDataBindingSafeUnboxShowTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime) ? View.VISIBLE : View.GONE
                tvMsgTimeAndroidVisibilityInt0ViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showTime)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, because mCallback7 is created once and never
            // replaced.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The time text and the content share a mask, so a message change refreshes both even
            // when showTime is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, messageGetCreateTimeComNnImUtilsTimeUtilGetIMFormatTimeStringLong);
            // Passes the message as it is, null included.
            com.nn.accelerator.adapter.BindingAdapters.bindRobotNotifyContent(this.tvNotifyContent, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvMsgTime.setVisibility(tvMsgTimeAndroidVisibilityInt0ViewGONE);
        }
    }
    /**
     * sourceId is not checked because this binding registers a single callback, created with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // messageClickListener != null
        boolean messageClickListenerJavaLangObjectNull = false;
        // messageClickListener
        com.nn.accelerator.adapter.chat.RobotChatPagingAdapter.MessageClickListener messageClickListener = mMessageClickListener;
        // message
        com.nn.common.db.table.ChatMessage message = mMessage;



        // When the listener is null the tap does nothing; a null message is still handed to a
        // listener that is set.
        messageClickListenerJavaLangObjectNull = (messageClickListener) != (null);
        if (messageClickListenerJavaLangObjectNull) {



            messageClickListener.onMessageClick(message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): showTime
        flag 2 (0x4L): messageClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): showTime is false
        flag 5 (0x20L): showTime is true
    flag mapping end*/
}
