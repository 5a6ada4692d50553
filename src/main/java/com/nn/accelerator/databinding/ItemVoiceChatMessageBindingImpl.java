/*
 * Implements the chat-message row using a four-bit dirty mask. setClickListener, setPosition and
 * setMessage each store their value and mark bits 0x1, 0x2 and 0x4, while invalidateAll marks 0x8.
 * executeBindings copies the message text and sender name into their views when the message
 * changed or on full invalidation, and installs the root click listener only on full invalidation.
 * _internalCallbackOnClick reads the current listener, position and message when a click happens
 * and passes the last two to the listener.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemVoiceChatMessageBindingImpl extends ItemVoiceChatMessageBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The colon view is located by its view id and stored at index 3 of the bindings array;
        // the other views are collected without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colon, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemVoiceChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: 0 root layout, 1 sender name, 2 message text, 3 colon,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSenderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        // The listener object is created first, so the 0x8 pass requested here can attach it to
        // the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 9, 49 and 40 are routed to setClickListener, setPosition and setMessage; any other
        // id returns false and changes nothing.
        if (9 == variableId) {
            setClickListener((com.nn.accelerator.adapter.VoiceChatMessageAdapter.MessageClickListener) variable);
        }
        else if (49 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setMessage((com.nn.common.bean.chat.GroupTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.nn.accelerator.adapter.VoiceChatMessageAdapter.MessageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is recorded but no view write tests it; the listener is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.nn.common.bean.chat.GroupTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is the only setter bit that drives view writes in this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.accelerator.adapter.VoiceChatMessageAdapter.MessageClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.nn.common.bean.chat.GroupTextMessage message = mMessage;
        java.lang.String messageText = null;
        // Both strings stay null when message is null, so the two text views are then set with
        // null.
        java.lang.String messageSenderName = null;

        // 0xc is message bit 0x4 OR invalidate bit 0x8; for example, after setPosition alone the
        // mask is 0x2, 0x2 & 0xc is 0, and nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (message != null) {
                    // read message.text
                    messageText = message.getText();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        // Only a full invalidation reattaches the listener; later setClickListener calls do not
        // need it reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, messageSenderName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.nn.accelerator.adapter.VoiceChatMessageAdapter.MessageClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // message
        com.nn.common.bean.chat.GroupTextMessage message = mMessage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click a no-op; position and message are forwarded as they are,
        // including null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onMessageClick(position, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
