/*
 * Builds a title bar from XML attributes: a vertical LinearLayout with a status-bar-height spacer
 * on top and a fixed-height RelativeLayout row below it. The row holds an optional left image,
 * left text, centered title, right image and right text. The constructor reads default sizes, then
 * the attributes, then builds the spacer and row, and then creates only the children whose text or
 * drawable is set. The public setters store new values and either create the missing child or
 * refresh the existing one, returning this for chaining. Clicks on the bar and its children go to
 * one optional listener, and the left image falls back to the activity's back action when no
 * listener is set.
 */
package com.nn.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nn.base.R;

import com.nn.common.utils.AppUtil;

/**
 * desc:自定义标题栏
 */
public class CommonTitleBar extends LinearLayout {
    public TextView leftTv, rightTv;
    public ImageView leftIV, rightIV;
    public TextView centerTv;
    public RelativeLayout root;
    /**
     * Pixel height of the row below the spacer. It is set in initDefValue and read once by
     * initTop, so changing it later does not resize the row.
     */
    public int rootHeight;
    public Drawable leftImgRes;// 左边图片资源
    public Drawable rightImgRes;// 右边图片资源
    public int leftTvColor; // 左边textview 颜色
    public int rightTvColor; // 右边textview 颜色
    public int centerTvColor;// 中间textview 颜色
    public int leftTvSize; // 左边textview 字体大小
    public int rightTvSize; // 右边textview 字体大小
    public int centerTvSize; // 中间textview 字体大小
    /**
     * Opaque white, used as the fallback for the left, right and center text colors when those
     * attributes are absent.
     */
    public int defaultTvColor = 0xFFFFFFFF;
    public int defCenterTvSize;
    public int defImageWH;// 默认左右图片宽高
    public int marginLR; // 左右textview和图片默认和父亲的容器距离
    public String leftTvString; // 左边文字
    public String rightTvString;
    public String centerTvString;
    public int leftImgWidth; // 左边图片宽
    public int leftImgHeight; // 左边图片高
    public int rightImgWidth; // 右边图片宽
    public int rightImgHeight; // 右边图片高
    public int leftTvMarginleft; // leftTv左边的外边距
    public int leftImgMarginleft; // leftImg左边的外边距
    public int rightTvMarginright; // rightTv右边的边界
    public int rightImgMarginright; // rightImg右边的边界
    public boolean rightShowImg = true;// 右边默认显示图片，如果false，则显示右边TV
    public boolean isStateBar;
    public Context mContext;
    public OnTextViewClickListener OnTextViewClickListener; // 点击事件

    /**
     * The call order matters. initDefValue must run before initAttr because the attribute defaults
     * for image size, margins and title size come from it. initTop must run before initLayout
     * because every child is added to root.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initDefValue();
        initAttr(attrs);
        initTop();
        initLayout();

        // A tap on the bar that no clickable child handles reaches OnTextViewClick.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OnTextViewClickListener != null) {
                    OnTextViewClickListener.OnTextViewClick();
                }
            }
        });
    }

    /**
     * Converts a dimension resource to whole pixels, rounded to the nearest one: 31.5 px becomes
     * 32 and 31.4 px becomes 31.
     */
    private int getDimension(int resId) {
        return (int) (getResources().getDimension(resId) + 0.5);
    }


    /**
     * Copies the styleable attributes into fields. The TypedArray is recycled at the end, so no
     * read may follow ta.recycle().
     */
    private void initAttr(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        leftTvString = ta.getString(R.styleable.CommonTitleBar_leftTvString);
        rightTvString = ta.getString(R.styleable.CommonTitleBar_rightTvString);
        centerTvString = ta.getString(R.styleable.CommonTitleBar_centerTvString);
        // Without the attribute, the text size is 16 raw pixels rather than 16sp, because the
        // default is later applied with COMPLEX_UNIT_PX.
        leftTvSize = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_leftTvSize, 16);
        rightTvSize = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_rightTvSize, 16);
        centerTvSize = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_centerTvSize, defCenterTvSize);
        leftImgRes = ta.getDrawable(R.styleable.CommonTitleBar_leftImg);
        // Without the attribute, the built-in back icon is used, so initLayout normally creates
        // the left image.
        if (leftImgRes == null) {
            leftImgRes = ContextCompat.getDrawable(getContext(), R.mipmap.common_icon_back);
        }
        rightImgRes = ta.getDrawable(R.styleable.CommonTitleBar_rightImg);
        leftTvColor = ta.getColor(R.styleable.CommonTitleBar_leftTvColor, defaultTvColor);
        rightTvColor = ta.getColor(R.styleable.CommonTitleBar_rightTvColor, defaultTvColor);
        centerTvColor = ta.getColor(R.styleable.CommonTitleBar_centerTvColor, defaultTvColor);
        // Image sizes default to defImageWH. A size of exactly 0 is turned into WRAP_CONTENT by
        // initLeftImg and initRightImg.
        leftImgWidth = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_leftImgWidth, defImageWH);
        leftImgHeight = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_leftImgHeight, defImageWH);
        rightImgWidth = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_rightImgWidth, defImageWH);
        rightImgHeight = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_rightImgHeight, defImageWH);
        leftTvMarginleft = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_leftTvMarginleft, marginLR);
        rightTvMarginright = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_rightTvMarginright, marginLR);
        leftImgMarginleft = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_leftImgMarginleft, marginLR);
        rightImgMarginright = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_rightImgMarginright, marginLR);
        // Defaults to true, which hides the right text at creation whenever the right image also
        // exists.
        rightShowImg = ta.getBoolean(R.styleable.CommonTitleBar_rightShowImg, true);
        ta.recycle();
    }

    public TextView getCenterTv() {
        return centerTv;
    }


    public ImageView getLeftIV() {
        return leftIV;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public ImageView getRightIV() {
        return rightIV;
    }

    public TextView getRightTv() {
        return rightTv;
    }


    /**
     * An empty or null argument keeps the stored text or color. The color string goes through
     * Color.parseColor, so "#FF0000" works and an unparsable string throws
     * IllegalArgumentException. If no title view exists yet, one is created from the stored
     * values.
     */
    public CommonTitleBar setCenterTv(String centerTvString, String colorString) {
        this.centerTvString = TextUtils.isEmpty(centerTvString) ? this.centerTvString : centerTvString;
        this.centerTvColor = TextUtils.isEmpty(colorString) ? this.centerTvColor : Color.parseColor(colorString);
        if (centerTv == null) {
            initCenterTv();
        } else {
            centerTv.setText(this.centerTvString);
            centerTv.setTextColor(this.centerTvColor);
        }
        return this;
    }


    /**
     * Uses the same parsing as setCenterTv. The color covers the status-bar spacer too, because
     * the background is set on this whole view.
     */
    public CommonTitleBar setCustomTvBackground(String color) {
        this.setBackgroundColor(Color.parseColor(color));
        return this;
    }


    /**
     * Unlike the text setters, the drawable is stored and shown as given, with no keep-previous
     * rule for null.
     */
    public CommonTitleBar setLeftImg(Drawable leftImg) {
        this.leftImgRes = leftImg;
        if (leftIV == null) {
            initLeftImg();
        } else {
            leftIV.setImageDrawable(leftImg);
        }
        return this;
    }


    /**
     * Follows the same keep-previous rule as setCenterTv. For example, setLeftTv(null, "#000000")
     * keeps the text and changes only the color.
     */
    public CommonTitleBar setLeftTv(String leftTvTest, String colorString) {
        this.leftTvString = TextUtils.isEmpty(leftTvTest) ? this.leftTvString : leftTvTest;
        this.leftTvColor = TextUtils.isEmpty(colorString) ? this.leftTvColor : Color.parseColor(colorString);
        if (leftTv == null) {
            initLeftTv();
        } else {
            leftTv.setText(this.leftTvString);
            leftTv.setTextColor(this.leftTvColor);
        }
        return this;
    }


    /**
     * Every callback is an empty method, so a subclass overrides only those it needs and the rest
     * do nothing. Setting any listener replaces the left image's back action, even if
     * OnLeftImgClick is not overridden.
     */
    public static class OnTextViewClickListener {
        public void OnLeftImgClick() {
        }

        public void OnRightImgClick() {
        }

        public void OnRightTvClick() {
        }

        public void OnTextViewClick() {
        }
    }


    /**
     * The click handlers read this field at click time, so the listener can be set before or after
     * the child views exist.
     */
    public CommonTitleBar setOnTextViewClickListener(OnTextViewClickListener onTextViewClickListener) {
        this.OnTextViewClickListener = onTextViewClickListener;
        return this;
    }


    /**
     * Creating the right image here does not hide an existing right text, because that check runs
     * only in initRightTv. Use switchRightTvAndImg to choose which one shows.
     */
    public CommonTitleBar setRightImg(Drawable rightImg) {
        this.rightImgRes = rightImg;
        if (rightIV == null) {
            initRightImg();
        } else {
            rightIV.setImageDrawable(rightImg);
        }
        return this;
    }


    public CommonTitleBar setRightTv(String rightTvTest, String colorString) {
        this.rightTvString = TextUtils.isEmpty(rightTvTest) ? this.rightTvString : rightTvTest;
        this.rightTvColor = TextUtils.isEmpty(colorString) ? this.rightTvColor : Color.parseColor(colorString);
        if (rightTv == null) {
            initRightTv();
        } else {
            rightTv.setText(this.rightTvString);
            rightTv.setTextColor(this.rightTvColor);
        }
        return this;
    }


    /**
     * Does nothing unless both right views exist.
     */
    public void switchRightTvAndImg(boolean showImg) {
        if (rightIV == null || rightTv == null) return;
        if (showImg) {
            rightIV.setVisibility(VISIBLE);
            rightTv.setVisibility(GONE);
        } else {
            rightTv.setVisibility(VISIBLE);
            rightIV.setVisibility(GONE);
        }
    }


    /**
     * A resource id of 0 or -1 keeps the stored text. tvColor is applied as a color value, not as
     * a color resource id, and always replaces the stored color.
     */
    public CommonTitleBar setRightTv(int rightTvTest, int tvColor) {
        if (rightTvTest != -1 && rightTvTest != 0) {
            this.rightTvString = getContext().getString(rightTvTest);
        }
        this.rightTvColor = tvColor;
        if (rightTv == null) {
            initRightTv();
        } else {
            rightTv.setText(this.rightTvString);
            rightTv.setTextColor(this.rightTvColor);
        }
        return this;
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        if (leftImgRes != null) {
            initLeftImg();
        }
        if (!TextUtils.isEmpty(leftTvString)) {
            initLeftTv();
        }
        if (!TextUtils.isEmpty(centerTvString)) {
            initCenterTv();
        }
        // The right image is created before the right text so that initRightTv sees rightIV when
        // it decides whether to hide the text.
        if (rightImgRes != null) {
            initRightImg();
        }
        if (!TextUtils.isEmpty(rightTvString)) {
            initRightTv();
        }
    }

    private void initLeftImg() {
        leftIV = new ImageView(mContext);
        int leftW, leftH;
        // A size of 0 means WRAP_CONTENT. Otherwise the size in pixels is used, which is
        // defImageWH unless the attribute sets it.
        leftW = leftImgWidth == 0 ? LayoutParams.WRAP_CONTENT : leftImgWidth;
        leftH = leftImgHeight == 0 ? LayoutParams.WRAP_CONTENT : leftImgHeight;
        RelativeLayout.LayoutParams leftParams =
                new RelativeLayout.LayoutParams(leftW, leftH);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        leftParams.setMargins(leftImgMarginleft, 0, 0, 0);
        int padding = getDimension(R.dimen.dp_4);
        leftIV.setPadding(padding, padding, padding, padding);
        // FIT_XY stretches the drawable to fill the box inside the dp_4 padding on each side.
        leftIV.setScaleType(ImageView.ScaleType.FIT_XY);
        leftIV.setId(R.id.leftImg);
        leftIV.setLayoutParams(leftParams);
        leftIV.setImageDrawable(leftImgRes);
        // With a listener, OnLeftImgClick runs. Without one, a host Activity gets onBackPressed,
        // and any other context makes the tap do nothing.
        leftIV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OnTextViewClickListener != null) {
                    OnTextViewClickListener.OnLeftImgClick();
                } else {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }

            }
        });
        root.addView(leftIV);

    }

    private void initLeftTv() {
        leftTv = new TextView(mContext);
        RelativeLayout.LayoutParams leftTvLayoutParms = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTvLayoutParms.addRule(RelativeLayout.CENTER_VERTICAL,
                RelativeLayout.TRUE);
        // Sits right of the view with id R.id.leftImg, with leftTvMarginleft as the gap between
        // them.
        leftTvLayoutParms.addRule(RelativeLayout.RIGHT_OF, R.id.leftImg);
        leftTvLayoutParms.setMargins(leftTvMarginleft, 0, 0, 0);
        leftTv.setLayoutParams(leftTvLayoutParms);
        leftTv.setTextColor(this.leftTvColor);
        leftTv.setId(R.id.leftTv);
        // The sizes from initAttr are already in pixels, so COMPLEX_UNIT_PX avoids scaling them a
        // second time.
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTvSize);
        leftTv.setText(leftTvString);
        root.addView(leftTv);
    }

    private void initDefValue() {
        defImageWH = getDimension(R.dimen.dp_32);
        marginLR = getDimension(R.dimen.dp_10);
        // The title's default size, converted from the sp_17 resource to pixels once, here.
        defCenterTvSize = getDimension(R.dimen.sp_17);
        rootHeight = getDimension(R.dimen.dp_50);
    }

    private void initCenterTv() {
        centerTv = new TextView(mContext);
        RelativeLayout.LayoutParams titleLayoutParms = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE. The title is centered in the whole row, whatever the side
        // views are.
        titleLayoutParms.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        titleLayoutParms.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayoutParms.setMargins(0, 0, 0, 0);
        centerTv.setLayoutParams(titleLayoutParms);
        centerTv.setTextColor(this.centerTvColor);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTvSize);
        centerTv.setText(centerTvString);
        root.addView(centerTv);
    }

    private void initRightImg() {
        rightIV = new ImageView(mContext);
        int rightW, rightH;
        // The same rule as the left image: a size of 0 means WRAP_CONTENT.
        rightW = rightImgWidth == 0 ? LayoutParams.WRAP_CONTENT : rightImgWidth;
        rightH = rightImgHeight == 0 ? LayoutParams.WRAP_CONTENT : rightImgHeight;
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                rightW, rightH);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        rightParams.setMargins(0, 0, rightImgMarginright, 0);
        int padding = getDimension(R.dimen.dp_4);
        rightIV.setPadding(padding, padding, padding, padding);
        rightIV.setScaleType(ImageView.ScaleType.FIT_XY);
        rightIV.setId(R.id.rightImg);
        rightIV.setLayoutParams(rightParams);
        rightIV.setImageDrawable(rightImgRes);
        // Only forwards the tap to OnRightImgClick; without a listener it does nothing.
        rightIV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OnTextViewClickListener != null) {
                    OnTextViewClickListener.OnRightImgClick();
                }
            }
        });
        root.addView(rightIV);
    }

    private void initRightTv() {
        rightTv = new TextView(mContext);
        RelativeLayout.LayoutParams rightTvLayoutParms = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTvLayoutParms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        rightTvLayoutParms.addRule(RelativeLayout.CENTER_VERTICAL);
        rightTvLayoutParms.setMargins(0, 0, rightTvMarginright, 0);
        rightTv.setLayoutParams(rightTvLayoutParms);
        rightTv.setTextColor(this.rightTvColor);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTvSize);
        rightTv.setText(rightTvString);
        // Only forwards the tap to OnRightTvClick; without a listener it does nothing.
        rightTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OnTextViewClickListener != null) {
                    OnTextViewClickListener.OnRightTvClick();
                }
            }
        });
        root.addView(rightTv);
        // The right text starts hidden when rightShowImg is true and the right image exists.
        // Otherwise it shows, and switchRightTvAndImg(false) can show it later.
        if (rightShowImg && rightIV != null){
            rightTv.setVisibility(View.GONE);
        }
    }

    private void initTop() {
        setOrientation(VERTICAL);
        // The bar's total height is this status-bar height plus rootHeight. The -1 widths are
        // MATCH_PARENT.
        int statusBarH = AppUtil.INSTANCE.getStatusBarHeight(getContext());

        View status = new View(getContext());
        ViewGroup.LayoutParams lpStatus = new ViewGroup.LayoutParams(-1, statusBarH);
        status.setLayoutParams(lpStatus);
        addView(status);

        root = new RelativeLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, rootHeight);
        root.setLayoutParams(lp);
        addView(root);
    }

}
