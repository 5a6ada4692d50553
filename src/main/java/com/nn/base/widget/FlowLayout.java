/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * available width. onMeasure rebuilds mLines, a list of Line rows, from the visible children and
 * derives the height from them. onLayout then places each row from that same list, so layout
 * depends on the last measure. setMaxLines caps the number of rows, and setAvg spreads each row's
 * leftover width among its children.
 */
package com.nn.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public List<Line> mLines = new ArrayList<>();
    //行间距
    public int mVerticalSpace = 10;
    //宽度空间
    public int mHorizontalSpace = 10;
    public Line mCurrentLine;
    public boolean isAvg; //每行的宽度是否补齐
    //最多显示的行数，超出的子view不参与布局
    private int mMaxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are stacked from the top padding with mVerticalSpace between rows, but not after
        // the last one.
        int curTop = getPaddingTop();
        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            line.layout(getPaddingLeft(), curTop);
            curTop += line.mHeight;
            if (i != mLines.size() - 1) {
                curTop += mVerticalSpace;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //准备
        mLines.clear();
        mCurrentLine = null;
        //获取整体FlowLayout宽度
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The row width excludes horizontal padding. For example, 360 total with 16 padding on
        // each side gives 328.
        int flowLayoutWidth = totalWidth - getPaddingLeft() - getPaddingRight();
        //遍历child
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //如果是第一行或者无法添加到当前行就创建新行
            if (mCurrentLine == null) {
                mCurrentLine = new Line(flowLayoutWidth, mHorizontalSpace);
                mLines.add(mCurrentLine);
            }
            //添加1
            if (mCurrentLine.canAdd(child)) {
                mCurrentLine.addView(child);
            } else {
                //添加2
                if (mLines.size() >= mMaxLines) {
                    break;
                }
                mCurrentLine = new Line(flowLayoutWidth, mHorizontalSpace);
                mLines.add(mCurrentLine);
                mCurrentLine.addView(child);
            }
        }
        //设置自己
        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < mLines.size(); i++) {
            totalHeight += mLines.get(i).mHeight;
            if (i != 0) {
                totalHeight += mVerticalSpace;
            }
        }
        setMeasuredDimension(totalWidth, totalHeight);
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    /**
     * setAvg and setSpace only store values and take effect on the next measure or layout pass,
     * while setMaxLines requests one.
     */
    public void setAvg(boolean avg) {
        isAvg = avg;
    }

    public void setSpace(int horizontal, int vertical) {
        mHorizontalSpace = horizontal;
        mVerticalSpace = vertical;
    }

    public class Line {
        public int mMaxWidth;
        public int mSpace;
        public List<View> mViews = new ArrayList<>();
        public int mCurrentWidth;
        public int mHeight = 0;//整行的高度是最大view的高度

        public Line(int maxWidth, int space) {
            mMaxWidth = maxWidth;
            mSpace = space;
        }

        public void addView(View child) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            mHeight = mHeight >= childHeight ? mHeight : childHeight;
            if (mViews.size() == 0) {
                // A first child wider than the row is counted as exactly mMaxWidth, so the row is
                // full and every later canAdd call returns false.
                if (childWidth > mMaxWidth) {
                    mCurrentWidth = mMaxWidth;
                } else {
                    mCurrentWidth = childWidth;
                }
            } else {
                mCurrentWidth += mSpace + childWidth;
            }
            //然后添加
            mViews.add(child);
        }

        public boolean canAdd(View child) {
            int childWidth = child.getMeasuredWidth();
            if (mViews.size() == 0) {
                return true;
            }
            // With mMaxWidth 300, mCurrentWidth 250 and mSpace 10, a 40-wide child fits exactly
            // and a 41-wide child starts a new row.
            return (mCurrentWidth + mSpace + childWidth) <= mMaxWidth;
        }

        public void layout(int l, int t) {
            int left = l;
            int rightSpace = mMaxWidth - mCurrentWidth;
            // The leftover width is split evenly and rounded. For example, 50 left over across 3
            // children gives 17 each.
            int extra = (int) (rightSpace * 1.0f / mViews.size() + 0.5f);
            for (int i = 0; i < mViews.size(); i++) {
                //每一个都准备extra的额外空间
                View child = mViews.get(i);
                int childHeight = child.getMeasuredHeight();
                int childWidth = child.getMeasuredWidth();
                if (FlowLayout.this.isAvg && extra > 0) {
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth + extra, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                    childHeight = child.getMeasuredHeight();
                    childWidth = child.getMeasuredWidth();
                }

                // Centers each child vertically in the row. For example, a 30-tall child in a
                // 40-tall row starts 5 below t.
                int targetTop = (int) (t + (mHeight - childHeight) / 2.0f + 0.5f);
                child.layout(left, targetTop, left + childWidth, targetTop + childHeight);
                left += childWidth + mSpace;
            }
        }
    }
}
