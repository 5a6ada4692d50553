/*
 * Holds the seven views of the item_pgc layout and offers the static inflate and bind entry
 * points. No data variables are declared, so a caller fills these views directly through the
 * public fields after inflating. The concrete subclass locates the views and passes them to the
 * protected constructor in the parameter order.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemPgcBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSee;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvSeeCount;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Each view is assigned once into a final field; the local field count is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ItemPgcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivSee
        , android.widget.TextView tvLabel
        , android.widget.TextView tvSeeCount
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSee = ivSee;
        this.tvLabel = tvLabel;
        this.tvSeeCount = tvSeeCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;

    }

    @NonNull
    public static ItemPgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default DataBindingComponent; attachToRoot
        // controls whether the row joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPgcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pgc, root, attachToRoot, component);

    }
    @NonNull
    public static ItemPgcBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned root itself.
        return (ItemPgcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pgc, null, false, component);

    }

    public static ItemPgcBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPgcBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing item_pgc view, cast to this type.
        return (ItemPgcBinding)bind(component, view, R.layout.item_pgc);
    }
}
