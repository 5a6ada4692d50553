/*
 * Declares the typed handle for a game list row with an area name label, a game name label and a
 * rounded picture, plus one bindable game object. The constructor keeps the three views handed in
 * by the concrete subclass. The static inflate and bind overloads all pass this row's layout
 * resource to the library, defaulting the component when none is given.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.GameBean;
import com.nn.common.widget.RoundImageView;
import com.nn.alvetor.R;

public abstract class AccItemGameListBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameAreaName;
    @NonNull
    public final AppCompatTextView gameName;
    @NonNull
    public final RoundImageView gamePic;
    @Bindable
    protected GameBean mGameBean;

    protected AccItemGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameAreaName,
        AppCompatTextView gameName, RoundImageView gamePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameAreaName = gameAreaName;
        this.gameName = gameName;
        this.gamePic = gamePic;
    }
    /**
     * Left to the concrete subclass; the getter below only reads the field.
     */
    public abstract void setGameBean(@Nullable GameBean GameBean);
    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
    }
    @NonNull
    public static AccItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root right away; false leaves the adding to
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameListBinding>inflateInternal(inflater, R.layout.acc_item_game_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemGameListBinding>inflateInternal(inflater, R.layout.acc_item_game_list, null, false, bindingComponent);
    }
    @NonNull
    public static AccItemGameListBinding bind(@NonNull View view) {
        // Binds an existing row view inflated from this layout and returns it typed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccItemGameListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemGameListBinding)bind(bindingComponent, view, R.layout.acc_item_game_list);
    }
}
