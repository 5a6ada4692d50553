package com.nn.accelerator.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 头像裁剪：底层图片（居中铺满裁剪框）+ 上层 ClipImageBorderView 裁剪框；clip() 取出框内的正方形图片
 */
public class ClipImageLayout extends RelativeLayout {

	private final ImageView mImageView;
	private final ClipImageBorderView mBorderView;
	/** 裁剪框左右边距，单位 dp */
	private int mHorizontalPadding = 20;

	public ClipImageLayout(Context context) {
		this(context, null);
	}

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImageView = new ImageView(context);
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mBorderView = new ClipImageBorderView(context);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(mImageView, lp);
		addView(mBorderView, lp);
		mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding,
				getResources().getDisplayMetrics());
		mBorderView.setHorizontalPadding(mHorizontalPadding);
	}

	public void setImageBitmap(Bitmap bitmap) {
		mImageView.setImageBitmap(bitmap);
	}

	/**
	 * 裁剪框内的图片：边长为宽度减去两侧边距，垂直居中
	 */
	public Bitmap clip() {
		int width = mImageView.getWidth();
		int height = mImageView.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		mImageView.draw(new Canvas(bitmap));
		int side = Math.max(1, Math.min(width - 2 * mHorizontalPadding, height));
		int left = Math.max(0, (width - side) / 2);
		int top = Math.max(0, (height - side) / 2);
		return Bitmap.createBitmap(bitmap, left, top, side, side);
	}
}
