/*
 * Declares the views of the item_pre_online layout, two bindable inputs (a follow flag and a
 * GameShowData), and the static inflate and bind entry points. The setters are abstract: the
 * subclass records each value, sets its own dirty bit and schedules a rebind. The getters here
 * just return the stored fields. Views come from the library's layout mapping and are handed to
 * the protected constructor in parameter order.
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

public abstract class ItemPreOnlineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView preOnlineIbFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView preOnlineIvGamePic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView preOnlineTvFollowersNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView preOnlineTvGameName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView preOnlineTvServerAddress;

    // variables
    @Bindable
    protected boolean mHasFollowed;
    /**
     * May be null; the subclass then applies null game texts and a null thumbnail url.
     */
    @Bindable
    protected com.nn.common.bean.GameShowData mGameShowData;

    /**
     * Stores the already mapped views; _localFieldCount is forwarded unchanged.
     */
    protected ItemPreOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView preOnlineIbFollow
        , androidx.appcompat.widget.AppCompatImageView preOnlineIvGamePic
        , androidx.appcompat.widget.AppCompatTextView preOnlineTvFollowersNum
        , androidx.appcompat.widget.AppCompatTextView preOnlineTvGameName
        , androidx.appcompat.widget.AppCompatTextView preOnlineTvServerAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preOnlineIbFollow = preOnlineIbFollow;
        this.preOnlineIvGamePic = preOnlineIvGamePic;
        this.preOnlineTvFollowersNum = preOnlineTvFollowersNum;
        this.preOnlineTvGameName = preOnlineTvGameName;
        this.preOnlineTvServerAddress = preOnlineTvServerAddress;

    }

    /**
     * Takes a primitive, so a boxed value that reaches it through setVariable must not be null.
     */
    public abstract void setHasFollowed(boolean hasFollowed);

    public abstract void setGameShowData(@Nullable com.nn.common.bean.GameShowData gameShowData);

    //getters and setters
    public boolean getHasFollowed() {
        // Stays false, the field default, until setHasFollowed runs.
        return mHasFollowed;
    }

    public @Nullable com.nn.common.bean.GameShowData getGameShowData() {
        return mGameShowData;
    }

    @NonNull
    public static ItemPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root is the optional parent and attachToRoot
        // decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPreOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_online, root, attachToRoot, component);

    }
    @NonNull
    public static ItemPreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return (ItemPreOnlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_online, null, false, component);

    }

    public static ItemPreOnlineBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPreOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing item_pre_online view, cast to this type.
        return (ItemPreOnlineBinding)bind(component, view, R.layout.item_pre_online);
    }
}
