/*
 * A FrameLayout footer for a refresh layout that adds one inflated item_online_tail view the first
 * time it is attached to a window. It registers as a RefreshStateListener but every refresh
 * callback is empty, so its content never changes with pull or refresh progress.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import material.refresh.RefreshLayout;
import material.refresh.RefreshStateListener;

public class MaterialOnlyFooterView extends FrameLayout implements RefreshStateListener {

    private View mOnline;

    public MaterialOnlyFooterView(Context context) {
        this(context, null);
    }

    public MaterialOnlyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialOnlyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, defStyleAttr);
    }

    /**
     * Nothing is set in the layout editor preview. Otherwise children may draw into the padding,
     * and drawing is switched on for this container, which a ViewGroup skips by default. The attrs
     * and defStyleAttr arguments are not read.
     */
    public void initAttrs(AttributeSet attrs, int defStyleAttr) {
        if (isInEditMode()) {
            return;
        }

        setClipToPadding(false);
        setWillNotDraw(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mOnline stops a second inflate when the view is detached and attached again, so at most
        // one tail view is ever added.
        if (mOnline != null) {
            return;
        }

        // With attachToRoot false the inflated view itself is returned, so its layout params can
        // be replaced (full width, centered) before addView attaches it.
        View online = LayoutInflater.from(getContext()).inflate(R.layout.item_online_tail,
                this,false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        online.setLayoutParams(lp);

        mOnline = online;
        addView(online);

    }

    @Override
    public void onComplete(RefreshLayout layout) {

    }

    @Override
    public void onBegin(RefreshLayout layout) {

    }

    @Override
    public void onPull(RefreshLayout layout, float progress) {

    }

    @Override
    public void onRelease(RefreshLayout layout, float progress) {

    }

    @Override
    public void onRefreshing(RefreshLayout layout) {

    }

}
