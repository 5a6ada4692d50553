/*
 * Gives typed access to the 23 views of the mine_fragment_mine layout, among them two
 * RecyclerViews, a NestedScrollView, a Toolbar, a MineTabView and fifteen TextViews, and carries
 * one bindable LoginViewModel. A concrete subclass receives the looked-up views through the
 * protected constructor and implements setViewModel. Callers inflate or bind the layout through
 * the static methods, set the view model, and can read it back with getViewModel.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.db.viewmodel.LoginViewModel;
import com.nn.libminecenter.R;
import com.nn.libminecenter.widget.MineTabView;

public abstract class MineFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView interestsRecycler;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivVip;
    /**
     * Held as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView menuRecycler;
    /**
     * The binding only stores this reference and calls nothing on it.
     */
    @NonNull
    public final MineTabView mineTab;
    @NonNull
    public final NestedScrollView nsvContent;
    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; code that
     * casts it must use the androidx type.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNn;
    @NonNull
    public final TextView tvPay;
    /**
     * The tvPc and tvPhone fields form two parallel groups: state, state button, time key and time
     * value. tvPhoneTitle exists only on the phone side, so keep the groups in step when editing
     * the constructor.
     */
    @NonNull
    public final TextView tvPcState;
    @NonNull
    public final TextView tvPcStateButton;
    @NonNull
    public final TextView tvPcTimeKey;
    @NonNull
    public final TextView tvPcTimeValue;
    @NonNull
    public final TextView tvPhoneState;
    @NonNull
    public final TextView tvPhoneStateButton;
    @NonNull
    public final TextView tvPhoneTimeKey;
    @NonNull
    public final TextView tvPhoneTimeValue;
    @NonNull
    public final TextView tvPhoneTitle;
    @NonNull
    public final TextView tvPrivilege;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The 23 views arrive in this fixed order, with fifteen TextViews in a row, so an argument
     * swapped among them compiles and binds the wrong view to a field without any error.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView interestsRecycler, ImageView ivIcon, ImageView ivVip, View line,
            RecyclerView menuRecycler, MineTabView mineTab, NestedScrollView nsvContent,
            Toolbar toolBar, TextView tvName, TextView tvNn, TextView tvPay, TextView tvPcState,
            TextView tvPcStateButton, TextView tvPcTimeKey, TextView tvPcTimeValue,
            TextView tvPhoneState, TextView tvPhoneStateButton, TextView tvPhoneTimeKey,
            TextView tvPhoneTimeValue, TextView tvPhoneTitle, TextView tvPrivilege, TextView tvTip,
            TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.interestsRecycler = interestsRecycler;
        this.ivIcon = ivIcon;
        this.ivVip = ivVip;
        this.line = line;
        this.menuRecycler = menuRecycler;
        this.mineTab = mineTab;
        this.nsvContent = nsvContent;
        this.toolBar = toolBar;
        this.tvName = tvName;
        this.tvNn = tvNn;
        this.tvPay = tvPay;
        this.tvPcState = tvPcState;
        this.tvPcStateButton = tvPcStateButton;
        this.tvPcTimeKey = tvPcTimeKey;
        this.tvPcTimeValue = tvPcTimeValue;
        this.tvPhoneState = tvPhoneState;
        this.tvPhoneStateButton = tvPhoneStateButton;
        this.tvPhoneTimeKey = tvPhoneTimeKey;
        this.tvPhoneTimeValue = tvPhoneTimeValue;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPrivilege = tvPrivilege;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null; getViewModel returns whatever the implementation last stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with the mine_fragment_mine layout id,
        // the only layout this class inflates.
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
    }

    public static MineFragmentMineBinding bind(@NonNull View view) {
        // The view should be the root of an inflated mine_fragment_mine layout; it is wrapped
        // without inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
    }
}
