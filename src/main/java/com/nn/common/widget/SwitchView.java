/*
 * A custom toggle switch that draws a rounded pill-shaped track and a circular ball at its left or
 * right end. The ball's end and the track colors follow openState. onMeasure falls back to a
 * default size when the parent does not fix one. onSizeChanged derives the radii, rectangles and
 * ball position from the final size. setOpenState stores the state, moves the ball, recolors the
 * track paints and requests a redraw through onDraw.
 */
package com.nn.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nn.common.R;

public class SwitchView extends View {
    private int viewHeight;
    private int viewWidth;
    private int innerRadius;
    private int outerRadius;
    private int innerColor;
    private int trackColor;
    private int ballColor;
    private RectF innerRect;
    private RectF trackRect;
    private Paint innerPaint;
    private Paint trackPaint;
    private Paint ballPaint;

    /**
     * Horizontal center of the ball in pixels. Its vertical center is always outerRadius, the
     * middle of the view.
     */
    private float ballX;
    private boolean openState;
    private int defaultHeight;
    private int defaultWidth;
    private int padding;
    /**
     * Ensures the re-apply of a pre-layout open state in onSizeChanged runs at most once.
     */
    private boolean initialOpenPending = true;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes onMeasure uses when the parent leaves width or height open.
        defaultHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_28);
        defaultWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_44);
        padding = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        ballColor = ContextCompat.getColor(context, R.color.common_FFFFFF);
        initPaints();
    }

    /**
     * Only FILL paints with zero stroke and text size are made here, so the stroke and text
     * settings have no effect on drawing.
     */
    private Paint createPaint(int color, int textSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    private void drawBall(Canvas canvas) {
        // With a 28px height and 2px padding, the ball has radius 12 around y=14, leaving a 2px
        // ring of track visible above and below it.
        canvas.drawCircle(ballX, outerRadius, innerRadius, ballPaint);
    }

    private void drawTrack(Canvas canvas) {
        // The outer track is drawn first and the inset rectangle on top. setOpenState gives both
        // paints the same color.
        canvas.drawRoundRect(trackRect, outerRadius, outerRadius, trackPaint);
        canvas.drawRoundRect(innerRect, innerRadius, innerRadius, innerPaint);
    }

    private void initPaints() {
        innerPaint = createPaint(innerColor, 0, Paint.Style.FILL, 0);
        ballPaint = createPaint(ballColor, 0, Paint.Style.FILL, 0);
        trackPaint = createPaint(trackColor, 0, Paint.Style.FILL, 0);
    }

    public boolean getOpenState() {
        return openState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawBall(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = 0;
        int measuredWidth = 0;
        // wrap_content gives AT_MOST and is replaced by an EXACTLY spec of defaultWidth. An
        // EXACTLY spec passes through unchanged, so the logged value stays 0 in that case.
        if (modeWidth == MeasureSpec.AT_MOST || modeWidth == MeasureSpec.UNSPECIFIED) {
            measuredWidth = defaultWidth;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        }
        if (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) {
            measuredHeight = defaultHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }
        Log.d("SwitchView", "onMeasure viewHeight=" + measuredHeight + ",viewWidth = " + measuredWidth);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // Integer division: h=29 with padding 2 gives outerRadius 14 and innerRadius 12.
        outerRadius = h / 2;
        innerRadius = (h - padding * 2) / 2;
        // The ball starts at the end that matches the current state.
        ballX = openState ? w - h / 2f : outerRadius;
        Log.d("SwitchView", "viewHeight=" + viewHeight + ",viewWidth = " + viewWidth);
        Log.d("SwitchView", "strockRadio=" + outerRadius + ",solidRadio = " + innerRadius);
        trackRect = new RectF(0, 0, viewWidth, viewHeight);
        innerRect = new RectF(padding, padding, viewWidth - padding, viewHeight - padding);
        // Apply an open state that was set before the view had a size
        if (openState && initialOpenPending) {
            // Cleared first so later resizes rely only on the ballX line above and do not call
            // setOpenState again.
            initialOpenPending = false;
            setOpenState(true);
        }
    }

    public void setOpenState(boolean openState) {
        Log.d("SwitchView", "openState=" + openState);
        this.openState = openState;
        // Before the first layout viewWidth and viewHeight are 0, so ballX becomes 0.
        // onSizeChanged then moves it to the correct end.
        ballX = openState ? viewWidth - (viewHeight / 2f) : viewHeight / 2f;
        Log.d("SwitchView", "swichBallx=" + ballX);
        // Only here are trackColor and innerColor picked: green when open, light grey when closed.
        // The paints take the new colors and invalidate schedules onDraw.
        trackColor = ContextCompat.getColor(getContext(), this.openState ?
                R.color.common_34C758 : R.color.common_E9E9EB);
        innerColor = ContextCompat.getColor(getContext(), this.openState ?
                R.color.common_34C758 : R.color.common_E9E9EB);
        trackPaint.setColor(trackColor);
        innerPaint.setColor(innerColor);
        invalidate();
    }
}
