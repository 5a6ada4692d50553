/*
 * Declares the public face of the platform login-type order-detail binding. It has the same view
 * fields and bindable OrderDetail and Integer status as the mobile-game binding, but is tied to
 * layout_order_detail_login_type_platform. A subclass implements the two setters that update the
 * views. The static inflate and bind methods build an instance by inflating that layout or by
 * binding a view already inflated from it, using the default component when none is passed.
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
public abstract class LayoutOrderDetailLoginTypePlatformBinding extends androidx.databinding.ViewDataBinding {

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
     * Backing fields for the getters; only subclass setters assign them.
     */
    @Bindable
    protected com.nn.common.bean.OrderDetail mOrderDetailInfo;
    @Bindable
    protected java.lang.Integer mOrderStatus;

    /**
     * Assigns the passed views to the public fields unchanged, so the caller's argument order
     * decides which view each field holds; _localFieldCount goes straight to ViewDataBinding.
     */
    protected LayoutOrderDetailLoginTypePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Only the subclass assigns mOrderDetailInfo, so the getter below returns whatever it last
     * stored, or null before any call.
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
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailLoginTypePlatformBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_platform, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component; the others delegate to them, or to
     * bind, with DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderDetailLoginTypePlatformBinding>inflateInternal(inflater, R.layout.layout_order_detail_login_type_platform, null, false, component);
    }
    /**
     * Casts the result of the base bind, so the view must come from
     * layout_order_detail_login_type_platform.
     */
    @NonNull
    public static LayoutOrderDetailLoginTypePlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderDetailLoginTypePlatformBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderDetailLoginTypePlatformBinding)bind(component, view, R.layout.layout_order_detail_login_type_platform);
    }
}
