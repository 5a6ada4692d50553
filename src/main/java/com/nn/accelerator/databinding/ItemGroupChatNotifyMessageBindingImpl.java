/*
 * Puts a ChannelMessage's content text into the single text view of a notify-message row. The
 * constructor maps the root into a two-slot array and clears the tags of both views. It then calls
 * invalidateAll, so the first executeBindings writes the text. setMessage, or setVariable with id
 * 40, stores the message, sets bit 0x1 and requests a rebind. executeBindings takes a copy of the
 * flags and clears them under the lock, then writes the message content to the text view, or null
 * when there is no message.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGroupChatNotifyMessageBindingImpl extends ItemGroupChatNotifyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemGroupChatNotifyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the text view. Both are
        // found through their binding tags rather than by id, which is why no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatNotifyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags have served their purpose once mapBindings has found the views, so they
        // are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. 0x2 is the bit meaning rebind everything, and
            // executeBindings tests it together with the message bit through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings has work
            // left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is recognised. Any other id leaves the binding untouched and returns false,
        // so the caller can tell that the variable was not accepted.
        if (40 == variableId) {
            setMessage((com.nn.common.bean.chat.ChannelMessage) variable);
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
            // Set under the same monitor that executeBindings uses to read and clear mDirtyFlags,
            // so a setter racing that swap cannot have its bit lost.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and then cleared. A setter that runs while bindings execute
            // therefore marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        com.nn.common.bean.chat.ChannelMessage message = mMessage;

        // Mask 0x3 covers the message bit and the rebind-everything bit. After construction with
        // no message set, the flags are 0x2, so 0x2 & 0x3 = 0x2 is not zero and the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
