/*
 * Writes a GroupTextMessage into the sent-message row's content and name texts, and routes root
 * clicks to a listener together with the stored position. Construction maps four views and passes
 * three of them to the base class. It clears the tags of the root and both text views, builds
 * click callback 1 and invalidates with bit 0x8. The setters for the listener (0x1), position
 * (0x2) and message (0x4) each record a bit and request a rebind. executeBindings writes the texts
 * only when 0x4 or 0x8 is set, and attaches the root click callback only on 0x8.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemGroupChatSentMessageBindingImpl extends ItemGroupChatSentMessageBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar at index 3 is found by id. The root and the two text views, at indices
        // 0, 1 and 2, carry binding tags that are cleared below.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback11;

    public ItemGroupChatSentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, tvName 1, tvContent 2 and ivAvatar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatSentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is avatar, content, name, which differs from index order:
        // tvContent is bindings[2] and tvName is bindings[1].
        super(bindingComponent, root, 0
            , (com.nn.accelerator.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the bit 0x8 pass has a callback to attach to the
        // root.
        mCallback11 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits, so the masks can test it separately from
            // them.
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
        // Id 9 is the listener, 49 the position and 40 the message, matching the ids each setter
        // sends to notifyPropertyChanged. Unknown ids return false.
        if (9 == variableId) {
            setClickListener((com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener) variable);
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
    public void setClickListener(@Nullable com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is not in any mask in executeBindings. A new position is seen only through
            // the click callback, which reads mPosition when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.nn.common.bean.chat.GroupTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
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
        com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.nn.common.bean.chat.GroupTextMessage message = mMessage;
        java.lang.String messageText = null;
        java.lang.String messageSenderName = null;

        // 0xc is 0x4 | 0x8. A setMessage after the first bind leaves the flags at 0x4, which
        // passes this test and refreshes both texts. Because 0x4 & 0x8 = 0, the click callback is
        // not attached again.
        if ((dirtyFlags & 0xcL) != 0) {





                // A null message leaves both strings null, so both text views are given null text.
                if (message != null) {
                    // read message.text
                    messageText = message.getText();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        // Runs on the first bind and after invalidateAll only, since only those set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageSenderName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // message
        com.nn.common.bean.chat.GroupTextMessage message = mMessage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // clickListener
        com.nn.accelerator.adapter.chat.GroupChatMessageListAdapter.MessageClickListener clickListener = mClickListener;



        // listener != null
        listenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener a click is ignored.
        if (listenerJavaLangObjectNull) {


            // The position may be null if setPosition was never called or was given null; it is
            // passed on unchanged.
            clickListener.onMessageClick(position, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
