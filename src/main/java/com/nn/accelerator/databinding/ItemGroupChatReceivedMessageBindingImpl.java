/*
 * Applies a ChannelMessage and a click listener to the received-message row. Construction maps ten
 * views, hands nine of them to the base class in the order its constructor expects, creates a
 * click callback with source id 1 and invalidates all bindings. The setters record dirty bits: 0x1
 * for the message and 0x2 for the listener. executeBindings attaches the root click callback only
 * when the rebind-everything bit 0x4 is set. It refreshes the content text when either the message
 * bit or 0x4 is set. A click on the root reads the current listener and message and forwards the
 * message if a listener is present.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemGroupChatReceivedMessageBindingImpl extends ItemGroupChatReceivedMessageBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 2 to 9 are found by id through this map. The root at index 0 and
        // tvContent at index 1 are not listed; they are found through binding tags, which is why
        // only those two have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_device_type, 4);
        sViewsWithIds.put(R.id.fl_group_member_identity, 5);
        sViewsWithIds.put(R.id.tv_admin, 6);
        sViewsWithIds.put(R.id.tv_manager, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public ItemGroupChatReceivedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatReceivedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order. For
        // example, tvContent is bindings[1] but is the seventh view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.nn.accelerator.widget.CircleImageView) bindings[3]
            , (com.nn.accelerator.widget.CircleImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a non-null callback
        // to attach to the root.
        mCallback1 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the rebind-everything bit. It alone triggers attaching the click callback, so
            // that happens on the first bind and after invalidateAll, not on each message change.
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
        boolean variableSet = true;
        // Ids 40 and 9 are the same ids that setMessage and setClickListener pass to
        // notifyPropertyChanged. Any other id returns false.
        if (40 == variableId) {
            setMessage((com.nn.common.bean.chat.ChannelMessage) variable);
        }
        else if (9 == variableId) {
            setClickListener((com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.nn.common.bean.chat.ChannelMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested by either mask in executeBindings, so a listener change
            // redraws nothing. The new listener still takes effect because the click callback
            // reads mClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        java.lang.String messageContent = null;
        com.nn.common.bean.chat.ChannelMessage message = mMessage;
        com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener clickListener = mClickListener;

        // Mask 0x5 is the message bit plus the rebind-everything bit. Flags of 0x2 from a listener
        // change alone give 0x2 & 0x5 = 0, so the content text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root always receives the same callback object. Which listener and message it
            // uses is decided at click time, not here.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // clickListener
        com.nn.accelerator.adapter.chat.GroupChatPagingAdapter.MessageClickListener clickListener = mClickListener;
        // message
        com.nn.common.bean.chat.ChannelMessage message = mMessage;



        // listener != null
        listenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, a click does nothing. A null message is still forwarded when a
        // listener exists.
        if (listenerJavaLangObjectNull) {


            // sourceId is not checked because this binding creates only one callback, with id 1.
            clickListener.onMessageClick(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
