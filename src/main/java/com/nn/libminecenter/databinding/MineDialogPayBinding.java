/*
 * Gives typed, final access to the views of the mine_dialog_pay layout: a radio group with two
 * radio buttons and three text views. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated root with bind. Both routes end in ViewDataBinding helpers,
 * which build the concrete subclass and hand it the looked-up views through the protected
 * constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineDialogPayBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbAli;
    @NonNull
    public final RadioButton rbWx;
    @NonNull
    public final TextView tvNowPay;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order. Three are TextView and two
     * are RadioButton, so a swapped argument still compiles and silently wires the wrong view to a
     * field.
     */
    protected MineDialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup, RadioButton rbAli, RadioButton rbWx, TextView tvNowPay,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rbAli = rbAli;
        this.rbWx = rbWx;
        this.tvNowPay = tvNowPay;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineDialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogPayBinding>inflateInternal(inflater, R.layout.mine_dialog_pay, root, attachToRoot, component);
    }

    @NonNull
    public static MineDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is not attached and its layout_
        // attributes are dropped; the caller adds it wherever it is needed.
        return ViewDataBinding.<MineDialogPayBinding>inflateInternal(inflater, R.layout.mine_dialog_pay, null, false, component);
    }

    public static MineDialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated mine_dialog_pay layout; the cast relies
        // on the library returning this layout's binding type.
        return (MineDialogPayBinding)bind(component, view, R.layout.mine_dialog_pay);
    }
}
