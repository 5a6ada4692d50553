/*
 * Declares typed references to the views of mine_activity_profile: five ConstraintLayout rows, six
 * ImageViews, a Toolbar and four TextViews. It also holds a bindable UserBean. The protected
 * constructor stores the views once, after a subclass has located them. The static inflate and
 * bind overloads create the binding through ViewDataBinding for R.layout.mine_activity_profile,
 * either by inflating or by wrapping an existing view.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.UserBean;
import com.nn.libminecenter.R;

public abstract class MineActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAccount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBirthday;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSex;
    @NonNull
    public final ImageView ivAddressArrow;
    @NonNull
    public final ImageView ivBirthdayArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivNickArrow;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivSexArrow;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvSex;
    /**
     * Null until something assigns it. setBean is abstract, so how a new bean reaches the views
     * depends on the subclass.
     */
    @Bindable
    protected UserBean mBean;

    /**
     * The views arrive already found and cast, and they are stored as-is in final fields.
     */
    protected MineActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAccount
        , androidx.constraintlayout.widget.ConstraintLayout clAddress
        , androidx.constraintlayout.widget.ConstraintLayout clBirthday
        , androidx.constraintlayout.widget.ConstraintLayout clNick
        , androidx.constraintlayout.widget.ConstraintLayout clSex
        , ImageView ivAddressArrow
        , ImageView ivBirthdayArrow
        , ImageView ivIcon
        , ImageView ivNickArrow
        , ImageView ivRefresh
        , ImageView ivSexArrow
        , androidx.appcompat.widget.Toolbar toolBar
        , TextView tvAddress
        , TextView tvBirthday
        , TextView tvNick
        , TextView tvSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clAddress = clAddress;
        this.clBirthday = clBirthday;
        this.clNick = clNick;
        this.clSex = clSex;
        this.ivAddressArrow = ivAddressArrow;
        this.ivBirthdayArrow = ivBirthdayArrow;
        this.ivIcon = ivIcon;
        this.ivNickArrow = ivNickArrow;
        this.ivRefresh = ivRefresh;
        this.ivSexArrow = ivSexArrow;
        this.toolBar = toolBar;
        this.tvAddress = tvAddress;
        this.tvBirthday = tvBirthday;
        this.tvNick = tvNick;
        this.tvSex = tvSex;
    }
    /**
     * Null is allowed here.
     */
    public abstract void setBean(@Nullable UserBean Bean);
    @Nullable
    public UserBean getBean() {
        return mBean;
    }

    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<MineActivityProfileBinding>inflateInternal(
                inflater, R.layout.mine_activity_profile, root, attachToRoot, component
        );
    }


    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller attaches the root itself.
        return ViewDataBinding.<MineActivityProfileBinding>inflateInternal(
                inflater, R.layout.mine_activity_profile, null, false, component
        );
    }

    public static MineActivityProfileBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from mine_activity_profile.
        return (MineActivityProfileBinding)bind(component, view, R.layout.mine_activity_profile);
    }

}
