/*
 * Draws the banner page indicator: the selected page is a rounded rectangle and every other page
 * is a circle, with the row left-aligned from x = 0. onMeasure sizes the view from the shared
 * indicator config and caches the circle radius. onDraw then walks the pages left to right using
 * the same widths and spacing, so the two methods must stay in step. With one page or none,
 * nothing is measured or drawn.
 */
package com.nn.common.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 矩形指示器
 */
public class RectIndicator extends BaseIndicator {
    /**
     * Half the normal width. It is set in onMeasure and read in onDraw, and stays 0 until a
     * measure pass sees more than one page.
     */
    float radius;
    RectF rectF = new RectF();

    public RectIndicator(Context context) {
        this(context, null);
    }

    public RectIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        //无需绘制直接返回
        if (count <= 1)
            return;

        radius = config.getNormalWidth() / 2f;
        // Unselected dots take normal width and the selected bar takes selected width, with a gap
        // between neighbours. For example, 3 pages, space 10, normal 10 and selected 30 give 10*2
        // + 10*2 + 30 = 70.
        int measuredWidth = config.getIndicatorSpace() * (count - 1) + config.getNormalWidth() * (count - 1) + config.getSelectedWidth();
        int measuredHeight = config.getHeight();

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        //无需绘制直接返回
        if (count <= 1)
            return;

        float cx = 0;

        //只要不是正在显示的indicator的位置，都绘制成圆形
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());

            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            if (config.getCurrentPosition() == i) { //当前位置绘制为圆角矩形
                rectF.set(cx, 0, cx + width, config.getHeight());
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            } else {
                // The circle centre's y is the radius, not half the view height.
                canvas.drawCircle(cx + radius, radius, radius, mPaint);
            }

            // This advances by the width just drawn plus the gap, so the selected bar pushes every
            // later dot right by its extra width.
            cx += width + config.getIndicatorSpace();
        }
    }
}
