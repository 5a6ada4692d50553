/*
 * A button that moves through three states held in state. NORMAL shows the start text; RUNNING
 * draws a rounded progress bar behind a percentage text; STOP shows the stop text and background.
 * Progress arrives through setProgress, called directly or by startAnim's animator, and onDraw
 * fills the bar from the stored ratio. When a draw finds progress at or above max, drawStop
 * switches to STOP and calls onRunOver. A click in STOP calls onClickStop.
 */
package com.nn.accelerator.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import com.nn.accelerator.R;

public class ProgressButton extends AppCompatButton implements View.OnClickListener {

    public float max;
    public float progress;
    public int state; // 1:start 2:running 3:stop
    public String startText;
    public String runningText;
    public String stopText;
    public int startTvColor;
    public int runningTvColor;
    public int stopTvColor;
    public int outerFrameColor;
    public int innerFrameColor;
    public int progressColor;
    public float cornerRadius;
    public Paint paint;
    /**
     * progress / max, from 0 to 1, set by setProgress and read by drawRunning to size the bar.
     */
    public float ratio;
    public PorterDuffXfermode porterDuffXfermode;
    public ObjectAnimator anim;
    public OnProgressTextListener onProgressTextListener;

    public static final int NORMAL = 1;
    public static final int RUNNING = 2;
    public static final int STOP = 3;


    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The state starts as NORMAL while the start text and colours are shown, so no frame is
     * drawn until the state changes. ratio stays 0 until setProgress.
     */
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        max = 100;
        progress = 10;
        state = ProgressButton.NORMAL;
        initPaint();
        init(context, attrs);
        setOnClickListener(this);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);//使用抗锯齿功能
        paint.setDither(true);//使用图像抖动处理，会清晰一点
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeCap(Paint.Cap.ROUND);//末端处理为圆角
    }

    private void init(Context context, AttributeSet attrs) {
        cornerRadius = getResources().getDimension(R.dimen.dp_22);
        startText = getResources().getString(R.string.start_accelerate);
        runningText = getResources().getString(R.string.running_accelerate);
        stopText = getResources().getString(R.string.stop_accelerate);
        startTvColor = Color.parseColor("#7A491E");
        runningTvColor = Color.parseColor("#4E1300");
        stopTvColor = Color.parseColor("#333333");
        outerFrameColor = Color.parseColor("#FFC800");
        innerFrameColor = Color.parseColor("#FCFCFC");
        progressColor = Color.parseColor("#FFECA7");
        initStartState();
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (state == ProgressButton.NORMAL) {
            // no draw
        } else if (state == ProgressButton.RUNNING) {
            drawRunning(canvas);
        } else if (state == ProgressButton.STOP) {
            // no draw
        }
        super.onDraw(canvas);
    }

    private void drawRunning(Canvas canvas) {
        paint.setColor(outerFrameColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.dp_2));
        // strokeWidth holds half the 2dp stroke, so the outline's centre line is inset by it and
        // stays inside the view, and the fill is inset by the whole stroke. With a 4 px stroke,
        // the outline starts at 2 px and the fill at 4 px.
        float strokeWidth = paint.getStrokeWidth() / 2;
        RectF oval = new RectF(0 + strokeWidth, 0 + strokeWidth, getMeasuredWidth() - strokeWidth,
                getMeasuredHeight() - strokeWidth);
        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, paint);
        // The layer starts empty and receives only the inner rounded rect. The SRC_IN bar below
        // therefore keeps just the pixels falling on that rect and takes its rounded ends.
        int layerId = canvas.saveLayer(oval, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerFrameColor);
        RectF ovalInner = new RectF(0 + strokeWidth * 2, 0 + strokeWidth * 2,
                getMeasuredWidth() - strokeWidth * 2, getMeasuredHeight() - strokeWidth * 2);
        canvas.drawRoundRect(ovalInner, cornerRadius, cornerRadius, paint);
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);
        // A line ignores the fill style. Stroke width equal to the height, together with the round
        // cap set in initPaint, makes a full-height capsule whose caps reach half the height past
        // each end.
        paint.setStrokeWidth(getMeasuredHeight());
        paint.setXfermode(porterDuffXfermode);
        if (progress < max) {
            // Subtracting half the height offsets the round cap, so the visible end lands at ratio
            // times the inner width. Example: width 300, height 60, 4 px stroke, ratio 0.5 gives
            // 0.5 × 296 − 30 = 118, and the cap reaches 148.
            float progressLength = ratio * (getMeasuredWidth() - strokeWidth * 2) - getMeasuredHeight() / 2;
            canvas.drawLine(strokeWidth * 2, (getMeasuredHeight() - strokeWidth * 2) / 2, progressLength, (getMeasuredHeight() - strokeWidth * 2) / 2, paint);
        } else {
            // Reached only when progress is at least max. With max 100, startAnim's 99 never gets
            // here, but setStopState's 100 does.
            drawStop();
        }
        // The xfermode is cleared before the layer is restored so the next frame's outline is not
        // drawn with SRC_IN.
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

    public ProgressButton setOnProgressTextListener(OnProgressTextListener onProgressTextListener) {
        this.onProgressTextListener = onProgressTextListener;
        return this;
    }

    /**
     * Values above max are ignored. Any accepted value sets RUNNING, even from STOP, and shows the
     * whole percent. Example: 45 of 100 gives ratio 0.45 and passes "45" to the running format
     * string.
     */
    public void setProgress(float progress) {
        if (progress <= max) {
            state = ProgressButton.RUNNING;
            this.progress = progress;
            this.ratio = progress / max;
            int progressInt = (int) (ratio * 100);
            setTextColor(runningTvColor);
            setText(String.format(runningText, progressInt + ""));
        }
    }

    /**
     * Cancels the animator so it cannot call setProgress again, then sets progress to 100 without
     * touching state. If the state is RUNNING, the next draw sees progress >= max and runs
     * drawStop.
     */
    public void setStopState() {
        cancelAnim();
        this.progress = 100;
        invalidate();
    }

    private void initStartState() {
        setGravity(Gravity.CENTER);
        setTextColor(startTvColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
        setText(startText);
    }

    /**
     * The animator drives the "progress" property through setProgress and getProgress, from 10 to
     * 99 over 3 seconds with ease-in-out timing. Each frame therefore sets RUNNING and refreshes
     * the text.
     */
    public void startAnim() {
        anim = ObjectAnimator.ofFloat(this, "progress", 10f, 99f);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();
    }

    public void cancelAnim() {
        if (anim != null) {
            anim.cancel();
            anim = null;
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Called from drawRunning while drawing. It swaps background, text color and text, then calls
     * onRunOver if a listener is set. Since state leaves RUNNING, later draws skip the bar.
     */
    private void drawStop() {
        state = ProgressButton.STOP;
        progress = 0;
        setBackground(getResources().getDrawable(R.drawable.game_acceleate_stop));
        setTextColor(stopTvColor);
        setText(stopText);
        if (onProgressTextListener != null) {
            onProgressTextListener.onRunOver();
        }
    }

    /**
     * A click in NORMAL moves to RUNNING and clears the background and text, so only the drawn bar
     * shows. Clicks while RUNNING do nothing, and clicks in STOP go to the listener's onClickStop.
     */
    @Override
    public void onClick(View v) {
        if (state == ProgressButton.NORMAL) {
            state = ProgressButton.RUNNING;
            setBackground(null);
            setText("");
        } else if (state == ProgressButton.RUNNING) {
            //已经开始不能点击
        } else if (state == ProgressButton.STOP) {
            if (onProgressTextListener != null) {
                onProgressTextListener.onClickStop();
            }
        }
    }

    public interface OnProgressTextListener {
        void onClickStop();

        void onRunOver();
    }
}
