/*
 * Draws a square crop frame over a view. The area outside the square is dimmed with a translucent
 * shadow. Inside the square, the corners outside an inscribed circle are also dimmed. The frame
 * then gets a border, a circle outline, L-shaped corner marks and a three-by-three grid. The only
 * outside input is the horizontal padding. Every other geometry value is worked out again from the
 * view's size on each onDraw.
 */
package com.nn.accelerator.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 图片切割边框
 */
public class ClipImageBorderView extends View {

	private int mBorderColor = Color.parseColor("#06D8CB");
	private int mLineColor = Color.parseColor("#ffffff");
	private int mShadowColor = Color.parseColor("#aa000000");
	/**
	 * Sizes are given in dp and converted to pixels once in the three-argument constructor, which
	 * the other constructors reach. The int cast truncates, so 2 dp at density 2.75 becomes 5 px,
	 * not 5.5.
	 */
	private int mBorderWidth = 2;
	private int mLineWidth = 1;

	private int mHornWidth = 25;
	private int mHornHeight = 5;

	/**
	 * Only the horizontal padding is set from outside. The vertical padding, the square's side and
	 * the grid spacing below it are overwritten at the start of every onDraw.
	 */
	private int mHorizontalPadding;
	private int mVerticalPadding;
	private int mWidth;
	private int mSpacing;

	/**
	 * Reused on every draw to hold the shape that is inset by half the border stroke.
	 */
	private RectF rect = new RectF();
	private Paint mPaint;
	/**
	 * CLEAR wipes the pixels under whatever is drawn with it; here it punches the circle out of
	 * the shadow layer.
	 */
	private Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	public ClipImageBorderView(Context context) {
		this(context, null);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public ClipImageBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBorderWidth,
				getResources().getDisplayMetrics());
		mLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mLineWidth,
				getResources().getDisplayMetrics());
		mHornWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHornWidth,
				getResources().getDisplayMetrics());
		mHornHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHornHeight,
				getResources().getDisplayMetrics());
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Example: width 1080, height 1920 and padding 40 give a side of 1000, spacing 333 and
		// vertical padding 460. The square is as wide as the padded width and is centered
		// vertically.
		mWidth = getWidth() - 2 * mHorizontalPadding;
		mSpacing = mWidth / 3;
		mVerticalPadding = (getHeight() - mWidth) / 2;

		mPaint.setColor(mShadowColor);
		mPaint.setStyle(Paint.Style.FILL);//设置填满
		// The top and bottom bands are limited to the padded width so they don't overlap the side
		// bands. Overlapping translucent fills would darken those areas twice.
		canvas.drawRect(0, 0, mHorizontalPadding, getHeight(), mPaint);
		canvas.drawRect(getWidth() - mHorizontalPadding, 0, getWidth(), getHeight(), mPaint);
		canvas.drawRect(mHorizontalPadding, 0, getWidth() - mHorizontalPadding, mVerticalPadding, mPaint);
		canvas.drawRect(mHorizontalPadding, getHeight() - mVerticalPadding, getWidth() - mHorizontalPadding, getHeight(),
				mPaint);

		mPaint.setColor(mBorderColor);
		mPaint.setStrokeWidth(mBorderWidth);
		mPaint.setStyle(Paint.Style.STROKE);//设置空心
		canvas.drawRect(mHorizontalPadding, mVerticalPadding, getWidth() - mHorizontalPadding,
				getHeight() - mVerticalPadding, mPaint);

		//以下为画圆形阴影  完全透明
		rect.set(mHorizontalPadding + mPaint.getStrokeWidth() / 2, mVerticalPadding + mPaint.getStrokeWidth() / 2,
				getWidth() - mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding - mPaint.getStrokeWidth() / 2);
		// The rect was inset by half the border stroke, so it lies on the inner edge of the border
		// line rather than under it.
		mPaint.setColor(mShadowColor);
		mPaint.setStyle(Paint.Style.FILL);
		// Drawing into an offscreen layer means CLEAR erases only the shadow just drawn in it.
		// When restoreToCount composites the layer back, the circle is transparent and the four
		// corner regions stay dimmed.
		int layer = canvas.saveLayer(rect, mPaint, Canvas.ALL_SAVE_FLAG);
		canvas.drawRect(rect, mPaint);
		mPaint.setXfermode(mXfermode);
		// A 0 to 360 sweep with useCenter fills the whole oval, and because rect is square that
		// oval is a circle.
		canvas.drawArc(rect, 0, 360, true, mPaint);
		// Reset so the drawing that follows paints normally instead of erasing.
		mPaint.setXfermode(null);
		canvas.restoreToCount(layer);

		//绘制圆形边框
		mPaint.setColor(mBorderColor);
		mPaint.setStrokeWidth(mLineWidth);
		mPaint.setStyle(Paint.Style.STROKE);//设置空心
		canvas.drawArc(rect, 0, 360, true, mPaint);

		//以下为画四个角
		mPaint.setColor(mBorderColor);
		// The style is FILL, so the stroke width does not outline anything. Its half is used only
		// as an offset that moves each bar half a horn height outward. For the top-left bar this
		// gives a top of vpad − h/2 and a bottom of vpad + h/2, centered on the border line.
		mPaint.setStrokeWidth(mHornHeight);
		mPaint.setStyle(Paint.Style.FILL);//设置填满
		//top left
		canvas.drawRect(mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				mVerticalPadding - mPaint.getStrokeWidth() / 2,
				mHorizontalPadding + mHornWidth - mPaint.getStrokeWidth() / 2,
				mVerticalPadding + mHornHeight - mPaint.getStrokeWidth() / 2, mPaint);
		// The second bar turns the horizontal bar into an L by running the same thickness down the
		// left edge.
		canvas.drawRect(mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				mVerticalPadding - mPaint.getStrokeWidth() / 2,
				mHorizontalPadding + mHornHeight - mPaint.getStrokeWidth() / 2,
				mVerticalPadding + mHornWidth - mPaint.getStrokeWidth() / 2, mPaint);

		//top right
		canvas.drawRect(getWidth() - mHorizontalPadding - mHornWidth + mPaint.getStrokeWidth() / 2,
				mVerticalPadding - mPaint.getStrokeWidth() / 2,
				getWidth() - mHorizontalPadding + mPaint.getStrokeWidth() / 2,
				mVerticalPadding + mHornHeight - mPaint.getStrokeWidth() / 2, mPaint);
		canvas.drawRect(getWidth() - mHorizontalPadding - mHornHeight + mPaint.getStrokeWidth() / 2,
				mVerticalPadding - mPaint.getStrokeWidth() / 2,
				getWidth() - mHorizontalPadding + mPaint.getStrokeWidth() / 2,
				mVerticalPadding + mHornWidth - mPaint.getStrokeWidth() / 2, mPaint);

		//bottom left
		canvas.drawRect(mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding - mPaint.getStrokeWidth() / 2,
				mHorizontalPadding - mPaint.getStrokeWidth() / 2 + mHornWidth,
				getHeight() - mVerticalPadding - mPaint.getStrokeWidth() / 2
						+ mHornHeight, mPaint);
		canvas.drawRect(mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding - mHornWidth + mPaint.getStrokeWidth() / 2,
				mHorizontalPadding - mPaint.getStrokeWidth() / 2 + mHornHeight,
				getHeight() - mVerticalPadding + mPaint.getStrokeWidth() / 2, mPaint);

		//bottom right
		canvas.drawRect(getWidth() - mHorizontalPadding - mHornWidth + mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding - mPaint.getStrokeWidth() / 2,
				getWidth() - mHorizontalPadding + mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding + mPaint.getStrokeWidth() / 2, mPaint);
		canvas.drawRect(getWidth() - mHorizontalPadding - mPaint.getStrokeWidth() / 2,
				getHeight() - mVerticalPadding - mHornWidth + mPaint.getStrokeWidth() / 2,
				getWidth() - mHorizontalPadding - mPaint.getStrokeWidth() / 2 + mHornHeight,
				getHeight() - mVerticalPadding + mPaint.getStrokeWidth() / 2, mPaint);

		//以下为四条分割线
		mPaint.setColor(mLineColor);
		mPaint.setStrokeWidth(mLineWidth);
		mPaint.setStyle(Paint.Style.STROKE);//设置空心
		// The grid lines sit at one and two thirds of the side. With the example above they fall
		// at y 793 and 1126 and at x 373 and 706.
		canvas.drawLine(mHorizontalPadding, mVerticalPadding + mSpacing, getWidth() - mHorizontalPadding,
				mVerticalPadding + mSpacing, mPaint);
		canvas.drawLine(mHorizontalPadding, mVerticalPadding + mSpacing + mSpacing, getWidth() - mHorizontalPadding,
				mVerticalPadding + mSpacing + mSpacing, mPaint);
		canvas.drawLine(mHorizontalPadding + mSpacing, mVerticalPadding, mHorizontalPadding + mSpacing,
				getHeight() - mVerticalPadding, mPaint);
		canvas.drawLine(mHorizontalPadding + mSpacing + mSpacing, mVerticalPadding,
				mHorizontalPadding + mSpacing + mSpacing, getHeight() - mVerticalPadding, mPaint);
	}

	/**
	 * 设置横向边距
	 */
	public void setHorizontalPadding(int padding) {
		// The new value is only read in onDraw, so it takes effect on the next draw of the view.
		mHorizontalPadding = padding;
	}
}
