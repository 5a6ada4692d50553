/*
 * Declares the typed view fields and the newFriend variable for the item_new_friend layout, plus
 * the static entry points that inflate or bind it. The library creates the concrete subclass
 * through inflateInternal or bind. It hands the five views to the protected constructor, which
 * stores them in final fields, and the subclass implements setNewFriend.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemNewFriendBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.nn.common.widget.NiceImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubTitle;

    // variables
    @Bindable
    protected com.nn.common.bean.NewFriendBean mNewFriend;

    /**
     * The implementation stores the bean, sets its dirty bit and schedules a rebind of the row's
     * views.
     */
    public abstract void setNewFriend(@Nullable com.nn.common.bean.NewFriendBean newFriend);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located, in the fixed order of the parameters.
     */
    protected ItemNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nn.common.widget.NiceImageView ivIcon
        , android.widget.ImageView ivSex
        , android.widget.TextView tvAgree
        , android.widget.TextView tvName
        , android.widget.TextView tvSubTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSex = ivSex;
        this.tvAgree = tvAgree;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;

    }

    //getters and setters
    public @Nullable com.nn.common.bean.NewFriendBean getNewFriend() {
        return mNewFriend;
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library-wide default DataBindingComponent; attachToRoot decides whether the
        // inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_friend, root, attachToRoot, component);

    }
    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned unattached.
        return (ItemNewFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_friend, null, false, component);

    }

    public static ItemNewFriendBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated item_new_friend view, cast to this type.
        return (ItemNewFriendBinding)bind(component, view, R.layout.item_new_friend);
    }
}
