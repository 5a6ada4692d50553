/*
 * Gives the refresh-header layout a binding object that exposes its Lottie animation view, along
 * with static inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its sibling. That sibling hands the layout resource to
 * ViewDataBinding. Callers reach the animation through loadingLottie once a factory returns.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nn.common.R;

public abstract class CommonViewLottieRefreshHeaderBinding extends ViewDataBinding {

    /**
     * Set once from the view the binding found in the layout; being final, it refers to the same
     * view for the binding's whole life.
     */
    public final LottieAnimationView loadingLottie;

    protected CommonViewLottieRefreshHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView loadingLottie
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingLottie = loadingLottie;
    }

    public static CommonViewLottieRefreshHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLottieRefreshHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates common_view_lottie_refresh_header under root; attachToRoot decides whether the
        // inflated view is also added to root.
        return ViewDataBinding
                .<CommonViewLottieRefreshHeaderBinding>inflateInternal(inflater,
                        R.layout.common_view_lottie_refresh_header, root, attachToRoot,
                        bindingComponent);
    }

    public static CommonViewLottieRefreshHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLottieRefreshHeaderBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent and false mean the view comes back unattached, so the caller must add it
        // to a container.
        return ViewDataBinding
                .<CommonViewLottieRefreshHeaderBinding>inflateInternal(inflater,
                        R.layout.common_view_lottie_refresh_header, null, false, bindingComponent);
    }

    public static CommonViewLottieRefreshHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLottieRefreshHeaderBinding bind(View view,
            Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (CommonViewLottieRefreshHeaderBinding) bind(bindingComponent, view, R.layout.common_view_lottie_refresh_header);
    }
}
