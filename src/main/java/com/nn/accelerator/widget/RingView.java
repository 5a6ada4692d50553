/*
 * Draws a circular progress gauge that turns into a looping "running" animation once full. In
 * LOADING state onDraw draws a 340-degree track, an arc proportional to progress over max, and the
 * percent text. In RUNNING state it draws the center icon clipped to a circle, a rotating light
 * ring masked at the top, and three growing dots on each side. onSizeChanged must run before the
 * first draw, because it builds every rectangle and text position both paths read. The setters are
 * the targets of ObjectAnimator property names, so each animated value reaches the drawing through
 * a setter that calls invalidate; a setProgress that reaches max switches state, starts the
 * running animators and notifies the callback.
 */
package com.nn.accelerator.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class RingView extends View {
  /**
   * Values of state; onDraw draws nothing for any other value.
   */
  public static final int LOADING = 0;
  public static final int RUNNING = 1;

  public RingView(Context context) {
    this(context, null);
  }

  public RingView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends here: sizes, colors and bitmaps are loaded before the paint is created,
   * and the geometry rectangles stay null until onSizeChanged.
   */
  public RingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDef();
    initPaint();
  }

  /**
   * Source rectangle of the mask, kept the same size as lightRectF so the mask is drawn without
   * scaling.
   */
  public Rect maskSrc = new Rect();
  public Rect ringLightSrc = new Rect();

  /**
   * 半径
   */
  public float radius;
  /**
   * 内圆半径
   */
  public float innerRadius;
  /**
   * 绘制弧线所用画笔
   */
  public Paint paint;
  /**
   * 文字
   */
  public float textSize;
  /**
   * 百分数大小
   */
  public float pSize;
  /**
   * 最大值
   */
  public float max = 100f;
  /**
   * 当前值
   */
  public float progress = 0;
  /**
   * 当前扫过的角度
   */
  public float angle;
  /**
   * 总档范围
   */
  public RectF bgRectF;
  /**
   * 进度条区域
   */
  public RectF progRectF;
  /**
   * 内圆区域
   */
  public RectF detCenter;
  /**
   * 绘制雷达的位置
   */
  public RectF lightRectF = new RectF();
  /**
   * 文字
   */
  public String text = "0";
  /**
   * Upward shift of the big number from the vertical center, and the gap between the number and
   * the percent sign below it.
   */
  public float textOffsetY;
  public float pOffsetY;
  /**
   * 进度条总宽度
   */
  public float progressBgWidth;
  /**
   * 进度条宽度
   */
  public float progressWidth;
  /**
   * 进度条背景颜色
   */
  public int progressBgColor;
  /**
   * 进度条轨迹颜色
   */
  public int progressTrajectoryColor;
  /**
   * 扫过范围的颜色
   */
  public int progressColor;
  /**
   * Dot colors in RUNNING state: runRingColor marks the dot at index lightPoint, runBgColor the
   * others.
   */
  public int runBgColor;
  public int runRingColor;
  public int blackColor;
  /**
   * 绘制文字正中的x位置
   */
  public float textX;
  /**
   * 绘制文字正中的y位置
   */
  public float textY;
  public float pX;
  public float pY;
  /**
   * Scratch distances for the dot loop in drawRunning, summed from the left and right edges and
   * reset to zero after the third dot.
   */
  public float leftDx;
  public float rightDx;
  public float smallRadius;
  public float increment;
  public float spacing;
  public int ringLightColor;
  public float topWidth;
  /**
   * Index of the highlighted dot; the animator drives it through 0 to 3, and 3 matches no dot, so
   * for a moment none is lit.
   */
  public int lightPoint = 0;
  public float topScale;
  public float lightProgress;
  /**
   * 当前小圆点半径
   */
  public float tempRadius = 0;
  /**
   * 小圆点平移矩阵
   */
  public Matrix pointMatrix = new Matrix();
  /**
   * 中间图标
   */
  public Bitmap centerIcon;
  public Rect srcCenter = new Rect();
  /**
   * 顶部闪电图标
   */
  public Bitmap topIcon;
  /**
   * Native bounds of topIcon, used as both source and destination because the canvas is scaled by
   * topScale instead.
   */
  public Rect srcRect;
  public float ringLightOffset;
  /**
   * Rotation in degrees of the light ring around (cx, cy).
   */
  public float ringRotate;
  public float cx;
  public float cy;
  /**
   * SRC_IN keeps the center icon only where the circle was drawn; the SRC_OUT mode below keeps the
   * light ring only outside the mask strip.
   */
  public Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
  /**
   * Half width of the strip cut out of the light ring by the mask.
   */
  public float maskOffset;
  public AnimatorSet animatorSet;
  public PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

  public OnRingViewCallback mOnRingViewCallback;
  /**
   * Chooses the onDraw path; it only moves from LOADING to RUNNING, and nothing here sets it back.
   */
  public int state = LOADING;
  /**
   * 扫描框
   */
  public Bitmap ringLightIcon;
  public Bitmap maskBitmap;
  public ObjectAnimator progressAnimation;

  private void initDef() {
    radius = getResources().getDimension(R.dimen.dp_130);
    progressBgWidth = getResources().getDimension(R.dimen.dp_10);
    progressWidth = getResources().getDimension(R.dimen.dp_2);
    textSize = getResources().getDimension(R.dimen.dp_80);
    pSize = getResources().getDimension(R.dimen.sp_20);
    textOffsetY = getResources().getDimension(R.dimen.dp_18);
    pOffsetY = getResources().getDimension(R.dimen.dp_12);
    innerRadius = getResources().getDimension(R.dimen.dp_110);
    smallRadius = getResources().getDimension(R.dimen.dp_2);
    increment = getResources().getDimension(R.dimen.dp_1);
    spacing = getResources().getDimension(R.dimen.dp_5);
    topWidth = getResources().getDimension(R.dimen.dp_15);
    ringLightOffset = getResources().getDimension(R.dimen.dp_25);
    maskOffset = getResources().getDimension(R.dimen.dp_30);

    progressBgColor = Color.parseColor("#20525568");
    progressTrajectoryColor = Color.parseColor("#384F78");
    progressColor = Color.parseColor("#ffd22e");
    runBgColor = Color.parseColor("#50134361");
    runRingColor = Color.parseColor("#ffd22e");
    blackColor = Color.parseColor("#000000");
    ringLightColor = getResources().getColor(R.color.dark_blue);

    topIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.lightning);
    srcRect = new Rect(0, 0, topIcon.getWidth(), topIcon.getHeight());
    topScale = topWidth / topIcon.getWidth();

    centerIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ring_center_icon);
    srcCenter.set(0, 0, centerIcon.getWidth(), centerIcon.getHeight());

    ringLightIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ring_light);
    ringLightSrc.set(0, 0, ringLightIcon.getWidth(), ringLightIcon.getHeight());
  }

  private void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setStyle(Paint.Style.STROKE);
  }

  private void drawProgress(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(blackColor);

    canvas.save();
    // Moves the origin so the icon, once scaled to topWidth, is centered horizontally on the top
    // of the ring, inside the gap the arcs leave.
    canvas.translate(getMeasuredWidth() / 2 - topWidth / 2f, getMeasuredHeight() / 2 - radius - topWidth / 2);
    canvas.scale(topScale, topScale);
    canvas.drawBitmap(topIcon, srcRect, srcRect, paint);
    canvas.restore();

    //绘制进度条背景
    paint.setStrokeWidth(progressBgWidth);
    paint.setColor(progressBgColor);
    // Arcs start at -80 degrees and sweep 340 clockwise, leaving the 20-degree gap from -100 to
    // -80 around the top.
    canvas.drawArc(bgRectF, -80, 340, false, paint);
    //绘制进度条轨迹
    paint.setStrokeWidth(progressWidth);
    paint.setColor(progressTrajectoryColor);
    canvas.drawArc(progRectF, -80, 340, false, paint);

    paint.setColor(progressColor);
    // For example, progress 50 of max 100 gives a 170-degree sweep.
    angle = (progress / max) * 340;
    canvas.drawArc(progRectF, -80, angle, false, paint);

    paint.setTextSize(textSize);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.CENTER);
    // textY is a baseline, so with CENTER alignment the number is centered on textX.
    canvas.drawText(text, textX, textY, paint);

    paint.setTextSize(pSize);
    canvas.drawText("%", pX, pY, paint);
  }

  private void drawRunning(Canvas canvas) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(blackColor);
    canvas.save();
    canvas.translate(getMeasuredWidth() / 2 - topWidth / 2f, getMeasuredHeight() / 2 - radius - topWidth / 2);
    canvas.scale(topScale, topScale);
    canvas.drawBitmap(topIcon, srcRect, srcRect, paint);
    canvas.restore();

    paint.setColor(blackColor);
    paint.setStyle(Paint.Style.FILL);
    // Layer limited to the inner circle: a black disc is drawn first, then the icon with SRC_IN,
    // so only icon pixels inside the disc survive when the layer is merged.
    int s = canvas.saveLayer(detCenter, paint, Canvas.ALL_SAVE_FLAG);
    canvas.drawArc(detCenter, 0, 360, true, paint);
    paint.setXfermode(xfermode);
    canvas.drawBitmap(centerIcon, srcCenter, detCenter, paint);
    paint.setXfermode(null);
    canvas.restoreToCount(s);

    paint.setColor(ringLightColor);
    canvas.save();
    // A separate full-canvas layer lets SRC_OUT combine only the mask and the light ring, not the
    // content already drawn.
    int ringLightLayer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
        Canvas.ALL_SAVE_FLAG);
    // The mask stays unrotated while the ring drawn after the rotate turns, so the ring vanishes
    // where it passes under the strip above the center.
    canvas.drawBitmap(getMaskBitmap(), maskSrc, lightRectF, paint);
    canvas.rotate(ringRotate, cx, cy);
    paint.setXfermode(mode);
    canvas.drawBitmap(ringLightIcon, ringLightSrc, lightRectF, paint);
    paint.setXfermode(null);
    canvas.restoreToCount(ringLightLayer);
    canvas.restore();

    // 左右两侧各绘制三个逐渐变大的小圆点
    canvas.save();
    for (int i = 0; i < 3; i++) {
      if (lightPoint == i) {
        paint.setColor(runRingColor);
      } else {
        paint.setColor(runBgColor);
      }
      // tempRadius still holds the previous radius here, so each step adds spacing plus the last
      // diameter; for i = 0 it is 0 and the first dot starts spacing from the edge.
      leftDx += spacing + tempRadius * 2;
      tempRadius = smallRadius + increment * i;
      pointMatrix.reset();
      pointMatrix.setTranslate(leftDx, cy - tempRadius);
      // setMatrix replaces the whole canvas matrix; the save and restore around the loop bring the
      // previous one back.
      canvas.setMatrix(pointMatrix);
      // Drawn at (r, r) so the translation is the dot's top-left corner, centering it vertically
      // on cy.
      canvas.drawCircle(tempRadius, tempRadius, tempRadius, paint);

      // The right side adds the current diameter, so each right dot ends spacing plus all earlier
      // diameters from the right edge, mirroring the left.
      rightDx += spacing + tempRadius * 2;
      pointMatrix.reset();
      pointMatrix.setTranslate(getMeasuredWidth() - rightDx, cy - tempRadius);
      canvas.setMatrix(pointMatrix);
      canvas.drawCircle(tempRadius, tempRadius, tempRadius, paint);

      // These are fields, so without the reset the dots would move further inward on every frame.
      if (i == 2) {
        leftDx = 0;
        rightDx = 0;
        tempRadius = 0;
      }
    }
    canvas.restore();
  }

  /**
   * Returns a bitmap the size of lightRectF holding one opaque strip, 2 * maskOffset wide and
   * centered, from y = 10 down to the middle.
   */
  private Bitmap getMaskBitmap() {
    if (maskBitmap != null) {
      return maskBitmap;
    }

    // The mask is built from the lightRectF size at the first call after each size change, and
    // reused until the next one. It is drawn with the current paint, which is set to FILL at this point.
    maskBitmap = Bitmap.createBitmap((int) lightRectF.width(), (int) lightRectF.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(maskBitmap);
    canvas.drawRect(
        lightRectF.width() / 2 - maskOffset,
        10,
        lightRectF.width() / 2 + maskOffset,
        lightRectF.height() / 2,
        paint
    );
    return maskBitmap;
  }

  /**
   * Recomputes all drawing geometry; the radius and inner radius loaded in initDef are overwritten
   * here on every size change.
   */
  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    if (h < w) {
      // Wider than tall: the ring fits the height with a 50 px margin each side; the int result is
      // divided as an int, so h = 501 gives radius 200.
      radius = (Math.min(w, h) - 100) / 2;
      innerRadius = radius - 50;
    } else {
      // Taller than wide: subtracts both dot rows (three diameters and four spacings per side) and
      // 70 px more; with smallRadius 2, increment 1, spacing 5 and w = 360 this is (360 - 76 - 70)
      // / 2 = 107.
      radius = (w - (2 * smallRadius + 2 * (increment + smallRadius) + 2 * (increment * 2 + smallRadius) + spacing * 4) * 2 - 70) / 2;
      innerRadius = radius - 50;
    }
    paint.setStrokeWidth(progressBgWidth);
    // Inset by half the stroke so the thick background stroke stays inside the circle of this
    // radius; progRectF below is not inset, so its thin stroke is centered on that circle.
    float left = (getMeasuredWidth() - radius * 2) / 2 + paint.getStrokeWidth() / 2;
    float top = (getMeasuredHeight() - radius * 2) / 2 + paint.getStrokeWidth() / 2;
    float right = left + radius * 2 - paint.getStrokeWidth();
    float bottom = top + radius * 2 - paint.getStrokeWidth();

    bgRectF = new RectF(left, top, right, bottom);

    paint.setStrokeWidth(progressWidth);
    left = (getMeasuredWidth() - radius * 2) / 2;
    top = (getMeasuredHeight() - radius * 2) / 2;
    right = left + radius * 2;
    bottom = top + radius * 2;

    progRectF = new RectF(left, top, right, bottom);

    cx = getMeasuredWidth() / 2;
    cy = getMeasuredHeight() / 2;

    left = (getMeasuredWidth() - innerRadius * 2) / 2;
    top = (getMeasuredHeight() - innerRadius * 2) / 2;
    right = left + innerRadius * 2;
    bottom = top + innerRadius * 2;
    detCenter = new RectF(left, top, right, bottom);

    lightRectF = new RectF(progRectF.left - ringLightOffset, progRectF.top - ringLightOffset,
        progRectF.right + ringLightOffset, progRectF.bottom + ringLightOffset);
    maskSrc.set(0, 0, (int) lightRectF.width(), (int) lightRectF.height());
    maskBitmap = null;

    Paint.FontMetrics fm = new Paint.FontMetrics();
    paint.setTextSize(textSize);
    paint.getFontMetrics(fm);

    // ascent is negative and descent positive, so their mean is the baseline-to-middle offset;
    // subtracting it centers the glyphs on the view before textOffsetY raises them.
    float offset = (fm.ascent + fm.descent) / 2;
    textX = getMeasuredWidth() / 2;
    textY = getMeasuredHeight() / 2 - offset - textOffsetY;
    paint.setTextSize(pSize);
    Rect rect = new Rect();
    paint.getTextBounds("%", 0, 1, rect);

    pX = textX;
    // The percent sign's baseline sits one glyph height plus pOffsetY below the number's baseline.
    pY = textY + rect.height() + pOffsetY;
  }

  @Override public void onDraw(Canvas canvas) {
    if (state == RUNNING) {
      drawRunning(canvas);
    } else if (state == LOADING) {
      drawProgress(canvas);
    }
  }

  public int getLightPoint() {
    return lightPoint;
  }

  public float getLightProgress() {
    return lightProgress;
  }

  public float getProgress() {
    return progress;
  }

  public float getRingRotate() {
    return ringRotate;
  }

  /**
   * centerIcon must be non-null since its size is read; no invalidate is called, so it shows on
   * the next redraw, scaled into detCenter.
   */
  public void setCenterIcon(Bitmap centerIcon) {
    this.centerIcon = centerIcon;
    srcCenter.set(0, 0, centerIcon.getWidth(), centerIcon.getHeight());
  }

  public void setLightPoint(int lightPoint) {
    this.lightPoint = lightPoint;
    invalidate();
  }

  public void setLightProgress(float lightProgress) {
    this.lightProgress = lightProgress;
    invalidate();
  }

  /**
   * Ignored once RUNNING. text is the truncated percentage, e.g. 99.6 of max 100 gives "99";
   * reaching 100 starts the running animation instead of redrawing, and its animators trigger the
   * redraws.
   */
  public void setProgress(float progress) {
    if (state == RUNNING) {
      return;
    }
    this.progress = progress;
    float v = (this.progress / max) * 100;
    text = String.valueOf((int) v);
    if (v >= 100) {
      startRunningAnimation();
    } else {
      invalidate();
    }
  }

  public void setRingRotate(float ringRotate) {
    this.ringRotate = ringRotate;
    invalidate();
  }

  public void setRingViewCallback(OnRingViewCallback onRingViewCallback) {
    this.mOnRingViewCallback = onRingViewCallback;
  }

  /**
   * 进度条增长动画
   */
  public void startProgressAnimation() {
    // Drives setProgress up to 99 only, so the running state needs a separate setProgress call
    // that reaches max.
    progressAnimation = ObjectAnimator.ofFloat(this, "progress", 0, 99f);
    progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    progressAnimation.setDuration(3000);
    progressAnimation.start();
  }

  public void startRunningAnimation() {
    // Cancels the progress animator and any earlier running set before the state switch, so onDraw
    // takes the running path on the next frame.
    stopAnimation();
    state = RUNNING;

    // Animates the View's own rotation, turning the whole view from -15 degrees back to 0 once.
    ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", -15, 0);
    rotationAnimator.setDuration(500);

    ObjectAnimator ringLightProgressAnimator = ObjectAnimator.ofInt(this, "lightPoint", 0, 3);
    ringLightProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
    ringLightProgressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    ringLightProgressAnimator.setDuration(1500);

    // -30 and 330 are the same angle, so each 5-second linear turn repeats without a jump.
    ObjectAnimator ringRotateAnimator = ObjectAnimator.ofFloat(this, "ringRotate", -30, 330);
    ringRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    ringRotateAnimator.setInterpolator(new LinearInterpolator());
    ringRotateAnimator.setDuration(5000);

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(rotationAnimator, ringLightProgressAnimator, ringRotateAnimator);
    animatorSet.start();

    // Called on every start of the running animation, right after the animators begin.
    if (mOnRingViewCallback != null) {
      mOnRingViewCallback.onProgressFinish();
    }
  }

  /**
   * Cancels and drops both animators; state is left as it is, so a RUNNING view keeps ignoring
   * setProgress.
   */
  public void stopAnimation() {
    if (progressAnimation != null) {
      progressAnimation.cancel();
      progressAnimation = null;
    }

    if (animatorSet != null) {
      animatorSet.cancel();
      animatorSet = null;
    }
  }

  /**
   * Notified from startRunningAnimation when progress reaches max.
   */
  public interface OnRingViewCallback {
    void onProgressFinish();
  }
}
