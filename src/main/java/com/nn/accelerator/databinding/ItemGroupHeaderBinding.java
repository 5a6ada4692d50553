/*
 * Gives typed access to the header item's RoundImageView and selection ImageView. It has no
 * bindable variables, so callers work with ivHead and ivSelected directly. The inflate overloads
 * load R.layout.item_group_header through inflateInternal. bind casts the binding of an existing
 * view inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.widget.RoundImageView;

public abstract class ItemGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivSelected;
    protected ItemGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivHead, ImageView ivSelected) {
        // The subclass passes 0 because the header has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivSelected = ivSelected;
    }
    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated header is added to root.
        return ViewDataBinding.<ItemGroupHeaderBinding>inflateInternal(inflater, R.layout.item_group_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the header comes back detached.
        return ViewDataBinding.<ItemGroupHeaderBinding>inflateInternal(inflater, R.layout.item_group_header, null, false, component);
    }
    public static ItemGroupHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_group_header.
        return (ItemGroupHeaderBinding)bind(component, view, R.layout.item_group_header);
    }
}
