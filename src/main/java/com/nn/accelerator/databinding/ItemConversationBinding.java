/*
 * Gives typed handles to the nine views of the item_conversation layout: an avatar, a mute icon,
 * the content container, a scrollable strip and five text views. The static inflate and bind
 * overloads all route to ViewDataBinding with that layout id, and a concrete subclass supplies the
 * view references through the protected constructor. It declares no bindable variables, so it
 * serves only for view lookup and inflation.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.CircleImageView;

public abstract class ItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivNoNotice;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final LinearLayout scrollable;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass passes the views in exactly this parameter order. _localFieldCount is the
     * number of observable fields the binding watches.
     */
    protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivHead, ImageView ivNoNotice, ConstraintLayout mainView,
        LinearLayout scrollable, TextView tvContent, TextView tvCount, TextView tvTag,
        TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivNoNotice = ivNoNotice;
        this.mainView = mainView;
        this.scrollable = scrollable;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root is used
     * only to resolve the inflated root's layout parameters.
     */
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates item_conversation into root with the given component and returns
     * the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root is not attached and its layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the two-argument inflate, but with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);


    }
    /**
     * Wraps an already-inflated item_conversation view instead of inflating a new one.
     */
    @NonNull
    public static ItemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for R.layout.item_conversation to this
        // type.
        return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
    }
}
