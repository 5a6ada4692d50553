/*
 * Declares the public face of the mobile-game login-type order-detail binding: final references to
 * the layout's button, three platform icons and two text views, plus two bindable values, an
 * OrderDetail and an Integer status. A subclass implements the setters and performs the view
 * updates. The static inflate and bind methods create an instance from the layout resource or from
 * an already inflated view, and use the default binding component when none is given.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

@SuppressWarnings("unchecked")
public abstract class LayoutOrderDetailLoginTypeMobileGameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionCopyUnlockCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAndroid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIos;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWindows;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelUnlockCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnlockCode;
    /**
     * Held here so that the getters return the last value stored; only the subclass setters write
     * these fields.
     */
    @Bindable
    protected com.nn.common.bean.OrderDetail mOrderDetailInfo;
    @Bindable
    protected java.lang.Integer mOrderStatus;

    /**
     * The view arguments are stored exactly as passed, so the subclass must supply them in this
     * parameter order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected LayoutOrderDetailLoginTypeMobileGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionCopyUnlockCode
        , androidx.appcompat.widget.AppCompatImageView ivAndroid
        , androidx.appcompat.widget.AppCompatImageView ivIos
        , androidx.appcompat.widget.AppCompatImageView ivWindows
        , androidx.appcompat.widget.AppCompatTextView tvLabelUnlockCode
        , androidx.appcompat.widget.AppCompatTextView tvUnlockCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCopyUnlockCode = actionCopyUnlockCode;
        this.ivAndroid = ivAndroid;
        this.ivIos = ivIos;
        this.ivWindows = ivWindows;
        this.tvLabelUnlockCode = tvLabelUnlockCode;
        this.tvUnlockCode = tvUnlockCode;
    }

    /**
     * Abstract, so the implementation can mark itself dirty and schedule a rebind along with
     * storing the value.
     */
    public abstract void setOrderDetailInfo(@Nullable com.nn.common.bean.OrderDetail orderDetailInfo);
    @Nullable
    public com.nn.common.bean.OrderDetail getOrderDetailInfo() {
        return mOrderDetailInfo;
    }

    public abstract void setOrderStatus(@Nullable java.lang.Integer orderStatus);
    @Nullable
    public java.lang.Integer getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the returned root is
     * not added to it.
     */
    @NonNull
    public static LayoutOrderDetailLoginTypeMobileGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypeMobileGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailLoginTypeMobileGameBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_mobile_game, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailLoginTypeMobileGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates without a parent, so the root receives no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypeMobileGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailLoginTypeMobileGameBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_mobile_game, null, false, component);
    }
    /**
     * Meant for a view already inflated from layout_order_detail_login_type_mobile_game; the cast
     * in the two-argument form fails for any other layout's binding.
     */
    @NonNull
    public static LayoutOrderDetailLoginTypeMobileGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypeMobileGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderDetailLoginTypeMobileGameBinding)bind(component, view, R.layout.layout_order_detail_login_type_mobile_game);
    }
}
